package util

import android.view.View
import extensions.fastClick

/** A click listener that ignores the taps that follow within 500 ms. */
fun View.setOnSafeClickListener(listener: (View) -> Unit) = fastClick(listener)
