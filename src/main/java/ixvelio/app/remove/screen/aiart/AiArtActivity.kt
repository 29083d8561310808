package ixvelio.app.remove.screen.aiart

import app.action.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The tool screen that BaseActivity routes to; for now the base screen and its state, its model from the registry. */
class AiArtActivity : BaseActivity() {
    private val aiArtViewModel: AiArtViewModel by viewModel()

    fun getViewModel(): AiArtViewModel = aiArtViewModel

    companion object {
        const val INIT_MARKER = 0
    }
}
