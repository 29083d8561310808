// Stands in for focus.FocusController, the renamed androidx.compose.ui.focus.FocusManager; moveFocus takes a FocusDirection's value (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit).
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias FocusController = FocusManager

fun FocusManager.moveFocus(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        8 -> FocusDirection.Exit
        else -> throw IllegalArgumentException("Unknown focus direction $direction")
    }
)
