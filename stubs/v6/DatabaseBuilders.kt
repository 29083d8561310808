// Stands in for v6.DatabaseBuilders, androidx.room.Room's databaseBuilder under R8's name, with the builder's fields R8 left open (migrationRequired, defaultRoomCacheType); build hands on to Room's builder.
package v6

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object DatabaseBuilders {
    @JvmStatic
    fun <T : RoomDatabase> create(context: Context, klass: Class<T>, name: String): Builder<T> =
        Builder(Room.databaseBuilder(context, klass, name))

    class Builder<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
        /** false: a missing migration drops and recreates the tables (fallbackToDestructiveMigration). */
        var migrationRequired = true
        /** Kept as set; the served Room builder has no setting for it. */
        var defaultRoomCacheType = false

        fun build(): T {
            if (!migrationRequired) builder.fallbackToDestructiveMigration()
            return builder.build()
        }
    }
}
