// Stands in for imagedecoding.AnimatedImageDecoder, coil-gif's ImageDecoderDecoder under R8's name; source, options
// and enforceMinimumFrameDelay are its private fields and toDecoderSource its private toImageDecoderSource, reached
// by reflection.
package imagedecoding

import android.graphics.ImageDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.ImageSource
import coil.request.Options

typealias AnimatedImageDecoder = ImageDecoderDecoder

private fun ImageDecoderDecoder.field(name: String): Any? =
    ImageDecoderDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val ImageDecoderDecoder.source: ImageSource get() = field("source") as ImageSource

val ImageDecoderDecoder.options: Options get() = field("options") as Options

val ImageDecoderDecoder.enforceMinimumFrameDelay: Boolean get() = field("enforceMinimumFrameDelay") as Boolean

fun ImageDecoderDecoder.toDecoderSource(imageSource: ImageSource): ImageDecoder.Source =
    ImageDecoderDecoder::class.java.getDeclaredMethod("toImageDecoderSource", ImageSource::class.java)
        .apply { isAccessible = true }.invoke(this, imageSource) as ImageDecoder.Source
