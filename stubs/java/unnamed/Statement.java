// Stand-in for androidx.sqlite SupportSQLiteQuery: a query's SQL and the binding of its arguments.
package unnamed;

public interface Statement {
    String getSql();

    void bindTo(Binder2 binder);
}
