// Stands in for firebase-encoders-proto's package-private ProtobufDataEncoderContext under R8's name; hands on to the real one.
package protobuf

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext
import java.io.OutputStream

class ProtobufEncoderContext private constructor(context: ObjectEncoderContext) : ObjectEncoderContext by context {
    constructor(
        out: OutputStream,
        objectEncoders: Map<Class<*>?, ObjectEncoder<*>?>,
        valueEncoders: Map<Class<*>?, *>,
        fallbackEncoder: ObjectEncoder<*>?,
    ) : this(create(out, objectEncoders, valueEncoders, fallbackEncoder))

    private companion object {
        fun create(out: OutputStream, objectEncoders: Map<*, *>, valueEncoders: Map<*, *>, fallback: Any?): ObjectEncoderContext {
            val real = Class.forName("com.google.firebase.encoders.proto.ProtobufDataEncoderContext")
            val constructor = real.getDeclaredConstructor(OutputStream::class.java, Map::class.java, Map::class.java, ObjectEncoder::class.java)
            constructor.isAccessible = true
            return constructor.newInstance(out, objectEncoders, valueEncoders, fallback) as ObjectEncoderContext
        }
    }
}
