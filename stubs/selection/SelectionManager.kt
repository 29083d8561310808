// Stands in for selection.SelectionManager, foundation's TextFieldSelectionManager under R8's name; dragPosition()
// is its currentDragPosition and value() its internal value.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package selection

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

typealias SelectionManager = TextFieldSelectionManager

fun TextFieldSelectionManager.dragPosition(): Offset? = currentDragPosition

fun TextFieldSelectionManager.value(): TextFieldValue = value
