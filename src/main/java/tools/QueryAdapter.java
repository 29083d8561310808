package tools;

import androidx.room.RoomDatabase;

/**
 * The insertion adapter of the DAO that app.core.DataHolder kind 0 is, under R8's name; kind
 * names the entity. Which statement it binds is in no file.
 */
public final class QueryAdapter {
    public final Object dao;
    public final RoomDatabase database;
    public final int kind;

    public QueryAdapter(Object dao, RoomDatabase database, int kind) {
        this.dao = dao;
        this.database = database;
        this.kind = kind;
    }
}
