// Stands in for jsonwriting.JsonConfig, the JSON writing settings (Gson's indent, serializeNulls, htmlSafe, lenient) under R8's name that no served artifact holds under it.
package jsonwriting

class JsonConfig(
    @JvmField val indent: String?,
    @JvmField val serializeNulls: Boolean,
    @JvmField val htmlSafe: Boolean,
    @JvmField val lenient: Boolean
)
