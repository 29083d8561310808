package app.typed

import android.view.View
import extensions.fastClick

/** A tap runs [action]; taps that follow too closely are ignored (extensions.fastClick). */
fun View.setClickListener(action: () -> Unit) = fastClick { action() }
