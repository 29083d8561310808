// Stands in for runtime.Composing, the renamed androidx.compose.runtime.Composer.
package runtime

typealias Composing = androidx.compose.runtime.Composer
