package app.remove.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** A composable lambda over a text; kind 10 is a card's content: the text. */
class e_2(@JvmField val text: String, @JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        app.scroll.i5_2.b(
            text, null, Color.Unspecified, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
            131070,
        )
    }
}
