package app.typed;

import androidx.compose.runtime.Composer;

/** The file's composables under R8's name, called with their composer: c is ShowMessage(message). */
public final class f_2 {
    private f_2() {
    }

    public static void c(int changed, Composer composer, String message) {
        FragmentScopeKt.ShowMessage(message, composer, changed);
    }
}
