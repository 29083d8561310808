/*
 * Gathers the OkHttp multipart parts for an erase-object request: each setter turns a file, a
 * string or a list of masks into a MultipartBody.Part under a fixed form name and stores it in its
 * property. Parts that are never set stay null, and calling a setter again replaces the earlier
 * part. invokeSd is a plain flag and is not turned into a part here.
 */
package ixvelio.app.remove.network.model

import com.bumptech.glide.c_2
import com.google.gson.Gson
import dn.FormPartFactory
import java.io.File
import okhttp3.MultipartBody.Part as h0_2

data class EraseObjectModel(
    var originalSessionId: h0_2? = null,
    var sessionId: h0_2? = null,
    var originalImage: h0_2? = null,
    var maskBase: h0_2? = null,
    var maskBrush: h0_2? = null,
    var maskObjects: h0_2? = null,
    var maskText: h0_2? = null,
    var maskWire: h0_2? = null,
    var invokeSd: Boolean = false
) {
    /**
     * Form field names for the file and mask parts; both session id setters write their field
     * names inline instead.
     */
    companion object {
        const val ORIGINAL_PREVIEW_IMAGE = "original_preview_image"
        const val MASK_BASE = "mask_base"
        const val MASK_BRUSH = "mask_brush"
        const val MASK_OBJECTS = "mask_objects"
        const val MASK_TEXT = "mask_text"
        const val MASK_WIRE = "mask_wire"
    }

    fun setMaskBase(maskBaseFile: File) {
        maskBase = c_2.createFilePart(maskBaseFile, MASK_BASE)
    }

    fun setMaskBrush(maskBrushFile: File) {
        maskBrush = c_2.createFilePart(maskBrushFile, MASK_BRUSH)
    }

    /**
     * The whole selection becomes one JSON array sent as a single text part, so an empty list is
     * sent as "[]" rather than left null.
     */
    fun setMaskObjects(selectedMasks: List<MaskObject>) {
        val json = Gson().toJson(selectedMasks)
        maskObjects = FormPartFactory.createPart(MASK_OBJECTS, json)
    }

    fun setMaskText(maskFile: File) {
        maskText = c_2.createFilePart(maskFile, MASK_TEXT)
    }

    fun setMaskWire(maskFile: File) {
        maskWire = c_2.createFilePart(maskFile, MASK_WIRE)
    }

    fun setOriginalPreviewImage(processingImageFile: File) {
        originalImage = c_2.createFilePart(processingImageFile, ORIGINAL_PREVIEW_IMAGE)
    }

    /**
     * Sent as "original_session_id", separate from the "session_id" part that setSessionId builds.
     */
    fun setOriginalSessionId(sessionId: String) {
        originalSessionId = FormPartFactory.createPart("original_session_id", sessionId)
    }

    fun setSessionId(sessionId: String) {
        this.sessionId = FormPartFactory.createPart("session_id", sessionId)
    }
}
