package app.bitmap

import android.app.Application
import app.media.MediaFileSaver
import auth.AnalyticsTracker
import ixvelio.app.remove.repository.room.IxveLioDatabase

/** The store of saved results, on the app's database and its media saver. */
class LogoRemoveDialog(
    val application: Application,
    val analyticsTracker: AnalyticsTracker,
    val mediaFileSaver: MediaFileSaver,
    val database: IxveLioDatabase
)
