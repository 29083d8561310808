package util

import android.content.Context

/** The context a screen hands out on first use (the edit-background screen opens links with it). */
class ContextHolder(@JvmField val context: Context)
