package removeobject

import android.content.Context
import android.graphics.Bitmap
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The on-device text finder (ML Kit text recognition) that tells the editor whether a picture
 * holds any text before its text scan goes to the backend.
 */
class MaskDetector(context: Context) {
    private val recognizer = MlKitContext.initializeIfNeeded(context.applicationContext).let {
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    }

    /** True when some line of text is read with at least [confidence]; a failed read throws. */
    suspend fun detect(bitmap: Bitmap, confidence: Float): Boolean = suspendCancellableCoroutine { continuation ->
        recognizer.process(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { text ->
                continuation.resume(text.textBlocks.any { block -> block.lines.any { it.confidence >= confidence } })
            }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }
}
