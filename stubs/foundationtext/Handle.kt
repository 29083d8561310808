// Stands in for foundationtext.Handle, foundation's internal text Handle enum under R8's name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package foundationtext

typealias Handle = androidx.compose.foundation.text.Handle
