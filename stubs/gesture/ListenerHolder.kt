// Stands in for gesture.ListenerHolder, a renamed library holder whose job-completion handler takes a key out of its registry (which class no name says).
package gesture

class ListenerHolder(@JvmField val registry: Registry) {
    interface Registry {
        fun unregister(key: ListenerKey?)
    }
}
