package app.cache.phone;

import android.content.Context;

import checks.NullChecks;

import dao.CachedItemDao;

import net.calmetra.calmetra.datatbase.AppDatabase;

public final class PromotionsRepository {
    public final CachedItemDao cachedItemDao;

    /**
     * The DAO comes from the shared app database. A null context or null DAO is rejected.
     */
    public PromotionsRepository(Context cxt) {
        NullChecks.checkParameterNotNull(cxt, "context");

        CachedItemDao dao = AppDatabase.getInstance(cxt).cachedItemDao();
        NullChecks.checkExpressionNotNull(dao, "getInstance(context).cachedItemDao()");
        this.cachedItemDao = dao;
    }
}
