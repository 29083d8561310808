package ixvelio.app.remove.screen.home

import app.action.BaseActivity
import app.melvovan.task.HomeListener
import app.melvovan.task.HomeNavigator
import app.notify.HomeHost

/**
 * The home screen. For now only what the first commit reaches: its listener, navigator and host,
 * and the clean-up of cached files. BaseActivity never finishes it through finishActivity and
 * offers the optional update only here.
 */
class HomeComposeActivity : BaseActivity() {
    @JvmField var homeListener: HomeListener? = null
    @JvmField var homeNavigator: HomeNavigator? = null
    @JvmField var homeHost: HomeHost? = null

    /** The home screen's close action: leaves the app's home. */
    fun handleClose() {
        finish()
    }

    /** Deletes the files the tools left in the cache directory. */
    fun cleanUpCachedFiles() {
        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
