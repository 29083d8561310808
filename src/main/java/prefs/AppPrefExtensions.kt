package prefs

import android.content.Context
import app.imageutil.AppPrefs

/** A boolean flag of the app's preferences ([default] while unset). */
fun Context.isBooleanPref(key: String, default: Boolean): Boolean = AppPrefs.getBooleanPref(this, key, default)

/** Stores a boolean flag in the app's preferences. */
fun Context.setAppPref(key: String, value: Boolean) = AppPrefs.setBooleanPref(this, key, value)
