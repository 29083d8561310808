package deal

import androidx.compose.runtime.Composer
import com.bumptech.glide.c_2

/** The restart block of c_2.LimitedDealDialog: it composes the dialog again with the same inputs. */
class DealDialogRestart(
    private val limitedDealData: LimitedDealData,
    private val onDismissRequest: () -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        c_2.LimitedDealDialog(limitedDealData, onDismissRequest, onSubscribeClick, composer, changed or 1)
    }
}
