/*
 * Recomposes one of two composables from four stored arguments when invoked as a (Composer, Int)
 * -> Unit restart block, choosing by kind.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.c_2
import deal.LimitedDealData
import ixvelio.app.remove.network.model.EnhanceVideoTask
import videohome.VideoTaskViewModel

/**
 * R8's merged restart blocks under this name: kind 4 composes c_2.LimitedDealContent again, the six-argument form
 * (kind 0) c_2.EnhanceVideoTaskListItem, each with the same inputs.
 */
@Suppress("UNCHECKED_CAST")
class b0_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Builds the task list item block, fixing kind at 0.
     */
    constructor(
        modifier: Modifier?, task: EnhanceVideoTask, viewModel: VideoTaskViewModel?, onClick: () -> Unit, changed: Int,
        defaults: Int,
    ) : this(modifier, task, viewModel, onClick, changed, defaults, 0)

    override fun invoke(composer: Composer, force: Int) {
        // Only kind 4 selects LimitedDealContent; every other kind composes
        // EnhanceVideoTaskListItem, with the arguments cast back to that function's types.
        if (kind == 4) {
            // changed or 1 sets the lowest bit of the stored mask; the force argument is not used.
            c_2.LimitedDealContent(
                first as LimitedDealData?, second as () -> Unit, third as () -> Unit, fourth as Modifier?, composer,
                changed or 1, defaults,
            )
        } else {
            c_2.EnhanceVideoTaskListItem(
                first as Modifier?, second as EnhanceVideoTask, third as VideoTaskViewModel?, fourth as () -> Unit,
                composer, changed or 1, defaults,
            )
        }
    }
}
