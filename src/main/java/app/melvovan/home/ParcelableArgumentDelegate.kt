package app.melvovan.home

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment argument read as a Parcelable under [key]; [default] when the arguments hold none. */
class ParcelableArgumentDelegate<T : Parcelable>(private val key: String, private val default: T?) : ReadOnlyProperty<Fragment, T?> {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
        thisRef.arguments?.getParcelable<Parcelable>(key) as T? ?: default
}
