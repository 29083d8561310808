/*
 * onCreate attaches the category and effect lists to their Epoxy controllers and sends taps to the
 * view model. It then starts three collectors. Categories with the selected category feed both
 * lists, the selected effect feeds the highlight and Generate's enabled state, and each generated
 * result opens AnimeResultActivity. Generate opens the render-type sheet, whose choices either
 * generate or open the premium screen.
 */
package ixvelio.app.remove.screen.anime.effects

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.action.BaseActivity
import app.action.PremiumViewModel
import app.action.copyPickedImage
import app.imageutil.AppPrefs
import belvatia.RenderTypeSelectionDialog
import com.airbnb.epoxy.EpoxyRecyclerView
import com.bumptech.glide.e_2
import databinding.EffectSelectionBinding
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.anime.result.AnimeResultActivity
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uj.CoroutineLaunchers
import java.io.File

/**
 * The anime tool's first screen: the picture (the "uri" extra, copied as the tools copy a picked
 * picture; without one, the picture the picker copied), the backend's effect categories and their
 * effects; Generate asks for the render type (RenderTypeSelectionDialog) and opens the result
 * screen with the generated picture.
 */
class EffectSelectionActivity : BaseActivity() {
    /**
     * Koin supplies the view model, so it and its flows outlive a configuration change.
     */
    private val animeViewModel: AnimeEffectsViewModel by viewModel()

    /** The effect spotlight tutorial's views, once its stub is inflated (AnimeEffectInflateListener). */
    @JvmField
    var binding: EffectSelectionBinding? = null

    /**
     * New controllers come with each activity instance; they are refilled from the view model's
     * StateFlows, which hand new collectors their current value.
     */
    private val categoryController = CategoryEpoxyController()
    private val effectsController = EffectsEpoxyController()
    /**
     * Kept so dismissCurrentDialog can close the last sheet shown.
     */
    private var renderTypeDialog: RenderTypeSelectionDialog? = null

    fun getViewModel(): AnimeEffectsViewModel = animeViewModel

    /**
     * The same instance, exposed as a PremiumViewModel for the base activity.
     */
    override fun getActivityViewModel(): PremiumViewModel = animeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_effect_selection)
        // The copy runs on the IO dispatcher only when the extra is present; otherwise imagePath
        // keeps its temp-path default.
        intent.getParcelableExtra<Uri>("uri")?.let { lifecycleScope.launch(Dispatchers.IO) { copyPickedImage(animeViewModel, it) } }

        findViewById<EpoxyRecyclerView>(R.id.rcvCategories).setController(categoryController)
        findViewById<EpoxyRecyclerView>(R.id.rcvEffects).setController(effectsController)
        // These lambdas only update the view model; the lists change when the flows below emit.
        categoryController.onCategorySelected = { animeViewModel.selectCategory(it) }
        effectsController.onEffectSelected = { animeViewModel.selectEffect(it) }
        findViewById<View>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<View>(R.id.btnGenerate).setOnClickListener { showRenderTypes() }

        lifecycleScope.launch {
            // Both StateFlows start with a value, so combine emits at once (an empty list and
            // null). It emits again whenever either flow changes.
            combine(animeViewModel.categories, animeViewModel.selectedCategory) { all, selected -> all to selected }
                .collect { (all, selected) ->
                    categoryController.setCategories(all, selected)
                    // With no category selected, the effects list is empty.
                    effectsController.effects = selected?.effects.orEmpty()
                }
        }
        lifecycleScope.launch {
            animeViewModel.selectedEffect.collect {
                effectsController.setSelectedEffect(it)
                // Generate stays disabled until an effect is picked; picking one enables it.
                findViewById<View>(R.id.btnGenerate).isEnabled = it != null
            }
        }
        lifecycleScope.launch {
            // results comes from a channel, so each generated picture reaches one collector once
            // and opens one result screen.
            animeViewModel.results.collect {
                CoroutineLaunchers.launch(e_2.z0(this@EffectSelectionActivity), null, 0, ShowEffectsContinuation(true, this@EffectSelectionActivity, null), 3)
                startActivity(Intent(this@EffectSelectionActivity, AnimeResultActivity::class.java))
            }
        }
        // Runs on every onCreate, so a recreated activity fetches again and, on success, selects
        // the first category again.
        animeViewModel.loadEffects()
    }

    /** Fast render generates now; best look is the pro render, which opens the paywall for free users. */
    private fun showRenderTypes() {
        // Repeats the Generate button's enabled check, so the sheet never opens with nothing to
        // apply.
        if (animeViewModel.selectedEffect.value == null) return
        val dialog = RenderTypeSelectionDialog()
        // The sheet gets the picture as a file Uri built from the view model's current imagePath.
        dialog.arguments = bundleOf("bundle_uri" to Uri.fromFile(File(animeViewModel.imagePath)))
        dialog.onFastRenderClick = {
            CoroutineLaunchers.launch(e_2.z0(this), null, 0, ShowEffectsContinuation(false, this, null), 3)
            animeViewModel.applySelectedEffect()
        }
        dialog.onBestLookClick = {
            CoroutineLaunchers.launch(e_2.z0(this), null, 0, ShowEffectsContinuation(false, this, null), 3)
            if (AppPrefs.isPremium()) animeViewModel.applySelectedEffect()
            else startActivity(ScreenIntentFactory.buildPremiumIntent(this, "anime", null, 4))
        }
        renderTypeDialog = dialog
        // dialog.show adds the sheet under the tag RenderTypeSelectionDialog in the fragment
        // manager.
        dialog.show(supportFragmentManager, "RenderTypeSelectionDialog")
    }

    /** Closes the render-type sheet, if it is open. */
    fun dismissCurrentDialog() {
        // dismissAllowingStateLoss works even after state has been saved; with no sheet open, this
        // does nothing.
        renderTypeDialog?.dismissAllowingStateLoss()
        renderTypeDialog = null
    }

    companion object {
        const val NO_VALUE = 0
    }
}
