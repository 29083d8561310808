package handlers

import androidx.compose.runtime.Composer
import com.bumptech.glide.c_2

/** The restart block of c_2.SurveyDialog: it composes the survey again with the same exit callback. */
class SurveyRestart(
    private val onExit: () -> Unit,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        c_2.SurveyDialog(onExit, composer, changed or 1)
    }
}
