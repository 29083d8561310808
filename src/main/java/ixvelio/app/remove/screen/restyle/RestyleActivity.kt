package ixvelio.app.remove.screen.restyle

import android.net.Uri
import app.action.BaseActivity
import app.action.PremiumViewModel
import ixvelio.app.remove.screen.video.enhance.createViewModel
import restyle.RestyleViewModel

/** The tool screen that BaseActivity routes to: the base screen and its model, which starts from the picture it was opened with (its "uri" extra). */
class RestyleActivity : BaseActivity() {
    val viewModel: RestyleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel<RestyleViewModel>().apply { if (imageUri == null) imageUri = intent.getParcelableExtra<Uri>("uri") }
    }

    override fun getActivityViewModel(): PremiumViewModel = viewModel
}
