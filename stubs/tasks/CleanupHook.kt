// Stands in for tasks.CleanupHook, an interface under R8's name that no served artifact holds: told to release what it holds.
package tasks

interface CleanupHook {
    fun cleanup()
}
