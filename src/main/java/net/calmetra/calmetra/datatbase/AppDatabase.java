package net.calmetra.calmetra.datatbase;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import dao.CachedItemDao;

import i1.b0_2;
import i1.d_2;
import i1.m_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import m1.a_2;
import m1.e_2;
import m1.g_2;

/**
 * Base database class. Subclasses supply the open helper, the invalidation tracker and the DAO.
 */
public abstract class AppDatabase {
    public static AppDatabase instance;

    public volatile a_2 database;
    public Executor queryExecutor;
    public List migrations;
    public boolean allowMainThreadQueries;
    public e_2 openHelper;
    public final m_2 invalidationTracker;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransaction = new ThreadLocal<>();
    public final HashMap typeConverters;
    public final HashMap autoMigrationSpecs;

    public AppDatabase() {
        Collections.synchronizedMap(new HashMap<>());
        this.invalidationTracker = createInvalidationTracker();
        this.typeConverters = new HashMap<>();
        this.autoMigrationSpecs = new HashMap<>();
    }

    /**
     * Synchronized lazy singleton. Only the first caller's Context builds the database, and
     * Contexts passed later are ignored.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            b0_2 builder = new b0_2(context);
            builder.f = false;
            builder.g = true;
            instance = builder.a();
        }
        return instance;
    }

    public Map getRequiredTypeConverters() {
        return Collections.emptyMap();
    }
    public Set getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }
    public List getAutoMigrations() {
        return Collections.emptyList();
    }

    public abstract e_2 createOpenHelper(d_2 config);
    public abstract m_2 createInvalidationTracker();
    public abstract CachedItemDao cachedItemDao();

    // Walks the chain of wrapping open helpers until one of the requested class is found.
    public static Object findDelegate(Class klass, e_2 delegate) {
        // Returns null when a helper neither matches nor wraps another, so callers must check for
        // null.
        if (klass.isInstance(delegate)) {
            return delegate;
        }
        if (delegate instanceof i1.e_2) {
            return findDelegate(klass, ((i1.e_2)delegate).a());
        }
        return null;
    }

    /**
     * Throws only on the main looper's thread, and only while allowMainThreadQueries is false.
     */
    public final void assertNotMainThread() {
        if (!allowMainThreadQueries) {
            boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
            if (isMainThread) {
                throw new IllegalStateException(
                        "Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
            }
        }
    }
    public final void assertNotSuspendingTransaction() {
        // Throws only when this thread has a suspending-transaction marker and the helper's I()
        // check is false.
        if (!this.openHelper.a0().I() && this.suspendingTransaction.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine"
                    + " context inherited from a suspending transaction.");
        }
    }
    public final void endTransaction() {
        openHelper.a0().e();
        if (!openHelper.a0().I()) {
            m_2 tracker = this.invalidationTracker;
            // compareAndSet lets only one caller queue tracker.j until d is reset, so repeated
            // endTransaction calls don't pile up refreshes.
            if (tracker.d.compareAndSet(false, true)) {
                tracker.c.queryExecutor.execute(tracker.j);
            }
        }
    }
    public final Cursor query(g_2 query) {
        // Both checks run before the helper is asked for the database, so misuse throws before any
        // query starts.
        assertNotMainThread();
        assertNotSuspendingTransaction();
        a_2 db = openHelper.a0();
        return db.m(query);
    }

}
