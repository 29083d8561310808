// Stands in for y.a1_2, foundation-layout 1.6's RowColumnMeasureHelperResult (absent from the served 1.7.6) under R8's name: one line of a flow layout, its placeables from startIndex to endIndex at mainAxisPositions.
package y

class a1_2(
    val crossAxisSize: Int,
    val mainAxisPositions: IntArray,
    val startIndex: Int,
    val endIndex: Int,
)
