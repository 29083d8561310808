package ws

/** Listens to the graphics placed on the editor's canvas (the editor screen itself). */
interface GraphicChangeListener

/** The ids of the graphics on the canvas, in stacking order. */
data class GraphicsChanged(val data: List<Int>)
