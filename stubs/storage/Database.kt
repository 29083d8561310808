// Stands in for Room's RoomDatabase under R8's name.
package storage

typealias Database = androidx.room.RoomDatabase
