// Stands in for imagerequest.ImageRequestBuilder, coil's ImageRequest.Builder with its data and
// target fields set directly, as R8 left them; build() hands them on to coil's builder.
package imagerequest

import android.content.Context
import coil.request.ImageRequest
import coil.target.Target

class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var target: Target? = null

    /** A fresh builder has no resolved lifecycle, size or scale to clear. */
    fun resetResolved() {}

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).target(target).build()

    /** coil's ImageRequest.Builder.target(ImageView): the picture goes into the view. */
    fun target(imageView: android.widget.ImageView) {
        target = coil.target.ImageViewTarget(imageView)
    }

    /** ImageRequest.Builder.target(imageView) under R8's name: the picture goes into [view]. */
    fun into(view: android.widget.ImageView) {
        target = coil.target.ImageViewTarget(view)
    }

    /** ImageRequest.Builder.placeholder(resId): the target view shows [resId] until the picture comes. */
    fun placeholder(resId: Int) {
        (target as? coil.target.ImageViewTarget)?.view?.setImageResource(resId)
    }
}

