/*
 * Holds the dialog's data and two callbacks and passes them to the banner each time it is
 * composed.
 */
package deal

import androidx.compose.runtime.Composer
import com.bumptech.glide.c_2

/** The limited-deal dialog's content (c_2.LimitedDealDialog): the deal banner, c_2.LimitedDealContent. */
class DealDialogContent(
    private val onDismissRequest: () -> Unit,
    private val limitedDealData: LimitedDealData,
    private val onSubscribeClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // If the changed bits say no input changed and the composer may skip, the group is skipped
        // and the banner keeps its last output.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            c_2.LimitedDealContent(limitedDealData, onDismissRequest, onSubscribeClick, null, composer, 0, 8)
        }
    }
}
