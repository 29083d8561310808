package ixvelio.app.remove.screen.profilephoto

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.action.BaseActivity
import app.ads.AdsManager
import app.bitmap.BitmapUtils
import app.dialog.TierSelectDialog
import app.bitmap.RemoteConfig
import app.holder.RestyleItemModel
import app.imageutil.AppPrefs
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.card.MaterialCardView
import ixvelio.app.remove.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tool screen that BaseActivity routes to: the portrait it was opened with (its "uri" extra), the
 * backend's styles to pick from, the photo generated in the picked style and its save;
 * ProfilePhotoCallbacks renders the state, the retry, the save counter and the back button; past the
 * daily limit a save goes through the tier-select dialog (ProfilePhotoAction).
 */
class ProfilePhotoActivity : BaseActivity() {
    /** View binding of res/layout/activity_profile_photo.xml. */
    class Binding(val root: View) {
        val btnBack: View = root.findViewById(R.id.btnBack)
        val btnSave: View = root.findViewById(R.id.btnSave)
        val btnShare: View = root.findViewById(R.id.btnShare)
        val colorCard: MaterialCardView = root.findViewById(R.id.colorCard)
        val photo: ImageView = root.findViewById(R.id.ivPhoto)
        val loadingLayout: View = root.findViewById(R.id.loadingLayout)
        val retryLayout: View = root.findViewById(R.id.retryLayout)
        val btnRetry: View = root.findViewById(R.id.btnRetry)
        val counter: TextView = root.findViewById(R.id.counter)
        val diamond: View = root.findViewById(R.id.diamond)
        val styleList: EpoxyRecyclerView = root.findViewById(R.id.rvStyles)
    }

    lateinit var binding: Binding
    val premiumViewModel: ProfilePhotoViewModel by viewModel()
    @JvmField
    val adsManagerLazy: Lazy<AdsManager> = inject()

    /** Run once the premium screen or a watched ad unlocks a save past the daily limit (ProfilePhotoAction). */
    @JvmField
    var resultHandler: ql.a_2<*>? = null

    /** The premium screen; coming back premium runs the pending save. */
    @JvmField
    val launcher = registerForActivityResult(StartActivityForResult()) {
        if (AppPrefs.isPremium()) resultHandler?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(LayoutInflater.from(this).inflate(R.layout.activity_profile_photo, null))
        setContentView(binding.root)
        val onBack = ProfilePhotoCallbacks(this, 4)
        val onRetry = ProfilePhotoCallbacks(this, 5)
        binding.btnBack.setOnClickListener { onBack(it) }
        binding.btnRetry.setOnClickListener { onRetry(it) }
        binding.btnSave.setOnClickListener { saveOrSelectTier(EditorUiState.DOWNLOAD) }
        binding.btnShare.setOnClickListener { saveOrSelectTier(EditorUiState.SHARE) }
        if (premiumViewModel.imageUri == null) premiumViewModel.imageUri = intent.getParcelableExtra("uri") ?: BitmapUtils.getTempImageFile().takeIf { it.exists() }?.let { Uri.fromFile(it) }
        premiumViewModel.returnsResult = !intent.hasExtra("uri")
        val onState = ProfilePhotoCallbacks(this, 1)
        val onError = ProfilePhotoCallbacks(this, 2)
        val onCount = ProfilePhotoCallbacks(this, 3)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                premiumViewModel.uiState.collect { state ->
                    onState(state)
                    onError(state.hasError)
                    onCount(savesLeft())
                    binding.loadingLayout.isVisible = state.loading
                    val output = state.outputFilePath
                    if (output != null) binding.photo.setImageBitmap(BitmapFactory.decodeFile(output))
                    else binding.photo.setImageURI(premiumViewModel.imageUri)
                    binding.styleList.withModels {
                        for (style in state.styles) {
                            val model = RestyleItemModel()
                            model.id(style.styleId)
                            model.styleThumbnail = style.thumbnailUrl ?: ""
                            model.label = style.name ?: ""
                            model.selected = style.styleId == state.styleId
                            model.clickListener = View.OnClickListener { style.styleId?.let(premiumViewModel::generate) }
                            model.addTo(this)
                        }
                    }
                }
            }
        }
        if (premiumViewModel.uiState.value.styles.isEmpty()) premiumViewModel.loadStyles()
    }

    /** Saves; past the daily limit the tier-select dialog asks first (the premium screen or an ad). */
    private fun saveOrSelectTier(then: EditorUiState) {
        val save = ql.a_2<Unit> { premiumViewModel.save(then) }
        if (!activityViewModel.isCounterExceeded("passport_maker")) return save.invoke()
        val dialog = TierSelectDialog()
        dialog.listener = ProfilePhotoAction(this, save, 0)
        dialog.trackingValue = "profile_photo"
        dialog.show(supportFragmentManager, "TierSelectDialog")
    }

    /** Today's passport-maker saves left for a free user; null for premium users and without a limit. */
    private fun savesLeft(): Int? {
        if (AppPrefs.isPremium()) return null
        val limit = RemoteConfig.getDailyLimitUsageConfig().getCounter("passport_maker") ?: return null
        return (limit - AppPrefs.getSaveCounter().getCounter("passport_maker")).coerceAtLeast(0)
    }

    /** Hands a result picture back to the screen that opened this one, with the tool that made it. */
    fun routeUriResult(uri: Uri, tool: String) {
        setResult(RESULT_OK, Intent().putExtra("uri", uri).putExtra("service", tool))
        finish()
    }
}
