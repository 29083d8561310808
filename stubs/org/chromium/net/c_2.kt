// Stands in for org.chromium.net.c_2, Cronet's private UploadDataProviders.FileChannelProvider under R8's name (Cronet is not on the class path): opens the channel an upload reads.
package org.chromium.net

import java.io.IOException
import java.nio.channels.FileChannel

interface c_2 {
    @Throws(IOException::class)
    fun f(): FileChannel
}
