// Stands in for support.ElementCallbacks, kotlinx.coroutines' internal callUndeliveredElementCatchingException under R8's name: runs an undelivered-element handler and hands back what it threw.
package support

object ElementCallbacks {
    @JvmStatic
    fun callCatching(handler: (Any?) -> Any?, element: Any?, previous: RuntimeException?): RuntimeException? {
        try {
            handler(element)
        } catch (ex: Throwable) {
            if (previous != null && previous.cause !== ex) {
                previous.addSuppressed(ex)
            } else {
                return RuntimeException("Exception in undelivered element handler for $element", ex)
            }
        }
        return previous
    }
}
