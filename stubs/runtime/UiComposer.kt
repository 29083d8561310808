// Stands in for runtime.UiComposer, the renamed androidx.compose.runtime.Composer.
package runtime

typealias UiComposer = androidx.compose.runtime.Composer
