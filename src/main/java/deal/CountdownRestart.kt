package deal

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.bumptech.glide.c_2

/** The restart block of c_2.CountdownText: it composes the countdown again with the same inputs. */
class CountdownRestart(
    private val startTime: Long,
    private val duration: Long,
    private val modifier: Modifier?,
    private val textStyle: TextStyle?,
    private val color: Long,
    private val onFinish: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        c_2.CountdownText(startTime, duration, modifier, textStyle, color, onFinish, composer, changed or 1, defaults)
    }
}
