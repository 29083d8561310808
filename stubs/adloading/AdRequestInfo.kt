// Stands in for Unity Ads' ScarAdMetadata under R8's name (Unity Ads is not served): the placement an ad is loaded for; key is its placement id.
package adloading

class AdRequestInfo(@JvmField val key: String)
