package ixvelio.app.remove.screen.restyle

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.action.BaseActivity
import app.action.PremiumViewModel
import app.lambda.DispatchLambda
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.video.enhance.createViewModel
import kotlinx.coroutines.launch
import restyle.RestyleViewModel

/**
 * The tool screen that BaseActivity routes to: the base screen and its model, which starts from the
 * picture it was opened with (its "uri" extra), and the list of the backend's styles, built by
 * DispatchLambda's restyle kind (7); a tapped style is applied (MultiDispatchListener kind 18).
 */
class RestyleActivity : BaseActivity() {
    val viewModel: RestyleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel<RestyleViewModel>().apply { if (imageUri == null) imageUri = intent.getParcelableExtra<Uri>("uri") }
    }

    override fun getActivityViewModel(): PremiumViewModel = viewModel

    lateinit var styleList: EpoxyRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restyle)
        styleList = findViewById(R.id.rvStyles)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    styleList.withModels { DispatchLambda(state.styleId.orEmpty(), state.styles, this@RestyleActivity, 7).invoke(this) }
                }
            }
        }
        if (viewModel.state.value.styles.isEmpty()) viewModel.loadStyles()
    }
}
