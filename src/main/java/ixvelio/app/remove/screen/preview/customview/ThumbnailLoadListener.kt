package ixvelio.app.remove.screen.preview.customview

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Tells [callback] how a thumbnail's load ended: (the picture, null) when loaded, (null, the error) when it failed. */
@Suppress("UNCHECKED_CAST")
class ThumbnailLoadListener(private val callback: Function2<*, *, *>, private val kind: Int) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        (callback as (Any?, Any?) -> Any?).invoke(result.drawable, null)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        (callback as (Any?, Any?) -> Any?).invoke(null, result.throwable)
    }
}
