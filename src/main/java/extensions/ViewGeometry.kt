package extensions

import android.graphics.PointF
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** A click listener that ignores the taps that follow within 500 ms. */
fun View.setOnClick(action: (View) -> Unit) = fastClick(action)

/** The view's centre in its parent's coordinates (translation included, transforms about it). */
val View.centerOf: PointF
    get() = PointF(x + width / 2f, y + height / 2f)

/** The scope of the lifecycle that holds this view (its screen's). */
val View.scopeOf: CoroutineScope
    get() = (findViewTreeLifecycleOwner() ?: context as LifecycleOwner).lifecycleScope
