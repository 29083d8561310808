/*
 * Holds a tile's root view with its image and title; @JvmField makes them plain fields that Java
 * reads without getters.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/** View binding of res/layout/stock_collection_item_view.xml (a stock collection's tile). */
class StockCollectionItemBinding(
    private val rootView: View,
    @JvmField val image: ShapeableImageView,
    @JvmField val tvTitle: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
