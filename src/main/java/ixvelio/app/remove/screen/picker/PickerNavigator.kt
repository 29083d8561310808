package ixvelio.app.remove.screen.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

/** Opens the image picker for a tool, or the camera into a given file. */
object PickerNavigator {
    /** The picker, told which tool asks (source) under its picker-mode key. */
    @JvmStatic
    fun createPickerIntent(context: Context, source: String): Intent =
        Intent(context, ImagePickerActivity::class.java).putExtra(AppConstants.KEY_PICKER_MODE, source)

    /** The camera, writing its picture to outputUri. */
    @JvmStatic
    fun launchCapture(context: Context, outputUri: Uri, source: String, isPremium: Boolean, extraUri: Uri?) {
        context.startActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri))
    }
}
