// Stands in for a library's countdown timer task under R8's name (its library is not on the class path): the controller it runs for and the progress it reached.
package countdown

class CountdownTimerTask(@JvmField val controller: CountdownController, @JvmField var progress: Long)
