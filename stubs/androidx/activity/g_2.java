// Stands in for androidx.activity.g_2, ComponentActivity's ActivityResultRegistry under R8's names:
// a is dispatchResult(requestCode, resultCode, data), handed on to the real registry.
package androidx.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.f_2;

public final class g_2 extends f_2 {
    public g_2(ActivityResultRegistry registry) {
        super(registry);
    }

    public boolean a(int requestCode, int resultCode, Intent data) {
        return registry.dispatchResult(requestCode, resultCode, data);
    }
}
