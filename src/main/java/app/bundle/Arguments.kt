package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in its arguments under [key] (null when absent); setting it writes the arguments. */
fun <T> argument(key: String): ReadWriteProperty<Fragment, T?> = object : ReadWriteProperty<Fragment, T?> {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = thisRef.arguments?.get(key) as T?

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putAll(bundleOf(key to value))
    }
}
