// Stand-in for androidx.sqlite SupportSQLiteQuery: a query's SQL and the binding of its arguments.
package unnamed;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram binder);
}
