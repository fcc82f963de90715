/*
 * Builds the Room database that keeps schedule events (titles, channel, begin and end times,
 * pictures, recording flags) in the single MediaEpg table, and hands out its one EventsDao.
 * createOpenHelper wraps a RoomOpenHelper delegate whose hooks create, drop, validate and open the
 * schema, then asks the configured factory for the SQLite helper. Room calls those hooks when the
 * file is created, opened or migrated. onOpen stores the open database and starts the invalidation
 * tracker on MediaEpg, clearAllTables empties that table in a transaction, and eventsDao builds
 * the DAO lazily, once, for all threads.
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

import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao_Impl;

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
public final class EventsDatabase_Impl extends EventsDatabase {
  // Set only by eventsDao. It is volatile so a thread reading it outside the lock sees a fully
  // built EventsDao_Impl rather than a half-constructed one.
  private volatile EventsDao _eventsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version. The two strings after the delegate are
    // the identity hash and the legacy hash that RoomOpenHelper compares with the row in
    // room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column affinities and NOT NULL flags here must agree with the TableInfo built in
        // onValidateSchema, or every later open fails validation. PRIMARY KEY(_id) allows at most
        // one stored row per _id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaEpg` (`eventId` TEXT, `_id` TEXT NOT NULL, `programId` TEXT, `kind` TEXT, `ageCode` TEXT, `beginTime` INTEGER, `endTime` INTEGER, `startBookmark` INTEGER, `endBookmark` INTEGER, `actors` TEXT, `directors` TEXT, `channel` TEXT, `channelName` TEXT, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `episodeTitle` TEXT, `titleOriginal` TEXT, `episodeTitleOriginal` TEXT, `language` TEXT, `quality` TEXT, `country` TEXT, `length` INTEGER NOT NULL, `moviePictures_photo` TEXT, `moviePictures_poster` TEXT, `moviePictures_background` TEXT, `seasonId` TEXT, `serieId` TEXT, `synopsis` TEXT, `synopsisEpisode` TEXT, `synopsisLong` TEXT, `tags` TEXT, `title` TEXT, `producers` TEXT, `writers` TEXT, `year` INTEGER NOT NULL, `gender` TEXT, `category` TEXT, `score` REAL NOT NULL, `catchup` INTEGER, `type` INTEGER NOT NULL, `url` TEXT, `urlRecording` TEXT, `allowRecord` INTEGER, `intraCategory` TEXT, PRIMARY KEY(`_id`))");
        // Records the identity hash that later opens read back. INSERT OR REPLACE keeps that table
        // at one row even if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ead44a597c5d30259a403c27a19b4c27')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration. After the drop, each registered callback gets
        // onDestructiveMigration with the same database; the loop is skipped when mCallbacks is
        // null.
        _db.execSQL("DROP TABLE IF EXISTS `MediaEpg`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand new file and forwards to each callback in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialised on it. User
        // callbacks run last, once tracking is in place.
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
        // Runs before any migration step, removing FTS sync triggers Room manages so they do not
        // fire while tables are being changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected MediaEpg layout: 44 columns, each with its affinity, NOT NULL flag
        // and primary-key position. That position is 1 only for _id and 0 everywhere else. The
        // layout is then compared with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsMediaEpg = new HashMap<String, TableInfo.Column>(44);
        _columnsMediaEpg.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("programId", new TableInfo.Column("programId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("kind", new TableInfo.Column("kind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("ageCode", new TableInfo.Column("ageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("beginTime", new TableInfo.Column("beginTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("startBookmark", new TableInfo.Column("startBookmark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("endBookmark", new TableInfo.Column("endBookmark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("actors", new TableInfo.Column("actors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("directors", new TableInfo.Column("directors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // season, episode, length, year, score and type are the NOT NULL columns other than _id,
        // in both this map and the CREATE statement. Flipping the flag in only one place breaks
        // validation.
        _columnsMediaEpg.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("episode", new TableInfo.Column("episode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("episodeTitle", new TableInfo.Column("episodeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("titleOriginal", new TableInfo.Column("titleOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("episodeTitleOriginal", new TableInfo.Column("episodeTitleOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("quality", new TableInfo.Column("quality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("length", new TableInfo.Column("length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("moviePictures_photo", new TableInfo.Column("moviePictures_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("moviePictures_poster", new TableInfo.Column("moviePictures_poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("moviePictures_background", new TableInfo.Column("moviePictures_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("seasonId", new TableInfo.Column("seasonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("serieId", new TableInfo.Column("serieId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("synopsis", new TableInfo.Column("synopsis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("synopsisEpisode", new TableInfo.Column("synopsisEpisode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("synopsisLong", new TableInfo.Column("synopsisLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("producers", new TableInfo.Column("producers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("writers", new TableInfo.Column("writers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // score is the only REAL column. Changing its type on one side alone makes the comparison
        // below fail.
        _columnsMediaEpg.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("catchup", new TableInfo.Column("catchup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("urlRecording", new TableInfo.Column("urlRecording", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("allowRecord", new TableInfo.Column("allowRecord", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaEpg.put("intraCategory", new TableInfo.Column("intraCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the table is expected to carry no foreign keys and no indices. An
        // index present in the file but not here makes the comparison unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaEpg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaEpg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaEpg = new TableInfo("MediaEpg", _columnsMediaEpg, _foreignKeysMediaEpg, _indicesMediaEpg);
        final TableInfo _existingMediaEpg = TableInfo.read(_db, "MediaEpg");
        // Any difference, such as a missing, renamed or retyped column, returns an invalid result
        // whose message prints both the expected and the found layout. RoomOpenHelper then refuses
        // to open the database instead of running on a mismatched schema.
        if (! _infoMediaEpg.equals(_existingMediaEpg)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaEpg(com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity).\n"
                  + " Expected:\n" + _infoMediaEpg + "\n"
                  + " Found:\n" + _existingMediaEpg);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ead44a597c5d30259a403c27a19b4c27", "a4b2c5b6356a3c89374fdc95e4e441f7");
    // The factory from the configuration opens the file named there, with the delegate above as
    // its callback. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so writes to MediaEpg are the only ones the
    // tracker watches.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MediaEpg");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE commits as one transaction. If it throws, endTransaction rolls it back and the
      // finally block still runs.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MediaEpg`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves pending WAL pages into the main file. VACUUM then shrinks the file
      // after the delete, but only when no outer transaction is still open, because SQLite rejects
      // VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO type to the converter classes EventsDao_Impl reports as required, so Room can
    // check that each one was given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations are declared, so both results are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public EventsDao eventsDao() {
    // Double-checked locking. The unsynchronized read serves every call after the first, and the
    // second check under the lock stops two racing threads from each building a DAO.
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }
}
