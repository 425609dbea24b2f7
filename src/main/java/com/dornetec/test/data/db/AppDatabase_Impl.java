package com.dornetec.test.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import app.capture.db.DaoProvider;
import app.capture.db.SchemaOpenDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

/**
 * The implementation of AppDatabase in the shape Room's generated code has: the open delegate
 * (app.capture.db.SchemaOpenDelegate), the invalidation tracker over the five tables, clearAllTables
 * and the lazily built DAOs (app.capture.db.DaoProvider). Room instantiates it by reflection on
 * its name.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private final Lazy<SessionDao> _sessionDao = LazyKt.lazy(new DaoProvider(this, 0));

    private final Lazy<CaptureDao> _captureDao = LazyKt.lazy(new DaoProvider(this, 1));

    private final Lazy<MessageDao> _messageDao = LazyKt.lazy(new DaoProvider(this, 2));

    private final Lazy<OutboxDao> _outboxDao = LazyKt.lazy(new DaoProvider(this, 3));

    public AppDatabase_Impl() {
    }

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new SchemaOpenDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "sessions", "captures", "messages", "message_cursors", "outbox");
    }

    /**
     * The public bridge through which SchemaOpenDelegate.onOpen runs RoomDatabase's protected
     * internalInitInvalidationTracker on the opened connection.
     */
    public void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public void clearAllTables() {
        // message_cursors has a foreign key, so Room defers the key checks while clearing.
        performClear(true, "sessions", "captures", "messages", "message_cursors", "outbox");
    }

    @Override
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return new LinkedHashMap<>();
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public SessionDao sessionDao() {
        return _sessionDao.getValue();
    }

    @Override
    public CaptureDao captureDao() {
        return _captureDao.getValue();
    }

    @Override
    public MessageDao messageDao() {
        return _messageDao.getValue();
    }

    @Override
    public OutboxDao outboxDao() {
        return _outboxDao.getValue();
    }
}
