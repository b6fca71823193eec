/*
 * Holds the cached-item DAO for history data, fetched once from the AppDatabase instance for the
 * given context; SaveHistory reads this field to store the history list as JSON.
 */
package app.cache.phone;

import kotlin.jvm.internal.Intrinsics;

import dao.CachedItemDao;

import android.content.Context;
import net.calmetra.calmetra.datatbase.AppDatabase;

public final class HistoryRepository {
    public final CachedItemDao cachedItemDao;

    public HistoryRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CachedItemDao dao = AppDatabase.getInstance(context).cachedItemDao();
        Intrinsics.checkNotNullExpressionValue(dao, "getInstance(context).cachedItemDao()");
        this.cachedItemDao = dao;
    }
}
