// Stand-in for androidx.sqlite FrameworkSQLiteProgram: binds arguments on a framework SQLiteProgram.
package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Unlike androidx, this stub forwards no bindDouble, bindBlob or clearBindings.
 */
public class FrameworkSQLiteProgram implements SupportSQLiteProgram {
    public final SQLiteProgram delegate;

    public FrameworkSQLiteProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public void close() {
        delegate.close();
    }
}
