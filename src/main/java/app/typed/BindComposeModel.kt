package app.typed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.melvovan.task.ComposeModel

/**
 * AdHost, the home content, as the compiled code calls it: the composer, the changed bits and the
 * mask of defaulted arguments last (bit 1 the modifier, bit 2 the view model, which AdHost then
 * takes from Koin).
 */
fun BindComposeModel(modifier: Modifier?, viewModel: ComposeModel?, composer: Composer, changed: Int, default: Int) {
    val mod = if (default and 1 != 0 || modifier == null) Modifier else modifier
    val content: @Composable () -> Unit = {
        if (default and 2 != 0 || viewModel == null) AdHost(mod) else AdHost(mod, viewModel)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
