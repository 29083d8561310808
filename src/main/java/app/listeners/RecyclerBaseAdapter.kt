package app.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h2_2

/** A list adapter over items; subclasses make and bind the rows. */
abstract class RecyclerBaseAdapter : RecyclerView.Adapter<h2_2>() {
    @JvmField
    var items: List<*> = emptyList<Any>()

    override fun getItemCount() = items.size
}
