// Stands in for Glide's StringLoader as the app's R8 build merged it (kind-indexed; no served class has this shape): hands a parsed Uri to uriLoader.
package loaders

class UriBasedLoader(@JvmField val uriLoader: Loader, @JvmField val kind: Int) : Loader
