// Stands in for app.scroll.MutatorMutex, compose foundation's MutatorMutex (InternalMutatorMutex in the copied class).
package app.scroll

typealias MutatorMutex = androidx.compose.foundation.MutatorMutex
