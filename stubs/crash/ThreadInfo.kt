// Stands in for Crashlytics' report thread (name, importance, frames) under R8's name.
package crash

class ThreadInfo(val name: String, val importance: Int, val frames: FrameList?)
