// Stands in for p0.c1_2, Compose runtime's MovableContentStateReference under R8's name.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package p0

typealias c1_2 = androidx.compose.runtime.MovableContentStateReference
