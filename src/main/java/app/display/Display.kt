package app.display

import android.content.Context
import android.util.TypedValue

/** dp to pixels at the context's density. */
fun dpToPx(context: Context, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
