// Stands in for Room's RoomSQLiteQuery.acquire under R8's name (argument count first); hands on to the real one.
package storage

import androidx.room.RoomSQLiteQuery

object SqlQuery {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}
