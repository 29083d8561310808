// Stands in for core.LazyMode, kotlin's LazyThreadSafetyMode under R8's name.
package core

typealias LazyMode = LazyThreadSafetyMode
