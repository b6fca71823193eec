// Stands in for androidx.sqlite's SupportSQLiteQuery under its obfuscated name: a SimpleSQLiteQuery.
package m1;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class g_2 implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery query;

    public g_2(String sql, Object... args) {
        this.query = new SimpleSQLiteQuery(sql, args);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
