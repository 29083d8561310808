package fragmentargs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in its arguments under [key]: read from there, [default] when absent;
 * a write goes back into the arguments, so it survives re-creation.
 */
fun <T> createRequiredArg(default: T, key: String): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            thisRef.arguments?.takeIf { it.containsKey(key) }?.get(key) as T? ?: default

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            val args = thisRef.arguments ?: android.os.Bundle().also { thisRef.arguments = it }
            args.putAll(bundleOf(key to value))
        }
    }
