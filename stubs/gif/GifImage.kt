// Stands in for Glide's GifDrawable under R8's name.
package gif

typealias GifImage = com.bumptech.glide.load.resource.gif.GifDrawable
