package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import ixvelio.app.remove.IxveLioApplication

private val Context.preferenceDataStore by preferencesDataStore(IxveLioApplication.PREFERENCES_NAME)

/** The app's preference DataStore (one per process, whatever context asks). */
fun preferenceStore(context: Context): DataStore<Preferences> = context.applicationContext.preferenceDataStore
