package app.cache.phone;

import checks.NullChecks;

import dao.CachedItemDao;

import android.content.Context;
import net.calmetra.calmetra.datatbase.AppDatabase;

/**
 * Holds the DAO from the shared app database. A null activity or null DAO is rejected.
 */
public final class HistoryRepository {
    public final CachedItemDao cachedItemDao;

    public HistoryRepository(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        CachedItemDao dao = AppDatabase.getInstance(context).cachedItemDao();
        NullChecks.checkExpressionNotNull(dao, "getInstance(context).cachedItemDao()");
        this.cachedItemDao = dao;
    }
}
