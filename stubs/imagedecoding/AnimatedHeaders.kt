// Stands in for imagedecoding.AnimatedHeaders, coil-gif's GIF headers under R8's name: primaryHeader and
// secondaryHeader are GifDecodeUtils' private GIF_HEADER_87A and GIF_HEADER_89A, read by reflection.
package imagedecoding

import okio.ByteString

object AnimatedHeaders {
    private fun header(name: String): ByteString =
        Class.forName("coil.decode.GifDecodeUtils").getDeclaredField(name).apply { isAccessible = true }
            .get(null) as ByteString

    @JvmField
    val primaryHeader: ByteString = header("GIF_HEADER_87A")

    @JvmField
    val secondaryHeader: ByteString = header("GIF_HEADER_89A")
}
