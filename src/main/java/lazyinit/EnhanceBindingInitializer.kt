package lazyinit

import android.app.Activity
import bindings.EnhanceBinding

/** Builds a screen's view binding on first use; by [kind]: 6 the enhance screen's. */
class EnhanceBindingInitializer(val activity: Activity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> EnhanceBinding.inflate(activity.layoutInflater)
        else -> null
    }
}
