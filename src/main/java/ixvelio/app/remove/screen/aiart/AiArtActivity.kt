package ixvelio.app.remove.screen.aiart

import androidx.lifecycle.ViewModelProvider
import app.action.BaseActivity

/** The tool screen that BaseActivity routes to; for now the base screen and its state. */
class AiArtActivity : BaseActivity() {
    private val aiArtViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AiArtViewModel::class.java]
    }

    fun getViewModel(): AiArtViewModel = aiArtViewModel
}
