// Stands in for a countdown timer's finish callback under R8's name (its library is not on the class path): told when the time is up.
package timers

interface FinishCallback {
    fun onFinish()
}
