package app.editor.preview

import app.dialog.TierSelectListener
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment

/**
 * The choice made in the save sheet (TierSelectDialog) for the edit-background step (kind 1): the
 * standard pick saves the edited image after the app open ad, the pro pick opens the premium
 * screen.
 */
class PreviewActionCallback(private val fragment: EditBackgroundFragment, val kind: Int) : TierSelectListener {

    override fun onStandardSelected() {
        fragment.adsManagerLazy.value.showAppOpenAd(fragment.requireActivity()) { fragment.viewModel.saveImage() }
    }

    override fun onProSelected() {
        fragment.startActivity(ScreenIntentFactory.buildPremiumIntent(fragment.requireContext(), "select_remove_bg_download_popup", null, 12))
    }
}
