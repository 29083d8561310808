// Stands in for app.ui.shape.h_2, foundation's RoundedCornerShapeKt under R8's name (a is RoundedCornerShape(percent),
// the first commit's CornerShapeImpl with each corner that percent).
package app.ui.shape

object h_2 {
    @JvmStatic
    fun a(percent: Int): CornerShapeImpl =
        CornerSize(androidx.compose.foundation.shape.CornerSize(percent)).let { CornerShapeImpl(it, it, it, it) }
}
