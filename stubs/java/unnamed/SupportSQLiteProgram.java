// Stand-in for androidx.sqlite SupportSQLiteProgram: binds arguments, 1-indexed, to a statement.
package unnamed;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    @Override
    void close();
}
