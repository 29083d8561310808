package model

/** A graphic the editor can place as a layer, filed under its category. */
interface Shape {
    val category: String?
}
