package app.storage

import android.content.SharedPreferences

/** Writes the settings that transform sets, all at once, before returning. */
fun SharedPreferences.updateSettings(transform: (SharedPreferences.Editor) -> SharedPreferences.Editor) {
    transform(edit()).commit()
}
