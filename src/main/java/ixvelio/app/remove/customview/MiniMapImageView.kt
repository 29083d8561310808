/*
 * Holds a magnifier card that shows a scaled view of another view around a focus point. The layout
 * is inflated into this view and its card and MagnifierView are bound once in init, throwing if
 * either is missing. updateMagnifier makes this view visible, moves the card to the end side when
 * the focus point falls inside the card's start area and to the start side otherwise, then passes
 * the target, focus, scale and single flag to the MagnifierView and redraws it.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import databinding.MinimapViewBinding

import f3.b_2

import ixvelio.app.remove.R

class MiniMapImageView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    private val binding: MinimapViewBinding

    init {
        // Inflating with this as the parent attaches the layout and returns this view, so the
        // binding's root is this FrameLayout.
        binding = bindViews(LayoutInflater.from(context).inflate(R.layout.minimap_view, this))
    }

    /**
     * Binds the magnifier views; throws if a required view is missing.
     */
    private fun bindViews(
        rootView: View,
    ): MinimapViewBinding {
        // missingId holds the ID being looked up, so the exception below names the first missing
        // view.
        var missingId = R.id.magnifierCardView
        run {
            val magnifierCardView = b_2.g(R.id.magnifierCardView, rootView) as CardView? ?: return@run
            missingId = R.id.magnifierView
            val magnifierView = b_2.g(R.id.magnifierView, rootView) as MagnifierView? ?: return@run
            return MinimapViewBinding(rootView, magnifierCardView, magnifierView)
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * The area the card covers at the start side, e.g. a 300 by 300 card with an offset of 16
     * gives 0 to 316 on each axis.
     */
    private fun getLeftPositionRect(): RectF {
        val offset = resources.getDimensionPixelOffset(R.dimen.minimap_offset).toFloat()
        val leftPositionRect = RectF().apply {
            left = 0f
            top = 0f
            right = (offset + binding.magnifierCardView.width)
            bottom = (offset + binding.magnifierCardView.height)
        }
        return leftPositionRect
    }

    fun updateMagnifier(
        magnifierView: View,
        focusOnX: Float,
        focusOnY: Float,
        scale: Float,
        isSingleMap: Boolean
    ) {
        // Shows this view on every call; nothing here hides it again.
        visibility = View.VISIBLE
        // Move the magnifier to the opposite side when the focus point is under it
        if (getLeftPositionRect().contains(focusOnX, focusOnY)) {
            (binding.magnifierCardView.layoutParams as LayoutParams).apply {
                gravity = Gravity.END
            }.also {
                binding.magnifierCardView.layoutParams = it
            }
        } else {
            (binding.magnifierCardView.layoutParams as LayoutParams).apply {
                gravity = Gravity.START
            }.also {
                binding.magnifierCardView.layoutParams = it
            }
        }
        binding.magnifierView.apply {
            this.magnifierView = magnifierView
            this.magnifierFocusX = focusOnX
            this.magnifierFocusY = focusOnY
            this.magnifierScale = scale
            single = isSingleMap
            invalidate()
        }
    }

}
