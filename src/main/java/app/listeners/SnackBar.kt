/*
 * Builds a snack message view from a builder's icon, message, color, duration and analytics
 * callbacks, attaches it to the activity's decor view with fade animations, and removes it on
 * dismiss. show must run first, because it sets the lateinit rootView, snackMessageView and
 * animations that dismiss reads, so an earlier dismiss throws. The nested lookups bind each
 * required child view in order and throw with the resource name of the first one missing.
 */
package app.listeners

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.binding.SnackMessageViewBinding as FragmentTemplateCategoryBinding
import app.callbacks.LayoutLambda
import dispatch2.MultiActionLambda
import app.dispatch3.DispatchLambda
import app.events.AnalyticsEvent
import app.util.AppUtils
import bindingsupport.ViewLookup as ViewFinder
import ixvelio.app.remove.R

class SnackBar(builder: SnackBarBuilder) {
    val icon: Int = builder.icon
    val message: String = builder.message
    val color: Int = builder.type.color
    /**
     * Duration in milliseconds, taken from the builder's duration setting.
     */
    val duration: Long = builder.duration.millis
    val onActionCallback: AnalyticsEvent? = builder.onActionCallback
    val onShownCallback: AnalyticsEvent? = builder.onShownCallback
    val onDismissedCallback: AnalyticsEvent? = builder.onDismissedCallback
    /**
     * Set only once show finds a decor view; dismiss reads it.
     */
    lateinit var rootView: ViewGroup
    lateinit var snackMessageView: SnackMessageView
    lateinit var enterAnimation: Animation
    lateinit var exitAnimation: Animation
    /**
     * dismiss removes any pending post of this runnable from rootView before animating out.
     */
    val hideRunnable: Runnable = DispatchLambda(this, 15)

    fun show(activity: Activity) {
        val snack = SnackMessageView(activity)
        val layoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.snack_message_view, snack, false)
        snack.addView(view)

        // Tracks the id of the child being looked up, reported if it is missing
        var id = R.id.tsbIcon
        val iconView = ViewFinder.findChildView(R.id.tsbIcon, view) as AppCompatImageView?
        if (iconView != null) {
            id = R.id.tsbMessage
            val messageView = ViewFinder.findChildView(R.id.tsbMessage, view) as TextView?
            if (messageView != null) {
                id = R.id.tsbPrimaryAction
                val primaryAction = ViewFinder.findChildView(R.id.tsbPrimaryAction, view) as AppCompatImageButton?
                if (primaryAction != null) {
                    id = R.id.tsbRoot
                    val root = ViewFinder.findChildView(R.id.tsbRoot, view) as CardView?
                    if (root != null) {
                        // Reached only when all four children exist; view must be a FrameLayout or
                        // the cast throws.
                        val binding = FragmentTemplateCategoryBinding(
                            view as FrameLayout,
                            iconView,
                            messageView,
                            primaryAction,
                            root
                        )
                        snack.binding = binding
                        snackMessageView = snack
                        snack.setIcon(icon)
                        snackMessageView.setMessage(message)
                        snackMessageView.setColor(color)
                        // Close presses are routed through a MultiActionLambda bound to this snack
                        // bar.
                        val onPressed = MultiActionLambda(this, 9)
                        snackMessageView.setOnClosePressedListener(onPressed)

                        val window = activity.getWindow()
                        // A missing window leaves the view unattached and skips onShown, but show
                        // still returns normally.
                        val decorView: ViewGroup? = if (window == null) null else window.getDecorView() as ViewGroup

                        if (decorView != null) {
                            rootView = decorView
                            val exit = AnimationUtils.loadAnimation(activity, com.karumi.dexter.R.anim.abc_fade_out)
                            val enter = AnimationUtils.loadAnimation(activity, com.karumi.dexter.R.anim.abc_fade_in)
                            exitAnimation = exit
                            enterAnimation = enter
                            // Only the enter fade is shortened to 100 ms; the exit keeps its
                            // loaded duration.
                            enter.setDuration(100L)
                            rootView.addView(snackMessageView)
                            val onGlobal = LayoutLambda(17, this, activity)
                            AppUtils.onGlobalLayout(rootView, onGlobal)
                            val onShown = onShownCallback
                            if (onShown != null) {
                                onShown.trigger()
                            }
                        }
                        return
                    }
                }
            }
        }
        // Reached when any lookup fails; id holds the last child tried, for example tsbMessage if
        // the icon was found but the message was not.
        val resources = view.getResources()
        val missingId = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Requires an earlier show that found a decor view, because rootView and exitAnimation are
     * lateinit and are read here.
     */
    fun dismiss() {
        rootView.removeCallbacks(hideRunnable)
        val listener = SnackDismissListener(this, 0)
        exitAnimation.setAnimationListener(listener)
        snackMessageView.startAnimation(exitAnimation)
    }
}
