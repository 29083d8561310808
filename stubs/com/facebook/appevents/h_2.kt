// Stands in for com.facebook.appevents.h_2, an R8 class of outlined helpers that no served artifact
// holds: M is androidx.lifecycle's repeatOnLifecycle, taking the block as the compiled suspend
// lambda (a Function2 of scope and continuation) that the app's Java coroutine classes are.
package com.facebook.appevents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

object h_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun M(owner: LifecycleOwner, state: Lifecycle.State, block: Function2<CoroutineScope, Continuation<Unit>, Any?>) =
        owner.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)

    /** Scans one file of the given MIME type into the media store; MediaScannerConnection.scanFile. */
    @JvmStatic
    fun P(context: android.content.Context, path: String, mimeType: String, callback: android.media.MediaScannerConnection.OnScanCompletedListener) =
        android.media.MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf(mimeType), callback)

    /** The last result an ad SDK handed over. */
    @JvmField
    var lastResult: Any? = null

    fun C(result: Any?) {
        lastResult = result
    }

    /** The clear icon (Filled.Clear) once built, kept for every later use. */
    @JvmField
    var a: androidx.compose.ui.graphics.vector.ImageVector? = null
}
