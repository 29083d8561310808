// Stands in for Glide's ImageHeaderParserUtils orientation reader over a file descriptor under R8's name: the rewinder and pool that ImageHeaderParserUtils reads with.
package imageheader

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool

class FileDescriptorOrientationReader(
    @JvmField val rewinder: ParcelFileDescriptorRewinder,
    @JvmField val arrayPool: ArrayPool,
)
