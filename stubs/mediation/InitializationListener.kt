// Stands in for the AdColony mediation adapter's SDK initialization listener (the SDK is not served).
package mediation

interface InitializationListener {
    fun onInitializeSuccess()
}
