/*
 * Holds the app database's cached-item DAO and saves entries without waiting for them. The
 * constructor rejects a null context and a null DAO. saveCacheItem wraps the key and value in a
 * CacheInitializeJob and starts it as a standalone coroutine on the background context.
 */
package utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import jobs.CoroutineContextKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import dao.CachedItemDao;
import kotlin.coroutines.ContinuationInterceptor;
import jobs.AbstractCoroutine;
import jobs.Coroutines;
import jobs.LazyStandaloneCoroutine;
import jobs.StandaloneCoroutine;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import net.calmetra.calmetra.datatbase.AppDatabase;

public final class CachedItemStore {

    public final CachedItemDao dao;

    public CachedItemStore(Context context) {
        // Throws immediately when context is null.
        Intrinsics.checkNotNullParameter(context, "context");
        CachedItemDao dao = AppDatabase.getInstance(context).cachedItemDao();
        Intrinsics.checkNotNullExpressionValue(dao, "getInstance(context).cachedItemDao()");
        this.dao = dao;
    }


    // Launches the insert with the default launch arguments filled in (mask 2: start defaulted)
    public final void saveCacheItem(String key, String value) {
        CoroutineContext context = Coroutines.backgroundContext;
        CacheInitializeJob job = new CacheInitializeJob(this, key, value, null);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        // 2 & 1 is 0, so context keeps the background context.
        if ((2 & 1) != 0) {
            context = empty;
        }
        int notLazy = 0;
        int start;
        // 2 & 2 is 2, nonzero, so start becomes 1.
        if ((2 & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        CoroutineContext combined = CoroutineContextKt.foldCopies(empty, context, true);
        DefaultScheduler scheduler = Coroutines.defaultScheduler;
        // The default scheduler is added only when the merged context is not already that
        // scheduler and has no interceptor of its own.
        if (combined != scheduler && combined.get(ContinuationInterceptor.Key) == null) {
            combined = combined.plus(scheduler);
        }
        AbstractCoroutine coroutine;
        // start is 1, not 2, so the eager StandaloneCoroutine branch runs.
        if ((start == 2 ? 1 : notLazy) != 0) {
            coroutine = new LazyStandaloneCoroutine(combined, job);
        } else {
            coroutine = new StandaloneCoroutine(combined, true);
        }
        // The method returns without a result, and insert errors stay inside CacheInitializeJob.
        coroutine.start(start, coroutine, job);
    }
}
