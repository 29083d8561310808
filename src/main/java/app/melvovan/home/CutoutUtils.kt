package app.melvovan.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.base.ContainerFragmentActivity
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.backgroundgeneration.BackgroundGenerationActivity
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity
import ixvelio.app.remove.melvovan.screen.home.list.TemplateListFragment
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import ixvelio.app.remove.screen.picker.ScreenIntentFactory
import java.io.File
import mapping.applyRemovedImage

/** What the cutout home opens, and its cache of pictures taken with the camera. */
object CutoutUtils {

    /** The cutout home's cache folder (under the app's cache). */
    val cacheDir: File get() = File(IxveLioApplication.getContext().cacheDir, "cutout")

    /** The template picker (the template lists), with the removed image under "rmbg", as the list reads it. */
    fun openTemplatePicker(context: Context, launcher: ActivityResultLauncher<Intent?>, bitmap: RemovedImageData?) {
        launcher.launch(ContainerFragmentActivity.build(context, TemplateListFragment::class.java, bundleOf("rmbg" to bitmap)))
    }

    /** There is no cutout colour picker screen in the app, so this opens nothing. */
    fun openCutoutColorPicker(activity: Activity) {
    }

    /** The image picker, asked to answer with the picked picture. */
    fun openImagePicker(context: Context, launcher: ActivityResultLauncher<Intent?>) {
        launcher.launch(ScreenIntentFactory.buildImagePickerIntent(context, "remove_background").putExtra("SHOULD_SEND_RESULT", true))
    }

    /** Background generation for the cut-out of the cutout home shown in [context] (under "data", as the screen reads it). */
    fun openGenerateBackground(context: Context, launcher: ActivityResultLauncher<Intent?>) {
        val home = (context as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeCutoutFragment>().single()
        launcher.launch(Intent(context, BackgroundGenerationActivity::class.java).putExtra("data", home.getViewModel().removedImage.value))
    }

    fun openCutoutEditor(activity: Activity) {
        activity.startActivity(Intent(activity, MelvoVanRemoveBackgroundMainEditorActivity::class.java))
    }

    /** The categories with every template laid out for the removed image. */
    fun buildHomeItems(categories: List<MelvoVanHomeTemplateCategory>, removedImage: RemovedImageData): List<MelvoVanHomeTemplateCategory> =
        applyRemovedImage(categories, removedImage)

    fun clearCache() {
        cacheDir.deleteRecursively()
    }
}
