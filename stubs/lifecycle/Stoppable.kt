// Stands in for lifecycle.Stoppable, an interface under R8's name that no served artifact holds: something that can be stopped.
package lifecycle

interface Stoppable {
    fun stop()
}
