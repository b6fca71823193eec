package net.calmetra.calmetra.datatbase;

import android.content.Context;

import dao.CachedItemDao;

import dbopen.AppDatabaseOpenDelegate;

import app.service.g_2;

import i1.d0_2;
import i1.d_2;
import i1.m_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.e_2;

/**
 * Concrete database that exposes a single DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile CachedItemDao cachedItemDao;
    @Override
    public final e_2 createOpenHelper(d_2 config) {
        d0_2 _openCallback = new d0_2(config, new AppDatabaseOpenDelegate(this));
        Context context = config.b;
        if (context == null) {
            // Fails here with a clear message instead of passing a null context on to the SQLite
            // configuration.
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        m1.c_2 _sqliteConfig = new m1.c_2(context, config.c, _openCallback, false);
        return config.a.n(_sqliteConfig);
    }

    @Override
    public final List getAutoMigrations() {
        // Empty array, so no auto-migrations are registered.
        return Arrays.asList(new g_2[0]);
    }

    @Override
    public final m_2 createInvalidationTracker() {
        // Zero-capacity maps because there are no shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two table names are given to the tracker.
        return new m_2(this, _shadowTablesMap, _viewTables, "airtime_requests", "cached_items");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CachedItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<?>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final CachedItemDao cachedItemDao() {
        // Double-checked locking. The volatile field makes a DAO built under the lock visible to
        // threads that skip the lock.
        if (cachedItemDao != null) {
            return cachedItemDao;
        } else {
            synchronized(this) {
                if (cachedItemDao == null) {
                    cachedItemDao = new CachedItemDao(this);
                }
                return cachedItemDao;
            }
        }
    }
}
