// Stands in for s2.s_2, compose-ui's internal PopupLayout under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package s2

typealias s_2 = androidx.compose.ui.window.PopupLayout
