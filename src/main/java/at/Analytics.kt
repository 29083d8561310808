package at

import android.app.Application
import app.bitmap.BitmapUtils

/** The app's event tracker. */
class Analytics(val application: Application, val bitmapUtils: BitmapUtils)
