package ixvelio.app.remove.screen.preview.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import ixvelio.app.remove.R

/** Covers the template list while its categories load, or says that they could not be loaded. */
class TemplateMenuLoadingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    companion object {
        const val INIT_MARKER = 0
    }

    /** Whom a retry tap tells (app.ui.actions.ClickDispatcher kind 27); nothing sets it or the tap yet. */
    @JvmField
    var loadingListener: LoadingViewListener? = null

    private val progress = ProgressBar(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }
    private val failedText = TextView(context).apply {
        setText(R.string.preview_template_load_failed)
        gravity = Gravity.CENTER
    }.also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }

    /** Shown while [isLoading] (a spinner) or once [isFailed] (the failure text); gone otherwise. */
    fun setTemplateLoadingState(isLoading: Boolean, isFailed: Boolean) {
        progress.isVisible = isLoading
        failedText.isVisible = !isLoading && isFailed
        isVisible = isLoading || isFailed
    }
}
