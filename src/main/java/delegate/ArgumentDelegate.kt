package delegate

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in its arguments under key, so it survives re-creation; defaultValue
 * until set. Values are Strings or Parcelables.
 */
class ArgumentDelegate<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        thisRef.arguments?.takeIf { it.containsKey(key) }?.get(key) as T ?: defaultValue

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        when (value) {
            is String -> args.putString(key, value)
            is Parcelable -> args.putParcelable(key, value)
            else -> throw IllegalArgumentException("Unsupported argument type for $key")
        }
    }
}
