package ixvelio.app.remove.screen.skywizard

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.action.BaseActivity
import app.action.saveImageAndShare
import app.bitmap.BitmapUtils
import app.state.LoadingState
import com.google.android.material.tabs.TabLayout
import ixvelio.app.remove.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import rd.TabSelectionListener

/**
 * The tool screen that BaseActivity routes to: the photo it was opened with (its "uri" extra, copied
 * into the tools' working file as a picked photo is), the effect category tabs (TabSelectionListener
 * kind 10 stores the picked index in the state), change photo through BaseActivity's picker
 * (finishWithResult) and Save through its save-finish dialog.
 */
class SkyWizardActivity : BaseActivity() {
    private val skyWizardViewModel: SkyWizardViewModel by viewModel()

    fun getViewModel(): SkyWizardViewModel = skyWizardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sky_wizard)
        val photo = findViewById<ImageView>(R.id.ivPhoto)
        val tabs = findViewById<TabLayout>(R.id.tabs)
        for (name in resources.getStringArray(R.array.sky_wizard_effect_categories)) tabs.addTab(tabs.newTab().setText(name), false)
        tabs.getTabAt(skyWizardViewModel.uiState.value.selectedCategoryIndex)?.select()
        tabs.addOnTabSelectedListener(TabSelectionListener(this, 10))
        findViewById<View>(R.id.btnChangePhoto).setOnClickListener { finishWithResult() }
        findViewById<View>(R.id.btnSave).setOnClickListener { save() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The working photo, each time a copy into it ends (the opening photo, a picked one).
                activityViewModel.uiState.collect {
                    if (it is LoadingState && !it.loading) photo.setImageBitmap(BitmapFactory.decodeFile(BitmapUtils.getTempImagePath()))
                }
            }
        }
        val opened = intent.getParcelableExtra<Uri>("uri")
        if (savedInstanceState == null) opened?.let { activityViewModel.readImage(it) }
        // Opened by the editor preview without one: the working file already holds its picture.
        if (opened == null) photo.setImageBitmap(BitmapFactory.decodeFile(BitmapUtils.getTempImagePath()))
    }

    /** The working photo saved to the gallery, then the save-finish dialog. */
    private fun save() {
        val model = activityViewModel
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                BitmapFactory.decodeFile(BitmapUtils.getTempImagePath())?.let { model.bitmapHandler.saveBitmapToGallery(it) }
            }
            saveImageAndShare(result)
        }
    }
}
