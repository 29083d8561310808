// Stands in for imageloader.ImageLoader, imageloader.ImageLoaders and imageloader.ImageLoaderBuilder:
// coil's ImageLoader, its Coil singleton and ImageLoader.Builder under R8's names, each handing on to coil.
package imageloader

import android.content.Context
import coil.Coil
import coil.request.DefaultRequestOptions
import coil.request.Disposable
import coil.request.ImageRequest

/** The loader and the application context it was made for. */
class ImageLoader(val loader: coil.ImageLoader, val context: Context) {
    fun enqueue(request: ImageRequest): Disposable = loader.enqueue(request)

    fun load(request: ImageRequest): Disposable = loader.enqueue(request)
}

object ImageLoaders {
    @JvmStatic
    fun get(context: Context): ImageLoader = ImageLoader(Coil.imageLoader(context), context.applicationContext)
}

/** A builder started from [loader]: its context and default request options, as R8 left them open. */
class ImageLoaderBuilder(loader: ImageLoader) {
    private val builder = loader.loader.newBuilder()

    @JvmField
    val context: Context = loader.context

    @JvmField
    var requestDefaults: DefaultRequestOptions = loader.loader.defaults

    /** Hands the default request options on to the builder. */
    fun applyDefaults() {
        val d = requestDefaults
        builder.placeholder(d.placeholder).error(d.error).fallback(d.fallback).precision(d.precision)
            .bitmapConfig(d.bitmapConfig).allowHardware(d.allowHardware).allowRgb565(d.allowRgb565)
            .memoryCachePolicy(d.memoryCachePolicy).diskCachePolicy(d.diskCachePolicy)
            .networkCachePolicy(d.networkCachePolicy).transitionFactory(d.transitionFactory)
    }

    fun build(): ImageLoader = ImageLoader(builder.build(), context)
}
