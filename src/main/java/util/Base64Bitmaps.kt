package util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** Decodes a base64 image (a mask sent by the backend), with or without a data: prefix. */
fun Context.decodeBase64Bitmap(base64: String): Bitmap {
    val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
