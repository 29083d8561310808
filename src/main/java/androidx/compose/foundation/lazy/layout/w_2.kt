package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.c_2
import ixvelio.app.remove.network.model.EnhanceVideoTask

/**
 * R8's merged restart blocks under this name; kind 17 composes c_2.EnhanceVideoTaskCard again with the same inputs.
 */
class w_2(
    private val modifier: Modifier?,
    private val task: EnhanceVideoTask,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        c_2.EnhanceVideoTaskCard(modifier, task, onClick, composer, changed or 1, defaults)
    }
}
