package app.bitmap

import app.media.MediaFileSaver

/** What ImageSaver saves through. */
class SaveContext(@JvmField val mediaFileSaver: MediaFileSaver)
