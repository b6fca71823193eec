/*
 * Keeps one process-wide database, built lazily through DatabaseBuilder with migrations not
 * required and main-thread queries allowed. Subclasses supply the open helper, the invalidation
 * tracker and the CachedItemDao. A query first passes two guards, a main-thread check and a
 * suspending-transaction check, and then runs on the helper's writable database. Ending a
 * transaction that leaves no outer transaction open schedules at most one pending
 * invalidation-tracker refresh on the query executor.
 */
package net.calmetra.calmetra.datatbase;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import dao.CachedItemDao;

import androidx.room.DelegatingOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import room.AppDatabaseConfiguration;
import room.DatabaseBuilder;
import room.InvalidationTracker;

import sqlite.SimpleQuery;

public abstract class AppDatabase {
    /**
     * Stays null until the first getInstance call, which stores the built database here for every
     * later caller.
     */
    public static AppDatabase instance;

    public volatile SupportSQLiteDatabase database;
    public Executor queryExecutor;
    public List migrations;
    public boolean allowMainThreadQueries;
    public SupportSQLiteOpenHelper openHelper;
    public final InvalidationTracker invalidationTracker;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    /**
     * Per-thread marker read by assertNotSuspendingTransaction; a non-null value on the current
     * thread with no open transaction makes that check throw.
     */
    public final ThreadLocal suspendingTransaction = new ThreadLocal<>();
    public final HashMap typeConverters;
    public final HashMap autoMigrationSpecs;

    public AppDatabase() {
        Collections.synchronizedMap(new HashMap<>());
        // Calls the abstract method from the base constructor, so the subclass version runs before
        // the subclass's own field initializers and must not rely on them.
        this.invalidationTracker = createInvalidationTracker();
        this.typeConverters = new HashMap<>();
        this.autoMigrationSpecs = new HashMap<>();
    }

    /**
     * Synchronized so concurrent first calls build only one instance; the context matters only on
     * that first call, and later calls return the cached database whatever context they pass.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            DatabaseBuilder builder = new DatabaseBuilder(context);
            builder.requireMigration = false;
            builder.allowMainThreadQueries = true;
            instance = builder.build();
        }
        return instance;
    }

    /**
     * These defaults return empty immutable collections; AppDatabase_Impl overrides all three.
     */
    public Map getRequiredTypeConverters() {
        return Collections.emptyMap();
    }
    public Set getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }
    public List getAutoMigrations() {
        return Collections.emptyList();
    }

    public abstract SupportSQLiteOpenHelper createOpenHelper(AppDatabaseConfiguration config);
    public abstract InvalidationTracker createInvalidationTracker();
    public abstract CachedItemDao cachedItemDao();

    // Walks the chain of wrapping open helpers until one of the requested class is found.
    public static Object findDelegate(Class klass, SupportSQLiteOpenHelper delegate) {
        // Example: a DelegatingOpenHelper around the wanted helper fails isInstance, recurses into
        // getDelegate and returns the inner helper; a helper of another class that does not
        // delegate ends the walk with null.
        if (klass.isInstance(delegate)) {
            return delegate;
        }
        if (delegate instanceof DelegatingOpenHelper) {
            return findDelegate(klass, ((DelegatingOpenHelper)delegate).getDelegate());
        }
        return null;
    }

    public final void assertNotMainThread() {
        if (!allowMainThreadQueries) {
            // Compares thread identity with the main looper's thread, so the check throws only on
            // the UI thread and only while main-thread queries are disallowed.
            boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
            if (isMainThread) {
                throw new IllegalStateException(
                        "Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
            }
        }
    }
    public final void assertNotSuspendingTransaction() {
        // Throws only when this thread has a suspending-transaction marker and the helper's inTransaction()
        // check is false.
        if (!this.openHelper.getWritableDatabase().inTransaction() && this.suspendingTransaction.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine"
                    + " context inherited from a suspending transaction.");
        }
    }
    public final void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
        // Only the end of the outermost transaction reaches the refresh; an inner endTransaction
        // that leaves inTransaction true skips it.
        if (!openHelper.getWritableDatabase().inTransaction()) {
            InvalidationTracker tracker = this.invalidationTracker;
            // compareAndSet lets only one caller queue tracker.refreshRunnable until pendingRefresh is reset, so repeated
            // endTransaction calls don't pile up refreshes.
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                // The refresh runs asynchronously on the database's query executor, not on the
                // thread that ended the transaction.
                tracker.database.queryExecutor.execute(tracker.refreshRunnable);
            }
        }
    }
    /**
     * Both guards run before the database is touched, so a disallowed call throws
     * IllegalStateException without opening it. Reads also go through the writable database, and
     * the caller owns and must close the returned Cursor.
     */
    public final Cursor query(SimpleQuery query) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        return db.query(query);
    }

}
