// Stands in for mediatypes.ContentTypes, the renamed okhttp3.MediaType parser.
package mediatypes

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object ContentTypes {
    @JvmStatic
    fun parse(value: String): MediaType = value.toMediaType()
}
