/*
 * Room's database class: createOpenHelper wires a RoomOpenHelper delegate that creates, checks,
 * drops and opens the two tables. createInvalidationTracker names the tables whose writes notify
 * observers. The DAO getters build each DAO lazily, once, passing this database. The open helper
 * drives the delegate on first creation, on every open and around migrations, and passes each
 * event on to the builder's callbacks.
 */
package com.pelnelia.aesthetic.wallpaper.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.wallpaper.FavoriteDao;
import app.db.wallpaper.FavoriteDaoImpl;
import app.db.wallpaper.HistoryDao;
import app.db.wallpaper.HistoryDaoImpl;

/**
 * The implementation Room.databaseBuilder looks up by name for WallpaperDatabase: schema version 1
 * with FavoriteTable and HistoryTable, and the two DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperDatabase_Impl extends WallpaperDatabase {
  // volatile so the unlocked null check in favoriteDao sees a DAO fully built by another thread.
  private volatile FavoriteDao _favoriteDao;

  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) is schema version 1; RoomOpenHelper compares it, and the identity hash passed
    // below, with what the file stores to choose between create, migrate and open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // wallpaper_id alone is the primary key, so a second row with the same id breaks the key
        // unless the insert names a conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteTable` (`liked` INTEGER NOT NULL, `likes_count` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `wallpaper_full` TEXT NOT NULL, `wallpaper_id` INTEGER NOT NULL, `wallpaper_name` TEXT NOT NULL, `wallpaper_thumbnail` TEXT NOT NULL, `wallpaper_type` INTEGER, PRIMARY KEY(`wallpaper_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryTable` (`liked` INTEGER NOT NULL, `likes_count` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `wallpaper_full` TEXT NOT NULL, `wallpaper_id` INTEGER NOT NULL, `wallpaper_name` TEXT NOT NULL, `wallpaper_thumbnail` TEXT NOT NULL, `wallpaper_type` INTEGER, PRIMARY KEY(`wallpaper_id`))");
        // The master table keeps the identity hash, so a later open can tell whether the file
        // matches this schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddebe4cf3520dcae625906389bcb7d5e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Called when the helper discards data instead of migrating; callbacks hear of it only
        // after both tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `FavoriteTable`");
        db.execSQL("DROP TABLE IF EXISTS `HistoryTable`");
        // mCallbacks is read once into a local, and that one reference is used for the null check
        // and the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs when the file is first created, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The invalidation tracker must see the open database before any flow observes a table.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Clears Room's FTS sync triggers before a migration; this schema creates no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Both tables share one column layout; an opened file whose table differs is rejected.
        for (String _table : new String[]{"FavoriteTable", "HistoryTable"}) {
          // Capacity 8, one entry per column.
          final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(8);
          _columns.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columns.put("likes_count", new TableInfo.Column("likes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columns.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columns.put("wallpaper_full", new TableInfo.Column("wallpaper_full", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          // Primary-key position 1 makes wallpaper_id the only key column; every other column has
          // 0.
          _columns.put("wallpaper_id", new TableInfo.Column("wallpaper_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columns.put("wallpaper_name", new TableInfo.Column("wallpaper_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columns.put("wallpaper_thumbnail", new TableInfo.Column("wallpaper_thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          // The only nullable column, matching the Int? wallpaperType of both entities.
          _columns.put("wallpaper_type", new TableInfo.Column("wallpaper_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo(_table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          // TableInfo.read builds the same description from the file's own schema; equals compares
          // columns, foreign keys and indices.
          final TableInfo _existing = TableInfo.read(db, _table);
          if (!_info.equals(_existing)) {
            // A false result makes Room refuse to open the file, and this Expected/Found text goes
            // into the error.
            return new RoomOpenHelper.ValidationResult(false, _table + ".\n Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ddebe4cf3520dcae625906389bcb7d5e", "ddebe4cf3520dcae625906389bcb7d5e");
    // The file name comes from the builder config, and the helper factory given there does the
    // SQLite work.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views to map onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these two tables are what re-run the queries observing them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteTable", "HistoryTable");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so on failure neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavoriteTable`");
      _db.execSQL("DELETE FROM `HistoryTable`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; the cleanup below
      // runs either way.
      super.endTransaction();
      // The checkpoint moves WAL content into the main file; the cursor is closed at once because
      // only that side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this runs inside runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, so Room can check that every converter the DAOs need was added to
    // the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, since there is only version 1 and no auto-migration.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Fast path without a lock once the DAO exists; the synchronized block checks again, so racing
    // threads still build only one.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDaoImpl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Same double-checked pattern as favoriteDao.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }
}
