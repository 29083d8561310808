package storage

import android.content.Context
import ixvelio.app.remove.IxveLioApplication
import java.io.File

/** A file of the app's cache directory. */
fun cacheFile(name: String): File = File(IxveLioApplication.getContext().cacheDir, name)

/** The app's cache directory. */
fun getCacheDirectory(context: Context): File = context.cacheDir
