// Stands in for imagedecoding.HeaderListener, coil-gif's header listener of ImageDecoderDecoder.decode (the class
// its inlined decodeDrawable compiles to), made by reflection from the decoder ref, the decoder and isSampled.
package imagedecoding

import android.graphics.ImageDecoder
import coil.decode.ImageDecoderDecoder
import kotlin.jvm.internal.Ref

fun HeaderListener(
    decoderRef: Ref.ObjectRef<ImageDecoder?>, decoder: ImageDecoderDecoder, isSampled: Ref.BooleanRef
): ImageDecoder.OnHeaderDecodedListener {
    val constructor = Class.forName("coil.decode.ImageDecoderDecoder\$decode\$lambda\$3\$\$inlined\$decodeDrawable\$1")
        .getDeclaredConstructor(Ref.ObjectRef::class.java, ImageDecoderDecoder::class.java, Ref.BooleanRef::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(decoderRef, decoder, isSampled) as ImageDecoder.OnHeaderDecodedListener
}
