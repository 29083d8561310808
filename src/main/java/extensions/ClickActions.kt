package extensions

import android.view.View

/** Runs [action] on a click, ignoring quick repeats (see [fastClick]). */
fun View.setOnClickAction(action: () -> Unit) = fastClick { action() }
