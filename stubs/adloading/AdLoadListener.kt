// Stands in for Unity Ads' SCAR IScarLoadListener under R8's name (Unity Ads is not served): told when a GMA ad has loaded.
package adloading

interface AdLoadListener {
    fun onAdLoaded()
}
