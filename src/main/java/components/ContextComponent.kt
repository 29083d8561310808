package components

import android.content.Context

/** A component bound to the context it was made with. */
class ContextComponent(val context: Context)
