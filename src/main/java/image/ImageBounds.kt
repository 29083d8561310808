package image

import android.graphics.Matrix
import android.graphics.RectF
import android.widget.ImageView

/**
 * Where the image view's picture sits among the view's siblings: the drawable's rect through the
 * view's image matrix, moved by the view's position, then through [matrix].
 */
fun getImageBounds(imageView: ImageView, matrix: Matrix): RectF {
    val drawable = imageView.drawable ?: return RectF()
    val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
    imageView.imageMatrix.mapRect(rect)
    rect.offset(imageView.left.toFloat(), imageView.top.toFloat())
    matrix.mapRect(rect)
    return rect
}
