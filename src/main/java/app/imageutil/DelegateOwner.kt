package app.imageutil

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty

/** An Epoxy holder whose views are looked up by id in the item view it was bound to. */
abstract class DelegateOwner : EpoxyHolder() {
    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
    }

    protected fun <V : View> lazyView(id: Int) =
        ReadOnlyProperty<DelegateOwner, V> { owner, _ -> owner.itemView.findViewById(id) }
}
