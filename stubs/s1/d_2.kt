// Stands in for s1.d_2, compose-ui's pointer VelocityTracker under R8's name.
package s1

typealias d_2 = androidx.compose.ui.input.pointer.util.VelocityTracker
