/*
 * Writes into one StateBox from a single-argument callback, with kind choosing how. It stores a
 * list, a copied Configuration, a string or a Boolean, or sets a fixed true or false.
 */
package app.subscription2

import android.content.res.Configuration
import kotlin.jvm.internal.Lambda
import makerui.MakerViews
import runtime.StateBox

class StateSetterLambda(val state: StateBox, val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            state.value = p1 as List<*>
            Unit
        }
        1 -> {
            val it = p1 as Configuration
            // The copy keeps later changes to the passed Configuration out of the stored state.
            val it2 = Configuration(it)
            val localConfiguration = androidx.compose.ui.platform.LocalConfiguration
            state.value = it2
            Unit
        }
        2 -> {
            val it = p1 as String
            state.value = it
            Unit
        }
        3 -> {
            // Kinds 3 and 4 behave alike, as do 5 and 6, and 2 and 7. Kind 8 ignores its argument.
            // Any kind outside 0 to 8 casts the argument to Boolean.
            MakerViews.setFlag(state, true)
            Unit
        }
        4 -> {
            MakerViews.setFlag(state, true)
            Unit
        }
        5 -> {
            MakerViews.setFlag(state, false)
            Unit
        }
        6 -> {
            MakerViews.setFlag(state, false)
            Unit
        }
        7 -> {
            val it = p1 as String
            state.value = it
            Unit
        }
        8 -> {
            state.value = false
            Unit
        }
        else -> {
            state.value = p1 as Boolean
            Unit
        }
    }
}
