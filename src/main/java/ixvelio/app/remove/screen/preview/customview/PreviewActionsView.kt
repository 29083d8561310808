/*
 * Inflates the top bar's layout into this FrameLayout and forwards back-button taps to a plain
 * lambda.
 */
package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ixvelio.app.remove.R

/** The editor preview's top bar; its back button reports through setOnClicksListener. */
class PreviewActionsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        // Passing this as the root attaches the inflated views to this layout.
        LayoutInflater.from(context).inflate(R.layout.editor_preview_actions_view, this)
    }

    fun setOnClicksListener(listener: () -> Unit) {
        // The button is looked up on each call, and a later call replaces the earlier listener.
        findViewById<android.view.View>(R.id.backButton).setOnClickListener { listener() }
    }
}
