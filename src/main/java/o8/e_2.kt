/*
 * Shared helpers: which bitmap configs to use on API 26 and above, closing a Closeable quietly,
 * MIME lookup from a URL's extension, one cached u_2 per view, the app cache directory, asset-URI
 * detection and mapping a scale code to an int. The functions are independent of each other.
 */
@file:JvmName("e_2")

package o8

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import j8.u_2
import k8.a_2
import app.bundle.d_2
import ixvelio.app.remove.R
import xo.a0_2
import java.io.Closeable
import java.io.File
import java.util.ArrayList

@JvmField
val a: Array<Bitmap.Config> =
    if (Build.VERSION.SDK_INT >= 26) arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    else arrayOf(Bitmap.Config.ARGB_8888)

@JvmField
val b: Bitmap.Config = if (Build.VERSION.SDK_INT >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888

@JvmField
val c: a0_2 = a0_2(ArrayList<String>(20).toTypedArray())

/**
 * Non-runtime exceptions from close are swallowed, but a RuntimeException is rethrown so
 * programming errors still surface.
 */
fun Closeable.a() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (ignored: Exception) {
    }
}

fun MimeTypeMap.b(url: String?): String? {
    return if (url.isNullOrBlank()) null else {
        getMimeTypeFromExtension(
            url.substringBefore('#')
                .substringBefore('?')
                .substringAfterLast('/')
                .substringAfterLast('.', ""),
        )
    }
}

/**
 * Double-checked: the tag is read without a lock, then read again inside synchronized(this), so
 * only one u_2 is created per view, added as its attach-state listener and stored in the tag.
 */
fun View.c(): u_2 {
    var requestManager = getTag(R.id.coil_request_manager) as? u_2
    if (requestManager == null) {
        synchronized(this) {
            requestManager = getTag(R.id.coil_request_manager) as? u_2
            if (requestManager == null) {
                val created = u_2(this)
                addOnAttachStateChangeListener(created)
                setTag(R.id.coil_request_manager, created)
                requestManager = created
            }
        }
    }
    return requestManager!!
}

/**
 * Throws IllegalStateException when cacheDir is null; the result of mkdirs is not checked.
 */
fun Context.d(): File =
    (cacheDir ?: error("cacheDir == null"))
        .also { it.mkdirs() }

fun Uri.e(): Boolean {
    return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
}

// scale arrives as enum ordinal + 1; 0 stands for null
fun d_2.f(scale: Int): Int {
    // Receivers of type a_2 return their own d and ignore scale.
    if (this is a_2) return this.d
    return when (scale) {
        0 -> throw NullPointerException()
        // Code 1 maps to Int.MIN_VALUE and 2 to Int.MAX_VALUE; any code above 2 throws
        // NoWhenBranchMatchedException.
        1 -> Int.MIN_VALUE
        2 -> Int.MAX_VALUE
        else -> throw NoWhenBranchMatchedException()
    }
}
