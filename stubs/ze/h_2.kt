// Stands in for a Firebase SessionSubscriber under R8's name (kind a: 0 Crashlytics, else Performance): a() says whether it collects data, c holds the session id it was given.
package ze

class h_2(@JvmField val a: Int, private val dataCollectionEnabled: Boolean) {
    @JvmField
    var c: String? = null

    fun a(): Boolean = dataCollectionEnabled
}
