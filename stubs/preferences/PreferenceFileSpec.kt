// Stands in for preferences.PreferenceFileSpec, datastore-preferences' PreferenceDataStoreSingletonDelegate under
// R8's name; name is its private file name, read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package preferences

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate

typealias PreferenceFileSpec = PreferenceDataStoreSingletonDelegate

val PreferenceDataStoreSingletonDelegate.name: String
    get() = PreferenceDataStoreSingletonDelegate::class.java.getDeclaredField("name").apply { isAccessible = true }
        .get(this) as String
