package ixvelio.app.remove.screen.anime.effects

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property of [controller] that rebuilds its models when set; [kind] tells R8's merged properties apart. */
class LoadMoreCallbackDelegate<T>(private var value: T, private val controller: EpoxyController, val kind: Int) :
    ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>) = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        controller.requestModelBuild()
    }
}
