// Stands in for jsonwriting.JsonStreamWriter, a JSON element writer under R8's name: hands on to Gson's JsonWriter with the given settings.
package jsonwriting

import com.google.gson.JsonElement
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.io.Writer

class JsonStreamWriter(
    out: Writer?,
    indent: String?,
    serializeNulls: Boolean,
    htmlSafe: Boolean,
    lenient: Boolean
) {
    @JvmField
    val out: Writer = requireNotNull(out) { "out == null" }

    private val writer = JsonWriter(this.out).apply {
        if (indent != null) setIndent(indent)
        this.serializeNulls = serializeNulls
        isHtmlSafe = htmlSafe
        @Suppress("DEPRECATION")
        isLenient = lenient
    }

    @Throws(IOException::class)
    fun write(element: Any?) {
        TypeAdapters.JSON_ELEMENT.write(writer, element as JsonElement?)
    }

    @Throws(IOException::class)
    fun finish() {
        writer.flush()
    }
}
