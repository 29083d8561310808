// Stands in for Unity Ads' SCAR adapter under R8's name (Unity Ads is not served): the loaded ads, by placement id.
package adcache

class AdCache {
    @JvmField
    val ads: MutableMap<String, Any> = HashMap()
}
