package ixvelio.app.remove.screen.restyle

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.action.BaseActivity
import app.action.PremiumViewModel
import app.dispatch2.MultiDispatchListener
import app.holder.RestyleItemModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import ixvelio.app.remove.R
import ixvelio.app.remove.data.Effect
import ixvelio.app.remove.screen.video.enhance.createViewModel
import kotlinx.coroutines.launch
import restyle.RestyleViewModel

/**
 * The tool screen that BaseActivity routes to: the base screen and its model, which starts from the
 * picture it was opened with (its "uri" extra), and the list of the backend's styles; a tapped style
 * is applied (MultiDispatchListener kind 18).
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
                    styleList.withModels { addStyleModels(this, state.styles, state.styleId.orEmpty()) }
                }
            }
        }
        if (viewModel.state.value.styles.isEmpty()) viewModel.loadStyles()
    }

    /**
     * One RestyleItemModel a style, the selected one marked; the models as the first commit's list
     * builder (app/lambda/DispatchLambda.kt, its last kind, still out of the build) makes them.
     */
    private fun addStyleModels(controller: EpoxyController, effects: List<Effect>, selectedId: String) {
        for (effect in effects) {
            val model = RestyleItemModel()
            model.id(effect.styleId)
            model.styleThumbnail = effect.thumbnailUrl ?: ""
            model.label = effect.name ?: ""
            model.selected = effect.styleId == selectedId
            model.clickListener = WrappedEpoxyModelClickListener(MultiDispatchListener(18, effects, this))
            model.addTo(controller)
        }
    }
}
