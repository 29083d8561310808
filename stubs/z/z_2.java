// Stands in for z.z_2, compose foundation's LazyListScope under R8's name: a(scope, content) is its item(content) with key and content type left out (item$default, which Kotlin source cannot call); it hands on to the scope's own item (the library's scopes do not implement this interface, so a cast of one to it fails: only ComposeLambda's kind 7, which nothing builds, casts).
package z;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface z_2 extends LazyListScope {
    @SuppressWarnings("unchecked")
    static void a(LazyListScope scope, Object content) {
        scope.item(null, null, (Function3<? super LazyItemScope, ? super Composer, ? super Integer, Unit>) content);
    }
}
