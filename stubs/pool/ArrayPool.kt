// Stands in for Glide's ArrayPool under R8's name.
package pool

typealias ArrayPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
