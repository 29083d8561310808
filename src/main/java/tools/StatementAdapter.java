package tools;

import androidx.room.RoomDatabase;

/**
 * The shared statement of the DAO that app.core.DataHolder kind 0 is, under R8's name; kind names
 * the statement. Its SQL is in no file.
 */
public final class StatementAdapter {
    public final Object dao;
    public final RoomDatabase database;
    public final int kind;

    public StatementAdapter(Object dao, RoomDatabase database, int kind) {
        this.dao = dao;
        this.database = database;
        this.kind = kind;
    }
}
