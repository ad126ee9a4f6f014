/*
 * Holds one SQL string and its bind arguments in typed parallel arrays, and recycles instances
 * through a static pool keyed by capacity. obtain takes the smallest pooled instance whose
 * capacity covers the argument count, or creates a new one. Callers fill slots with the bind
 * methods, bindTo replays them onto a framework program, and release returns the instance to the
 * pool. All pool access is synchronized on the pool map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Once release pushes the pool above 15 entries, it trims the pool back to 10.
     */
    private static final int MAX_POOL_SIZE = 15;
    private static final int TARGET_POOL_SIZE = 10;

    private static final int NULL = 1;
    private static final int INTEGER = 2;
    private static final int FLOAT = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    /**
     * Because the pool is keyed by capacity, it holds at most one instance per capacity.
     */
    public static final TreeMap<Integer, RoomSQLiteQuery> POOL = new TreeMap<Integer, RoomSQLiteQuery>();

    public final int capacity;
    public int argCount;
    public volatile String sql;

    // Prepared statement state.
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public RoomSQLiteQuery(int capacity) {
        this.capacity = capacity;
        // Bind arguments are 1-indexed so add 1 to make room.
        int arrayCapacity = capacity + 1;
        // Slots 1 through capacity are used and slot 0 stays unused; an index above capacity
        // throws ArrayIndexOutOfBoundsException.
        types = new int[arrayCapacity];
        longs = new long[arrayCapacity];
        doubles = new double[arrayCapacity];
        strings = new String[arrayCapacity];
        blobs = new byte[arrayCapacity][];
    }

    public static RoomSQLiteQuery obtain(String sql, int argCount) {
        synchronized (POOL) {
            // Example: with pooled capacities 2 and 5, argCount 3 gets the capacity-5 instance,
            // while argCount 6 finds no entry and gets a new capacity-6 instance.
            Map.Entry<Integer, RoomSQLiteQuery> entry = POOL.ceilingEntry(argCount);
            if (entry != null) {
                // Removal under the lock means no two callers can get the same instance.
                POOL.remove(entry.getKey());
                RoomSQLiteQuery statement = entry.getValue();
                statement.sql = sql;
                statement.argCount = argCount;
                return statement;
            }
        }
        // Creation happens outside the lock because a new instance is not shared until it is
        // released.
        RoomSQLiteQuery statement = new RoomSQLiteQuery(argCount);
        statement.sql = sql;
        statement.argCount = argCount;
        return statement;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram binder) {
        // Stops at argCount, so surplus slots of a larger reused instance are ignored. The binder
        // must be a FrameworkSQLiteProgram, or the casts throw.
        for (int i = 1; i <= argCount; ++i) {
            // A slot still at 0, never bound, matches no case and nothing is bound for it.
            switch (types[i]) {
                case NULL:
                    ((FrameworkSQLiteProgram) binder).delegate.bindNull(i);
                    break;
                case INTEGER:
                    ((FrameworkSQLiteProgram) binder).delegate.bindLong(i, longs[i]);
                    break;
                case FLOAT:
                    ((FrameworkSQLiteProgram) binder).delegate.bindDouble(i, doubles[i]);
                    break;
                case STRING:
                    ((FrameworkSQLiteProgram) binder).delegate.bindString(i, strings[i]);
                    break;
                case BLOB:
                    ((FrameworkSQLiteProgram) binder).delegate.bindBlob(i, blobs[i]);
                    break;
            }
        }
    }

    public void bindNull(int index) {
        types[index] = NULL;
    }

    public void bindLong(int index, long v) {
        types[index] = INTEGER;
        longs[index] = v;
    }

    public void bindString(int index, String v) {
        types[index] = STRING;
        strings[index] = v;
    }

    @Override
    public void close() {
        // Do nothing.
    }

    public void release() {
        synchronized (POOL) {
            // Releasing a second instance with the same capacity replaces the pooled one.
            POOL.put(capacity, this);
            if (POOL.size() > MAX_POOL_SIZE) {
                // Reduce pool size to a smaller target, removing the largest entries first.
                int toRemove = POOL.size() - TARGET_POOL_SIZE;
                Iterator<Map.Entry<Integer, RoomSQLiteQuery>> iterator
                        = POOL.descendingMap().entrySet().iterator();
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
