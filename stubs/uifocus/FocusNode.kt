// Stands in for uifocus.FocusNode, compose-ui's FocusTargetNode under R8's name; fetchProperties() is its internal
// fetchFocusProperties.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package uifocus

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusTargetNode

typealias FocusNode = FocusTargetNode

fun FocusTargetNode.fetchProperties(): FocusProperties = fetchFocusProperties()
