// Stands in for Crashlytics' report list of stack frames (CrashlyticsReport thread frames) under R8's name; the code passes it on only.
package crash

class FrameList
