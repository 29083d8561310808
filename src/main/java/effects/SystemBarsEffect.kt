package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/** The system bars of a Compose screen, by kind: 1 transparent bars with dark icons (the paywall's light page). */
class SystemBarsEffect(private val controller: SystemUiController, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (kind == 1) controller.setSystemBarsColor(Color.Transparent, darkIcons = true)
        return scope.onDispose { }
    }
}
