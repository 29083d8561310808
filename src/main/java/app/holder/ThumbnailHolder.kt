/*
 * Holds the views of one thumbnail item, each looked up lazily by id through lazyView from
 * DelegateOwner.
 */
package app.holder

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.google.android.material.imageview.ShapeableImageView
import com.karumi.dexter.R
import app.imageutil.DelegateOwner

internal class ThumbnailHolder : DelegateOwner() {
    /**
     * This id comes from the com.karumi.dexter R class, while the others come from the app's R.
     */
    val container: CardView by lazyView(R.id.container)
    val thumbnail: ShapeableImageView by lazyView(ixvelio.app.remove.R.id.ivImage)
    val selectedBackground: FrameLayout by lazyView(ixvelio.app.remove.R.id.selectedBackground)
    val tickIcon: ImageView by lazyView(ixvelio.app.remove.R.id.ivTick)
    val label: TextView by lazyView(ixvelio.app.remove.R.id.tvLabel)
}
