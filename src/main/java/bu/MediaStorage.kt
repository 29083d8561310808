package bu

import android.app.Application
import app.bitmap.BitmapUtils
import auth.AnalyticsTracker

/** The app's stored images. */
class MediaStorage(val application: Application, val analyticsTracker: AnalyticsTracker, val bitmapUtils: BitmapUtils)
