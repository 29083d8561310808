// Stands in for Glide's UrlLoader under R8's name: hands a URL on to the GlideUrl loader it wraps.
package loaders

class WrappingLoader(@JvmField val urlLoader: Loader) : Loader
