// Stands in for coroutines.Launcher, kotlinx.coroutines' launch with its defaults mask (R8's launch$default) under a
// second R8 name: the same as coroutines.CoroutineSupport.
package coroutines

typealias Launcher = CoroutineSupport
