package ixvelio.app.remove.melvovan.screen.home.view

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * A thumbnail request's listener: [onStart] with the request when it starts, [onError] with the
 * request and its error result when it fails, [onSuccess] with the request and its result when
 * the picture shows.
 */
class ThumbnailRequestListener(
    private val onStart: (Any?) -> Any?,
    private val onError: (Any?, Any?) -> Any?,
    private val onSuccess: (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        onStart.invoke(request)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        onError.invoke(request, result)
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        onSuccess.invoke(request, result)
    }
}
