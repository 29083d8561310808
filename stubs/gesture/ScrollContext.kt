// Stands in for gesture.ScrollContext, the renamed androidx.compose.foundation.gestures.ScrollScope.
package gesture

typealias ScrollContext = androidx.compose.foundation.gestures.ScrollScope
