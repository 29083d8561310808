package ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import extensions.fastClick
import extensions.launchOnStarted
import kotlinx.coroutines.CoroutineScope

/** A click listener that ignores the taps that follow within 500 ms. */
fun View.onClick(action: (View) -> Unit) = fastClick(action)

/** The scope of the lifecycle that holds this view (its screen's). */
fun View.viewScope(): CoroutineScope = (findViewTreeLifecycleOwner() ?: context as LifecycleOwner).lifecycleScope

/** Runs block each time this owner is started, cancelling it when it stops. */
fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) = launchOnStarted(block)
