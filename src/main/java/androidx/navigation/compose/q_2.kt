@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.navigation.compose

import android.content.Context
import coil.util.safeCacheDir
import ixvelio.app.remove.screen.premium.PremiumPlanActivity

/**
 * R8's merged lambdas over a context, each caller reading its own result type: kind 1 is coil's
 * { context.safeCacheDir } (the cache directory a buffered image source spills into, for
 * DispatchingLambda), kind 5 the limited deal's subscribe, which opens the premium plans screen.
 */
class q_2<T>(private val context: Context, val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        1 -> context.safeCacheDir as T
        5 -> context.startActivity(PremiumPlanActivity.buildPremiumIntent(context, null)) as T
        else -> throw IllegalArgumentException("q_2 kind $kind")
    }
}
