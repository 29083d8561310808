package ixvelio.app.remove.screen.aiart

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.action.BaseActivity
import app.action.DialogButtonListener
import app.action.saveImageAndShare
import app.bitmap.BitmapUtils
import app.state.LoadingState
import app.ui.actions.ClickDispatcher
import callback.AutoAiToolCallback
import com.airbnb.epoxy.EpoxyRecyclerView
import dialog.MessageDialog
import dispatch2.MultiActionLambda
import ixvelio.app.remove.R
import ixvelio.app.remove.customview.EditorTopAppBar
import ixvelio.app.remove.screen.preview.customview.TemplateMenuLoadingView
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tool screen that BaseActivity routes to: the photo it was opened with (its "uri" extra, copied
 * into the tools' working file as a picked photo is), the backend's anime styles, and the picture
 * made in the tapped style shown over the photo; the top bar steps through the pictures made
 * (ToolbarClickListener kinds 0-2 through DismissibleStringLabel 0), Save goes through BaseActivity's
 * save-finish dialog, close is MultiActionLambda kind 19, and the loading view's retry is
 * ClickDispatcher kind 27 (AutoAiToolCallback 16).
 */
class AiArtActivity : BaseActivity() {
    private val aiArtViewModel: AiArtViewModel by viewModel()

    fun getViewModel(): AiArtViewModel = aiArtViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_art)
        val photo = findViewById<ImageView>(R.id.ivPhoto)
        val art = findViewById<ImageView>(R.id.ivArt)
        val loading = findViewById<TemplateMenuLoadingView>(R.id.loadingView)
        findViewById<EditorTopAppBar>(R.id.topAppBar).apply {
            toolListener = DismissibleStringLabel(this@AiArtActivity, 0)
            setSaveButtonVisible(false)
        }
        findViewById<View>(R.id.btnSave).setOnClickListener { aiArtViewModel.save() }
        findViewById<View>(R.id.btnClose).setOnClickListener { MultiActionLambda(this, 19).invoke() }
        loading.loadingListener = AutoAiToolCallback(this, 16)
        loading.setOnClickListener(ClickDispatcher(loading, 27))
        val styles = AiArtStyleEpoxyController().apply { onStyleSelected = aiArtViewModel::selectStyle }
        findViewById<EpoxyRecyclerView>(R.id.rvStyles).setController(styles)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The working photo, each time a copy into it ends (the opening photo, a picked one).
                launch {
                    activityViewModel.uiState.collect {
                        if (it is LoadingState && !it.loading) photo.setImageBitmap(BitmapFactory.decodeFile(BitmapUtils.getTempImagePath()))
                    }
                }
                launch { aiArtViewModel.saved.receiveAsFlow().collect { if (it != null) saveImageAndShare(it) else showSaveFailed() } }
                aiArtViewModel.uiState.collect { state ->
                    styles.setStyles(state.styles, state.style)
                    art.setImageBitmap(state.selected?.let { BitmapFactory.decodeFile(it.path) })
                    loading.setTemplateLoadingState(state.loading, state.failed)
                }
            }
        }
        val opened = intent.getParcelableExtra<Uri>("uri")
        if (savedInstanceState == null) opened?.let { activityViewModel.loadImage(it) }
        // Opened by the editor preview without one: the working file already holds its picture.
        if (opened == null) photo.setImageBitmap(BitmapFactory.decodeFile(BitmapUtils.getTempImagePath()))
        if (aiArtViewModel.uiState.value.styles.isEmpty()) aiArtViewModel.loadStyles()
    }

    private fun showSaveFailed() = MessageDialog().apply {
        title = this@AiArtActivity.getString(R.string.popup_error_unknown_title)
        message = this@AiArtActivity.getString(R.string.popup_error_unknown_body)
        onPrimaryClick = DialogButtonListener(this@AiArtActivity, 1)
    }.show(supportFragmentManager, null)

    companion object {
        const val INIT_MARKER = 0
    }
}
