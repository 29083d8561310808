package detection

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ixvelio.app.remove.network.model.DetectObjectModel

/**
 * The found objects of the remove-object screen's auto tool, one row each (its type), shown
 * selected while [DetectObjectModel.isSelected]; [selectedMaskIds] is the selection that select all
 * (app.ui.actions.ClickDispatcher kind 11) fills or clears. A picked row is blue, the others grey.
 */
class MaskObjectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<DetectObjectModel>()

    @JvmField
    val selectedMaskIds: MutableSet<String> = linkedSetOf()

    /** Told which row was tapped (ObjectToolView hands it to its list). */
    var onItemClick: ((DetectObjectModel) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            setTextColor(Color.WHITE)
            setPadding(16, 16, 16, 16)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        (holder.itemView as TextView).text = model.type
        holder.itemView.isSelected = model.isSelected
        holder.itemView.setBackgroundColor(if (model.isSelected) Color.rgb(0x1E, 0x88, 0xE5) else Color.DKGRAY)
        holder.itemView.setOnClickListener { onItemClick?.invoke(model) }
    }
}
