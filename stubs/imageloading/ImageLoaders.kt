// Stands in for imageloading.ImageLoaders, coil's Coil singleton under a renamed name: get(context)
// is the app's image loader.
package imageloading

import android.content.Context
import coil.Coil
import coil.ImageLoader

object ImageLoaders {
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
