// Stands in for Glide's MultiModelLoaderFactory under R8's name: finds the loader registered for a model and data class.
package loaders

interface MultiLoaderFactory {
    fun build(modelClass: Class<*>, dataClass: Class<*>): Loader
}
