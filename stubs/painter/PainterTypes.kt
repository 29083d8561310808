// Stands in for painter.AsyncImagePainter and painter.PainterState, coil-compose's AsyncImagePainter and its State under R8's names; updateState hands on to the painter's own.
package painter

typealias AsyncImagePainter = coil.compose.AsyncImagePainter

typealias PainterState = coil.compose.AsyncImagePainter.State

/** The painter keeps updateState to itself; this reaches that very method. */
fun AsyncImagePainter.updateState(state: PainterState) {
    val method = AsyncImagePainter::class.java.getDeclaredMethod("updateState", PainterState::class.java)
    method.isAccessible = true
    method.invoke(this, state)
}
