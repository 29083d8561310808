// Stands in for Glide's ImageHeaderParser under R8's name.
package imageheader

typealias HeaderParser = com.bumptech.glide.load.ImageHeaderParser
