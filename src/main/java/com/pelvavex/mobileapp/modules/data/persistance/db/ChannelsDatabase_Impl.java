/*
 * Builds and opens the version 1 SQLite database holding the MasterEntity, MediaCategory and
 * MediaGenre tables, and supplies one ChannelDao and one MediaDao for it. createOpenHelper
 * installs a RoomOpenHelper delegate whose callbacks create or drop the tables and check the
 * on-disk schema against the expected column lists. The same delegate forwards create, open and
 * destructive-migration events to registered callbacks. createInvalidationTracker names the tables
 * Room watches for changes, and clearAllTables empties them and compacts the file. The DAO getters
 * build each DAO on first use and then return the same instance.
 */
package com.pelvavex.mobileapp.modules.data.persistance.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pelvavex.mobileapp.modules.data.persistance.dao.ChannelDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.ChannelDao_Impl;
import com.pelvavex.mobileapp.modules.data.persistance.dao.MediaDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.MediaDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Same shape as UsersDatabase_Impl: the table list appears in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables and must stay in step there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelsDatabase_Impl extends ChannelsDatabase {
  // These fields are volatile so that a DAO assigned inside the synchronized block below is seen
  // fully built by threads reading it on the unsynchronized fast path.
  private volatile ChannelDao _channelDao;

  private volatile MediaDao _mediaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version stamped on a newly created file and compared with the version on
    // disk when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column here must match onValidateSchema in name, type and NOT NULL. For example,
        // favourite is INTEGER NOT NULL while isFast is a nullable INTEGER, and validation checks
        // both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MasterEntity` (`id` TEXT NOT NULL, `name` TEXT, `logoGris` TEXT, `logoBlanco` TEXT, `logoColor` TEXT, `title` TEXT, `favourite` INTEGER NOT NULL, `transport` TEXT, `type` TEXT, `dial` INTEGER NOT NULL, `order` INTEGER NOT NULL, `streaming_hls` TEXT, `streaming_dash` TEXT, `streaming_free` TEXT, `streaming_subs` TEXT, `quality` TEXT, `services` TEXT, `playableOutOfHome` INTEGER NOT NULL, `genericEventName` TEXT, `genericBackgroundImage` TEXT, `genericPosterImage` TEXT, `genericCardImage` TEXT, `provider` TEXT, `parentalControl` INTEGER NOT NULL, `categoryId` TEXT, `shortDescription` TEXT, `longDescription` TEXT, `p2p` INTEGER NOT NULL, `postalProvincia` TEXT, `hidden` INTEGER NOT NULL, `advertisement` TEXT, `enableZappingPlanUpgrade` INTEGER, `isFast` INTEGER, `scope` TEXT, `plans` TEXT, `extraPlans` TEXT, `upgradablePlans` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaCategory` (`id` TEXT NOT NULL, `name` TEXT, `title` TEXT, `lang` TEXT, `sortOrder` TEXT, `orderField` TEXT, `type` TEXT, `order` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaGenre` (`id` TEXT NOT NULL, `name` TEXT, `title` TEXT, `lang` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema's identity hash in a single row. The value written
        // must equal the first hash string passed to RoomOpenHelper below, which compares them
        // when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e10260df360b54574cdc2fecc5344d10')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. Only the three entity tables are dropped and
        // room_master_table stays; callbacks are told afterwards, so they see the already emptied
        // database.
        _db.execSQL("DROP TABLE IF EXISTS `MasterEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaGenre`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a new file, so registered callbacks can seed or inspect
        // the freshly made tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before any callback runs, so a callback
        // that queries or observes through this database finds it ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS content-sync triggers before a migration. No table here is FTS, so
        // onPostMigrate has nothing to recreate and stays empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected table is built column by column and compared with what TableInfo.read
        // finds on disk. The first mismatch returns false with both descriptions, and the
        // remaining tables are not checked. Capacity 37 equals this table's column count.
        final HashMap<String, TableInfo.Column> _columnsMasterEntity = new HashMap<String, TableInfo.Column>(37);
        // The Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and source. id is TEXT NOT NULL at key position 1, making it the only key
        // column; every other column has position 0.
        _columnsMasterEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("logoGris", new TableInfo.Column("logoGris", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("logoBlanco", new TableInfo.Column("logoBlanco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("logoColor", new TableInfo.Column("logoColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("transport", new TableInfo.Column("transport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("dial", new TableInfo.Column("dial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("streaming_hls", new TableInfo.Column("streaming_hls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("streaming_dash", new TableInfo.Column("streaming_dash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("streaming_free", new TableInfo.Column("streaming_free", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("streaming_subs", new TableInfo.Column("streaming_subs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("services", new TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("playableOutOfHome", new TableInfo.Column("playableOutOfHome", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("genericEventName", new TableInfo.Column("genericEventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("genericBackgroundImage", new TableInfo.Column("genericBackgroundImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("genericPosterImage", new TableInfo.Column("genericPosterImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("genericCardImage", new TableInfo.Column("genericCardImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("parentalControl", new TableInfo.Column("parentalControl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("p2p", new TableInfo.Column("p2p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("postalProvincia", new TableInfo.Column("postalProvincia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("advertisement", new TableInfo.Column("advertisement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("enableZappingPlanUpgrade", new TableInfo.Column("enableZappingPlanUpgrade", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("isFast", new TableInfo.Column("isFast", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("plans", new TableInfo.Column("plans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("extraPlans", new TableInfo.Column("extraPlans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMasterEntity.put("upgradablePlans", new TableInfo.Column("upgradablePlans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on MasterEntity.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterEntity = new TableInfo("MasterEntity", _columnsMasterEntity, _foreignKeysMasterEntity, _indicesMasterEntity);
        final TableInfo _existingMasterEntity = TableInfo.read(_db, "MasterEntity");
        // Room treats a false result as an error while opening, reporting the Expected and Found
        // text.
        if (! _infoMasterEntity.equals(_existingMasterEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MasterEntity(com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity).\n"
                  + " Expected:\n" + _infoMasterEntity + "\n"
                  + " Found:\n" + _existingMasterEntity);
        }
        // MediaCategory has 8 columns. Here order is a nullable INTEGER, unlike MasterEntity's
        // order, which is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMediaCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsMediaCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCategory.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCategory.put("sortOrder", new TableInfo.Column("sortOrder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCategory.put("orderField", new TableInfo.Column("orderField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCategory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaCategory.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaCategory = new TableInfo("MediaCategory", _columnsMediaCategory, _foreignKeysMediaCategory, _indicesMediaCategory);
        final TableInfo _existingMediaCategory = TableInfo.read(_db, "MediaCategory");
        if (! _infoMediaCategory.equals(_existingMediaCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaCategory(com.milevo.android.data.entity.media.MediaCategoryEntity).\n"
                  + " Expected:\n" + _infoMediaCategory + "\n"
                  + " Found:\n" + _existingMediaCategory);
        }
        // MediaGenre has 4 columns, keyed on a TEXT id like the other two tables.
        final HashMap<String, TableInfo.Column> _columnsMediaGenre = new HashMap<String, TableInfo.Column>(4);
        _columnsMediaGenre.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaGenre.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaGenre.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaGenre.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaGenre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaGenre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaGenre = new TableInfo("MediaGenre", _columnsMediaGenre, _foreignKeysMediaGenre, _indicesMediaGenre);
        final TableInfo _existingMediaGenre = TableInfo.read(_db, "MediaGenre");
        if (! _infoMediaGenre.equals(_existingMediaGenre)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaGenre(com.pelvavex.mobileapp.modules.data.entity.MediaGenreEntity).\n"
                  + " Expected:\n" + _infoMediaGenre + "\n"
                  + " Found:\n" + _existingMediaGenre);
        }
        // Reached only when all three tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e10260df360b54574cdc2fecc5344d10", "a7d1120780e25f0e13465feb9aab4f6a");
    // The helper opens the file named in the configuration through the configured factory and
    // routes create, open and migration events to the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Only the three
    // named tables are tracked, and a write to any of them notifies observers registered on that
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MasterEntity","MediaCategory","MediaGenre");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below all do
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MasterEntity`");
      _db.execSQL("DELETE FROM `MediaCategory`");
      _db.execSQL("DELETE FROM `MediaGenre`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended: a full WAL checkpoint moves logged changes into the
      // main file, and its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. A caller that still holds an outer transaction
      // therefore skips compaction, while otherwise VACUUM rebuilds the file to release freed
      // pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check that every needed converter was provided.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, and getAutoMigrations below returns no migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public ChannelDao channelsDao() {
    // Double-checked locking: after the first call, the unsynchronized read serves every call, and
    // the re-check inside the lock stops two racing threads from building two instances.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public MediaDao mediaDao() {
    // Uses the same lazy pattern as channelsDao and locks the same object, so first calls to the
    // two getters can wait on each other.
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }
}
