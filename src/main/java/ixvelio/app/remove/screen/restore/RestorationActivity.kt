package ixvelio.app.remove.screen.restore

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.action.BaseActivity
import app.anime.result.MediaType
import app.bitmap.BitmapUtils
import app.restoration.model.BeforeAfterFragment
import app.restoration.model.RestorationViewModel
import app.restoration.model.UiUpdateReference
import ixvelio.app.remove.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The restoration screen that BaseActivity routes to: the picture it was opened with (its "uri"
 * extra, or the editor preview's temp image) is restored by its view model, saved to the gallery and shown before/after; the Video tab
 * makes, plays and saves its video. UiUpdateReference renders the state.
 */
class RestorationActivity : BaseActivity() {
    /** View binding of res/layout/activity_restoration.xml. */
    class Binding(val root: View) {
        val blockView: View = root.findViewById(R.id.blockView)
        val btnRetry: TextView = root.findViewById(R.id.btnRetry)
        val btnImage: TextView = root.findViewById(R.id.btnImage)
        val btnVideo: TextView = root.findViewById(R.id.btnVideo)
        val successMessage: TextView = root.findViewById(R.id.successMessage)
        val loadingLayout: View = root.findViewById(R.id.loadingLayout)
        val loadingText: TextView = root.findViewById(R.id.loadingText)
    }

    lateinit var binding: Binding
    val viewModel: RestorationViewModel by viewModel()

    /** Whether a save was made on this screen before (the global save count grows on the first). */
    var hasSavedBefore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Binding(LayoutInflater.from(this).inflate(R.layout.activity_restoration, null))
        setContentView(binding.root)
        binding.btnRetry.setOnClickListener { viewModel.retry() }
        binding.btnImage.setOnClickListener { viewModel.selectTab(MediaType.IMAGE) }
        binding.btnVideo.setOnClickListener { viewModel.selectTab(MediaType.VIDEO) }
        val render = UiUpdateReference(this, 0)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render.render(it) }
            }
        }
        if (savedInstanceState == null) (intent.getParcelableExtra<Uri>("uri") ?: BitmapUtils.getTempImageFile().takeIf { it.exists() }?.let { Uri.fromFile(it) })?.let { viewModel.restore(it) }
    }

    fun showLoading(message: String) {
        binding.loadingText.text = message
        binding.loadingLayout.isVisible = true
    }

    fun hideLoading() {
        binding.loadingLayout.isVisible = false
    }

    /** The image tab: the before/after slider in the media container, added once. */
    fun showImageResult() {
        if (supportFragmentManager.findFragmentByTag("BeforeAfterFragment") == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.media_container, BeforeAfterFragment(), "BeforeAfterFragment")
                .commitAllowingStateLoss()
        }
    }
}
