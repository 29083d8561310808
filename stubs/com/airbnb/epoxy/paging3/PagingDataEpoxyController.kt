// Stands in for epoxy-paging3's com.airbnb.epoxy.paging3.PagingDataEpoxyController (the
// epoxy-paging3 artifact is not served): an EpoxyController over the real androidx.paging
// AsyncPagingDataDiffer. Items are read when their model is bound, which lets paging load on.
package com.airbnb.epoxy.paging3

import android.annotation.SuppressLint
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import java.util.IdentityHashMap
import kotlinx.coroutines.Dispatchers

/**
 * Unlike epoxy-paging3, whose constructor also takes model-building and diffing Handlers, this
 * stub takes only the item diff callback and runs the differ's work on Dispatchers.Main, so a
 * subclass cannot pick the threads for building or diffing.
 */
abstract class PagingDataEpoxyController<T : Any>(
    itemDiffCallback: DiffUtil.ItemCallback<T> = SameItemCallback(),
) : EpoxyController() {

    private val differ = AsyncPagingDataDiffer(
        itemDiffCallback,
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = requestModelBuild()
            override fun onRemoved(position: Int, count: Int) = requestModelBuild()
            override fun onMoved(fromPosition: Int, toPosition: Int) = requestModelBuild()
            override fun onChanged(position: Int, count: Int, payload: Any?) = requestModelBuild()
        },
        Dispatchers.Main,
        Dispatchers.Main,
    )

    private val itemIndex = IdentityHashMap<EpoxyModel<*>, Int>()

    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    final override fun buildModels() {
        itemIndex.clear()
        val models = (0 until differ.itemCount).map { i ->
            buildItemModel(i, differ.peek(i)).also { itemIndex[it] = i }
        }
        addModels(models)
    }

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?,
    ) {
        itemIndex[boundModel]?.let { if (it < differ.itemCount) differ.getItem(it) }
    }

    open suspend fun submitData(pagingData: PagingData<T>) {
        // Each new PagingData rebuilds, so an empty one still shows what goes around the items.
        requestModelBuild()
        differ.submitData(pagingData)
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        differ.addLoadStateListener(listener)
    }

    fun refresh() = differ.refresh()

    private class SameItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
