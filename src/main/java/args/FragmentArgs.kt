package args

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in its arguments under [key] (null until set), so it outlives recreation. */
fun <T : Parcelable> optionalArg(key: String): ReadWriteProperty<Fragment, T?> = object : ReadWriteProperty<Fragment, T?> {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? = thisRef.arguments?.getParcelable<Parcelable>(key) as T?

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        (thisRef.arguments ?: Bundle().also { thisRef.arguments = it }).putParcelable(key, value)
    }
}
