// Stands in for uisemantics.SemanticsConfiguration, compose-ui's SemanticsConfiguration under R8's name.
package uisemantics

typealias SemanticsConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration
