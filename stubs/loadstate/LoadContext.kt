// Stands in for the state of one Unity Ads SCAR load under R8's name (Unity Ads is not served): the adapter whose cache takes the ad, the request and the ad.
package loadstate

class LoadContext(@JvmField val cache: Any?, @JvmField val request: Any?, @JvmField val ad: Any?)
