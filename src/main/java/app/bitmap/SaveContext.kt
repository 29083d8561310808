package app.bitmap

import android.app.Application
import app.media.MediaFileSaver
import auth.AnalyticsTracker

/** What ImageSaver saves through. */
class SaveContext(@JvmField val mediaFileSaver: MediaFileSaver) {
    /** As the registry builds it (app.di.ModuleDefinition.billingClientFactory). */
    constructor(application: Application, analyticsTracker: AnalyticsTracker, mediaFileSaver: MediaFileSaver) : this(mediaFileSaver)
}
