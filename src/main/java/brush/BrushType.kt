package brush

/**
 * What a stroke does to the mask. The drawing views branch on the declaration order: the two lasso
 * kinds first (fill, clear), then the two brush kinds (paint, clear).
 */
enum class BrushType {
    LASSO_PLUS,
    LASSO_MINUS,
    BRUSH_PLUS,
    BRUSH_MINUS,
    RESTORE
}
