// Stands in for a library's result listener under R8's name (notified with a code and the failure, if any).
package listeners

interface ResultListener {
    fun onResult(code: Int, e: Exception?)
}
