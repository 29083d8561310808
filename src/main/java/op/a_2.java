package op;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** R8's name for the onboarding screens' file class (app/ui/OnboardingScreens.kt): b is RoundedButton called with its composer. */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(int changed, int defaults, Composer composer, Modifier modifier, Function0 onClick) {
        app.ui.OnboardingScreensKt.RoundedButton(modifier, (Function0<Unit>) onClick, composer, changed, defaults);
    }
}
