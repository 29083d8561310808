// Stands in for s2.o_2, compose-ui's DialogProperties under R8's name.
package s2

typealias o_2 = androidx.compose.ui.window.DialogProperties
