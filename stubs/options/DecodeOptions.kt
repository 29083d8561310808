// Stands in for Glide's Options under R8's name.
package options

typealias DecodeOptions = com.bumptech.glide.load.Options
