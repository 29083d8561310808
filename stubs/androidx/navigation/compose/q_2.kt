// Stands in for androidx.navigation.compose.q_2, an R8 merge of small lambdas that no served artifact holds under that
// name; kind 1 is coil's { context.safeCacheDir } (the cache directory a buffered image source spills into).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation.compose

import android.content.Context
import coil.util.safeCacheDir
import java.io.File

class q_2(private val target: Any?, private val kind: Int) : Function0<File> {
    override fun invoke(): File = when (kind) {
        1 -> (target as Context).safeCacheDir
        else -> throw IllegalArgumentException("q_2 kind $kind")
    }
}
