// Stands in for Glide's RecyclableBufferedInputStream under R8's name.
package decoding

typealias RecyclableInputStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
