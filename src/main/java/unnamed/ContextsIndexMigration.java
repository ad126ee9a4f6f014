package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Adds the extras column and widens the unique index to include it; the new index is built before
 * the old one is dropped.
 */
public final class ContextsIndexMigration implements DatabaseSchema.Migration {
    public static final ContextsIndexMigration instance = new ContextsIndexMigration();

    @Override // unnamed.DatabaseSchema.Migration
    public final void migrate(SQLiteDatabase sQLiteDatabase) {
        List<DatabaseSchema.Migration> migrations = DatabaseSchema.migrations;
        sQLiteDatabase.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        sQLiteDatabase.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        sQLiteDatabase.execSQL("DROP INDEX contexts_backend_priority");
    }
}
