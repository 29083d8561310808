package ixvelio.app.remove.screen.restyle

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.action.BaseActivity
import app.action.PremiumViewModel
import app.action.saveImageAndShare
import app.bitmap.BitmapUtils
import app.dialog.AdsFactory
import app.dialog.TierSelectDialog
import app.dialog.TierSelectListener
import app.lambda.DispatchLambda
import com.airbnb.epoxy.EpoxyRecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.video.enhance.createViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import restyle.RestyleActionFunction
import restyle.RestyleCallback
import restyle.RestyleViewModel

/**
 * The tool screen that BaseActivity routes to: the picture it was opened with (its "uri" extra), the
 * backend's styles, built by DispatchLambda's restyle kind (7), and the restyled picture of a tapped
 * style (MultiDispatchListener kind 18, RestyleFetchAction) with its loading text and error. Save is
 * RestyleActionFunction 1; in the tier dialog it may open, standard watches a rewarded ad and then
 * saves (RestyleCallback 0), pro opens the plans; back with a restyled picture asks first, its OK is
 * RestyleActionFunction 0.
 */
class RestyleActivity : BaseActivity() {
    val viewModel: RestyleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel<RestyleViewModel>().apply { if (imageUri == null) imageUri = intent.getParcelableExtra<Uri>("uri") ?: BitmapUtils.getTempImageFile().takeIf { it.exists() }?.let { Uri.fromFile(it) } }
    }

    override fun getActivityViewModel(): PremiumViewModel = viewModel

    lateinit var styleList: EpoxyRecyclerView

    /** The picture the screen was opened with. */
    private val original by lazy { viewModel.imageUri?.let { uri -> contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_restyle)
        styleList = findViewById(R.id.rvStyles)
        val photo = findViewById<ImageView>(R.id.ivPhoto)
        val loadingText = findViewById<TextView>(R.id.tvLoading)
        val errorText = findViewById<TextView>(R.id.tvError)
        findViewById<View>(R.id.btnBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.btnSave).setOnClickListener { RestyleActionFunction(1, this).invoke() }
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is TierSelectDialog) fragment.listener = object : TierSelectListener {
                @Suppress("UNCHECKED_CAST")
                override fun onStandardSelected() = AdsFactory.getRewardedAdsManager().showRewardedAd(this@RestyleActivity, RestyleCallback(0, this@RestyleActivity) as (Boolean) -> Unit)
                override fun onProSelected() = startActivity(PremiumPlanActivity.buildPremiumIntent(this@RestyleActivity, "restyle"))
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    styleList.withModels { DispatchLambda(state.styleId.orEmpty(), state.styles, this@RestyleActivity, 7).invoke(this) }
                    val url = state.url
                    photo.setImageBitmap(if (url != null && !state.isComparing) BitmapFactory.decodeFile(url) else original)
                    loadingText.isVisible = state.background
                    loadingText.text = state.bgText?.let(::getString)
                    errorText.isVisible = state.error != null
                    errorText.text = state.error?.message ?: getString(R.string.popup_error_unknown_body)
                    state.saveResult?.let { result ->
                        viewModel.state.update { it.copy(saveResult = null) }
                        saveImageAndShare(result)
                    }
                }
            }
        }
        if (viewModel.state.value.styles.isEmpty()) viewModel.loadStyles()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (viewModel.state.value.url == null) return super.onBackPressed()
        showConfirmDialog(getString(R.string.common_ok), getString(R.string.common_cancel), getString(R.string.popup_back_body), "", null, RestyleActionFunction(0, this))
    }
}
