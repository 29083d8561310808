package ixvelio.app.remove.repository.room

import androidx.room.RoomDatabase

/** The app's Room database ("ixvelio-database"). */
abstract class IxveLioDatabase : RoomDatabase()
