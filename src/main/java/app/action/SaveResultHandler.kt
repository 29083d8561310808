/*
 * Routes a saved image to the view-model call that matches the screen it was saved from.
 * SaveResultHandler is a two-argument function reference whose receiver must be a BaseActivity.
 * invoke reads the non-watermark URI from the save result, sets the activity's pendingFinish flag
 * and then calls one view-model method chosen by the screen key.
 */
package app.action

import android.os.Bundle
import kotlin.jvm.internal.FunctionReferenceImpl
import ixvelio.app.remove.data.SaveImageResult

class SaveResultHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (SaveImageResult?, String) -> Any? {
    override fun invoke(result: SaveImageResult?, saveScreen: String) {
        val receiver = this.receiver as BaseActivity
        // A null result or a null nonWatermarkUri returns here, before pendingFinish is set, so
        // the activity is left untouched.
        val nonWatermarkUri = result?.nonWatermarkUri ?: return
        receiver.pendingFinish = true
        // A key that matches no branch still leaves pendingFinish true but starts nothing.
        when (saveScreen) {
            "passport_maker" -> {
                receiver.activityViewModel.submitImage(nonWatermarkUri)
            }
            "editor" -> {
                receiver.activityViewModel.uploadImage(nonWatermarkUri)
            }
            "enhance_image" -> {
                // This branch and the remove_object branch pass an event name and an empty Bundle
                // to logEvent before handing over the URI.
                oe.a_2.a().logEvent("POPUP_SAVED_IMAGE_CLICK_ENHANCE_IMAGE", Bundle())
                receiver.activityViewModel.importImage(nonWatermarkUri)
            }
            "anime" -> {
                receiver.activityViewModel.loadImage(nonWatermarkUri)
            }
            "remove_background" -> {
                receiver.activityViewModel.openImage(nonWatermarkUri)
            }
            "restoration" -> {
                receiver.activityViewModel.processImage(nonWatermarkUri)
            }
            "restyle" -> {
                receiver.activityViewModel.prepareImage(nonWatermarkUri)
            }
            "sky_wizard" -> {
                receiver.activityViewModel.readImage(nonWatermarkUri)
            }
            "remove_object", "one_touch" -> {
                oe.a_2.a().logEvent("POPUP_SAVED_IMAGE_CLICK_REMOVE_OBJECT", Bundle())
                receiver.activityViewModel.decodeImage(nonWatermarkUri)
            }
        }
    }
}
