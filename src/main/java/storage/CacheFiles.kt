package storage

import ixvelio.app.remove.IxveLioApplication
import java.io.File

/** A file of the app's cache directory. */
fun cacheFile(name: String): File = File(IxveLioApplication.getContext().cacheDir, name)
