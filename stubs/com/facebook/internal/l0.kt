// Stands in for com.facebook.internal.l0, the Facebook SDK's Utility under R8's name: M reads a stream to text, p the
// data-processing options.
package com.facebook.internal

import java.io.InputStream
import org.json.JSONObject

object l0 {
    @JvmStatic
    fun M(stream: InputStream): String = Utility.readStreamToString(stream)

    @JvmStatic
    fun p(): JSONObject? = Utility.dataProcessingOptions
}
