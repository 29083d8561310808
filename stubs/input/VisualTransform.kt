// Stands in for input.VisualTransform, the renamed androidx.compose.ui.text.input.VisualTransformation.
package input

typealias VisualTransform = androidx.compose.ui.text.input.VisualTransformation
