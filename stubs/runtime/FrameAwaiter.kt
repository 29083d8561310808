// Stands in for runtime.FrameAwaiter, compose runtime's private BroadcastFrameClock.FrameAwaiter, named as any object.
package runtime

typealias FrameAwaiter = Any
