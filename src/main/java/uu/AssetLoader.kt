package uu

import android.app.Application

/** The app's bundled assets. */
class AssetLoader(val application: Application)
