package imagetarget

import android.graphics.drawable.Drawable
import coil.target.Target
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** An image target that hands the loaded drawable (kind 1), or null on failure, to a waiting coroutine. */
class ImageListener(
    private val onSuccess: Continuation<Any?>,
    private val onError: Continuation<Any?>,
    private val kind: Int,
) : Target {
    override fun onSuccess(result: Drawable) {
        onSuccess.resume(result)
    }

    override fun onError(error: Drawable?) {
        onError.resume(null)
    }
}
