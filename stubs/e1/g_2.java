// Stands in for e1.g_2, an R8-renamed swipe listener that no served artifact holds under that name;
// a is the function that receives the swiped layer item.
package e1;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    public final Function1<Object, ?> a;

    public g_2(Function1<Object, ?> onSwiped) {
        this.a = onSwiped;
    }
}
