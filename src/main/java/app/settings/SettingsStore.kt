package app.settings

import android.content.Context
import android.content.SharedPreferences
import ixvelio.app.remove.IxveLioApplication

/** The app's settings: the preference file AppPrefs reads. */
val Context.settingsStore: SharedPreferences
    get() = getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, Context.MODE_PRIVATE)
