// Stands in for Glide's ModelLoaderFactory under R8's name, building the app's R8-merged loaders (see Loader).
package loaders

interface LoaderFactory {
    fun build(factory: MultiLoaderFactory): Loader
}
