package ixvelio.app.remove.screen.removebg.editbackground

/**
 * Run when the edit-background step's app open ad closes (the save sheet's standard pick, kind 2):
 * the edited picture is saved, whether or not the ad was shown.
 */
class EditBackgroundLambda(
    private val fragment: EditBackgroundFragment,
    val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(shown: Boolean) {
        fragment.viewModel.saveImage()
    }
}
