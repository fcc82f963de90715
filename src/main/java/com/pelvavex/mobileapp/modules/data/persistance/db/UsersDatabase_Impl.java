/*
 * Declares the SQLite schema of eight tables and the DAO objects that read and write them. The
 * tables hold a wide user row, URL settings, token rows, recordings, apps, per-event second
 * counts, a channel list and key-code-to-package pairs. createOpenHelper builds a RoomOpenHelper
 * delegate that creates, drops, opens and checks the schema, so each open of the file either
 * builds the tables or compares them column by column with the expected layout. The invalidation
 * tracker gets the same eight table names, so change notifications cover these tables.
 * clearAllTables empties all eight tables in one transaction and then compacts the file, and each
 * of the seven DAO getters builds its DAO once and reuses it.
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

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao_Impl;
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao_Impl;
import com.pelvavex.mobileapp.modules.data.persistance.dao.ConfigDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.ConfigDao_Impl;
import com.pelvavex.mobileapp.modules.data.persistance.dao.RecordingsDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.RecordingsDao_Impl;
import com.pelvavex.mobileapp.modules.data.persistance.dao.SecureAccessDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.SecureAccessDao_Impl;
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserDao_Impl;
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserPlaybacksDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserPlaybacksDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersDatabase_Impl extends UsersDatabase {
  // Each DAO field starts null and is filled at most once by its getter. volatile makes a DAO
  // written inside the synchronized block visible, fully built, to threads that read the field
  // without taking the lock. The getters never reset these fields, so one DAO instance lives as
  // long as this database object.
  private volatile UserDao _userDao;

  private volatile ConfigDao _configDao;

  private volatile SecureAccessDao _secureAccessDao;

  private volatile RecordingsDao _recordingsDao;

  private volatile UserPlaybacksDao _userPlaybacksDao;

  private volatile AppsDao _appsDao;

  private volatile AppKeyConfigurationDao _appKeyConfigurationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's constructor argument 34 is the schema version. RoomOpenHelper compares it
    // with the version stored in the database file. A new file (version 0) runs createAllTables
    // and then onCreate. A file at a lower version, such as 33, goes through the migration path
    // and is then checked by onValidateSchema. A file already at 34 is checked against the stored
    // identity hash when it is opened. Any column change in the statements below therefore also
    // needs a new version and a matching hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(34) {
      // Runs only when the file is first created or after a destructive drop. Each statement uses
      // IF NOT EXISTS, so rerunning it leaves an existing table and its rows as they are instead
      // of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The users table has 176 columns in a single row type. Only userid is the primary key, an
        // INTEGER NOT NULL without AUTOINCREMENT, so every insert must supply it, and a second row
        // with the same userid collides with the first. Columns declared without NOT NULL may hold
        // NULL. onValidateSchema expects exactly this set of names, types and nullability, so any
        // edit here must be mirrored in the _columnsUsers map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userid` INTEGER NOT NULL, `id` TEXT NOT NULL, `token` TEXT NOT NULL, `status` TEXT NOT NULL, `username` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `postcode` TEXT NOT NULL, `city` TEXT, `lang` TEXT NOT NULL, `province` TEXT, `paired` INTEGER, `agreementCond` INTEGER, `changePassword` INTEGER NOT NULL, `extraPlans` TEXT, `mobile` TEXT, `updated` INTEGER NOT NULL, `autoStart` INTEGER NOT NULL, `channels` TEXT, `parentalPin` INTEGER, `pinEnabled` INTEGER NOT NULL, `amazonAccount` INTEGER NOT NULL, `googleAccount` INTEGER NOT NULL, `carrier_uid` INTEGER NOT NULL, `carrier_id` TEXT NOT NULL, `carrier_code` TEXT NOT NULL, `carrier_name` TEXT NOT NULL, `carrier_isHotel` INTEGER, `carrier_logo` TEXT NOT NULL, `carrier_logoGris` TEXT, `carrier_logoBlanco` TEXT NOT NULL, `carrier_logoServicio` TEXT, `carrier_urlWipeOut` TEXT, `carrier_imageMultimedia` TEXT, `carrier_imageHello` TEXT, `carrier_urlQR` TEXT, `carrier_urlPms` TEXT, `carrier_urlServices` TEXT, `carrier_isP2P` INTEGER, `carrier_languages` TEXT, `carrier_autoStart` INTEGER NOT NULL, `carrier_freemiumFilter` INTEGER, `carrier_plans` TEXT NOT NULL, `carrier_p2p_isP2P` INTEGER, `carrier_p2p_platforms` TEXT, `user_plan_uid` INTEGER NOT NULL, `user_plan_id` TEXT NOT NULL, `user_plan_code` TEXT NOT NULL, `user_plan_name` TEXT NOT NULL, `user_plan_allowedDevices` INTEGER NOT NULL, `user_plan_isFree` INTEGER, `user_plan_anonymous` INTEGER NOT NULL, `user_plan_incremental` INTEGER NOT NULL, `user_plan_upgradeLink` TEXT, `user_plan_offerIcon` TEXT, `user_plan_defaultChannel` TEXT, `user_plan_channelsCode` TEXT, `user_plan_badge` TEXT, `user_plan_colorHex` TEXT, `user_plan_up_id` TEXT NOT NULL, `user_plan_up_code` TEXT NOT NULL, `user_plan_up_name` TEXT NOT NULL, `user_plan_up_lastShows` INTEGER NOT NULL, `user_plan_up_allowRecord` INTEGER NOT NULL, `user_plan_up_startOver` INTEGER NOT NULL, `user_plan_up_chromecast` INTEGER NOT NULL, `user_plan_up_channelOrdering` INTEGER NOT NULL, `user_plan_up_timeShift` INTEGER, `user_plan_up_isP2P` INTEGER, `user_plan_advertisement_enabled` INTEGER, `user_plan_advertisement_adsProvider_code` TEXT, `user_plan_advertisement_adsProvider_endpoint` TEXT, `user_plan_advertisement_sections_vastTags_startThirdPartyApp_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_startThirdPartyApp_value` TEXT, `user_plan_advertisement_sections_vastTags_startApp_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_startApp_value` TEXT, `user_plan_advertisement_sections_vastTags_guideTv_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_guideTv_value` TEXT, `user_plan_advertisement_sections_vastTags_guidePlatforms_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_guidePlatforms_value` TEXT, `user_plan_advertisement_sections_vastTags_channels_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_channels_value` TEXT, `user_plan_advertisement_sections_vastTags_myRecordings_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_myRecordings_value` TEXT, `user_plan_advertisement_sections_vastTags_cineU7d_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_cineU7d_value` TEXT, `user_plan_advertisement_sections_vastTags_programsU7d_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_programsU7d_value` TEXT, `user_plan_advertisement_sections_vastTags_seriesU7d_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_seriesU7d_value` TEXT, `user_plan_advertisement_sections_vastTags_restartLive_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_restartLive_value` TEXT, `user_plan_advertisement_sections_vastTags_catchup_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_catchup_value` TEXT, `user_plan_advertisement_sections_vastTags_recording_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_recording_value` TEXT, `user_plan_advertisement_sections_vastTags_live_enabled` INTEGER, `user_plan_advertisement_sections_vastTags_live_value` TEXT, `user_plan_advertisement_sections_impressions_periodicity` TEXT, `user_plan_advertisement_sections_impressions_number` INTEGER, `user_plan_advertisement_sections_adsWindow_minDuration` INTEGER, `user_plan_advertisement_sections_adsWindow_maxDuration` INTEGER, `user_plan_advertisement_sections_adsNumPrerolsBvod_u7d` INTEGER, `user_plan_advertisement_sections_adsNumPrerolsBvod_npvr` INTEGER, `user_plan_advertisement_sections_adsNumPrerolsBvod_restart` INTEGER, `user_plan_advertisement_sections_adsNumPrerolsBvod_vod` INTEGER, `user_plan_advertisement_sections_adsNumPrerolsFvod_u7d` INTEGER, `user_plan_advertisement_sections_adsNumPrerolsFvod_npvr` INTEGER, `user_plan_advertisement_sections_adsNumPrerolsFvod_restart` INTEGER, `user_plan_advertisement_sections_adsNumPrerolsFvod_vod` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_startApp_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_startApp_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_guideTv_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_guideTv_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_channels_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_channels_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_myRecordings_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_myRecordings_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_cineU7d_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_cineU7d_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_programsU7d_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_programsU7d_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_seriesU7d_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_seriesU7d_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_restartLive_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_restartLive_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_catchup_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_catchup_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_recording_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_recording_value` TEXT, `user_plan_advertisement_sectionChannels_vastTags_live_enabled` INTEGER, `user_plan_advertisement_sectionChannels_vastTags_live_value` TEXT, `user_plan_advertisement_sectionChannels_impressions_periodicity` TEXT, `user_plan_advertisement_sectionChannels_impressions_number` INTEGER, `user_plan_advertisement_sectionChannels_adsWindow_minDuration` INTEGER, `user_plan_advertisement_sectionChannels_adsWindow_maxDuration` INTEGER, `user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_u7d` INTEGER, `user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_npvr` INTEGER, `user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_restart` INTEGER, `user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_vod` INTEGER, `user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_u7d` INTEGER, `user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_npvr` INTEGER, `user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_restart` INTEGER, `user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_vod` INTEGER, `user_plan_offer_claim_es` TEXT, `user_plan_offer_claim_ca` TEXT, `user_plan_offer_claim_en` TEXT, `user_plan_upgrade_button_text_es` TEXT, `user_plan_upgrade_button_text_ca` TEXT, `user_plan_upgrade_button_text_en` TEXT, `user_plan_subscription_planExpires` INTEGER, `user_plan_subscription_parentAmazonSku` TEXT, `user_plan_subscription_subscriptionPeriodicity` TEXT, `parental_pin` TEXT, `parental_enabled` INTEGER, `parental_age` TEXT, `parental_filterAdultChannels` INTEGER, `parental_timeFrames` TEXT, `currentPlanSubscription_packageName` TEXT, `currentPlanSubscription_orderId` TEXT, `currentPlanSubscription_status` TEXT, `currentPlanSubscription_beginDate` TEXT, `currentPlanSubscription_nextRenewal` TEXT, `currentPlanSubscription_planId` TEXT, `currentPlanSubscription_plan` TEXT, `currentPlanSubscription_paymentDate` TEXT, `currentPlanSubscription_firstPaymentDate` TEXT, `currentPlanSubscription_periodicity` INTEGER, `currentPlanSubscription_paymentMethod` TEXT, `currentPlanSubscription_createdByProductCheckout` TEXT, `currentPlanSubscription_paymentStatus` TEXT, `currentPlanSubscription_incrementalPlans` TEXT, PRIMARY KEY(`userid`))");
        // user_config is keyed by an INTEGER id supplied by the caller. Five URL columns are NOT
        // NULL and the rest may be NULL. A row that leaves a NOT NULL column empty is rejected by
        // SQLite with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_config` (`id` INTEGER NOT NULL, `urlRegister` TEXT, `urlAccount` TEXT, `urlHelp` TEXT NOT NULL, `urlPrivacy` TEXT NOT NULL, `urlControlParental` TEXT, `urlForgotPassword` TEXT NOT NULL, `urlFAQs` TEXT NOT NULL, `baseImgUrl` TEXT NOT NULL, `widevine_channelLicense` TEXT, `widevine_vodLicense` TEXT, PRIMARY KEY(`id`))");
        // secure_access is the only table whose key is generated. Under SQLite AUTOINCREMENT, an
        // insert that omits pk gets a value one above the largest ever used in this table, and a
        // deleted pk value is not handed out again. The other three columns are all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secure_access` (`token` TEXT NOT NULL, `userId` TEXT NOT NULL, `username` TEXT NOT NULL, `pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // recordings is keyed by a TEXT id. status and type are NOT NULL integers, and the three
        // series, season and episode columns are nullable, so a row needs only id, eventId, status
        // and type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recordings` (`id` TEXT NOT NULL, `eventId` TEXT NOT NULL, `status` INTEGER NOT NULL, `serieId` TEXT, `seasonId` TEXT, `episode` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The column named order is backquoted like every other name here. This matters for it,
        // because ORDER is an SQL keyword and the statement would not parse without the quotes.
        // ratingEditorial is the only REAL column in the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `apps` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `url` TEXT NOT NULL, `mobilePackageName` TEXT, `packageName` TEXT NOT NULL, `ratingEditorial` REAL NOT NULL, `logo` TEXT NOT NULL, `logoBlanco` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
        // user_playbacks has one row per eventId, because eventId is the primary key. Storing a
        // second value for the same event collides with the existing row instead of adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_playbacks` (`eventId` TEXT NOT NULL, `seguirViendoSeconds` INTEGER NOT NULL, PRIMARY KEY(`eventId`))");
        // user_channel_list is keyed by the integer dial, so each dial number maps to one
        // channelName and hidden flag. This table is created, dropped, cleared and tracked here,
        // but none of the seven DAO getters below is tied to it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_channel_list` (`dial` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `hidden` INTEGER NOT NULL, PRIMARY KEY(`dial`))");
        // keyCode is the primary key, so each key code maps to at most one packageName. Different
        // key codes may still share the same package.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_key_configuration` (`keyCode` INTEGER NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`keyCode`))");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads back when the
        // file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single row with the fixed id, so running creation again
        // leaves one row. The quoted hash must equal the first hash string passed to
        // RoomOpenHelper after the delegate. If the two differ, opening an existing file reports a
        // schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4eb54b8ec21e37d3125fc6f370eeb5b6')");
      }

      // Called on a destructive migration, when no migration path to version 34 is available and
      // the configuration allows data loss. All eight tables are dropped with IF EXISTS, so a
      // partly built file does not make this fail. RoomOpenHelper then rebuilds them with
      // createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `user_config`");
        _db.execSQL("DROP TABLE IF EXISTS `secure_access`");
        _db.execSQL("DROP TABLE IF EXISTS `recordings`");
        _db.execSQL("DROP TABLE IF EXISTS `apps`");
        _db.execSQL("DROP TABLE IF EXISTS `user_playbacks`");
        _db.execSQL("DROP TABLE IF EXISTS `user_channel_list`");
        _db.execSQL("DROP TABLE IF EXISTS `app_key_configuration`");
        // mCallbacks may be null when no database callbacks were registered, so the loop is
        // guarded. Callbacks are notified in registration order and only after every table is
        // gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so registered callbacks see all eight empty
      // tables and can seed rows into them.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after creation or validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before the invalidation tracker is set up and before any callback
        // runs, so work started from either one already has a usable connection.
        mDatabase = _db;
        // Change tracking is prepared on this connection before the user callbacks run, so writes
        // a callback makes are seen by observers of the tracked tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, DBUtil drops the full-text-search sync triggers it finds on the
      // connection, so migration statements run without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is rebuilt after a migration. createAllTables declares no full-text-search tables
      // or views, so there are no sync triggers to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as it exists in the file with the layout built here. It checks the
      // tables one at a time and returns at the first mismatch, so the result names only the first
      // failing table. A true result lets the open go ahead, and a false one makes the open fail
      // with the message given.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity 176 equals the number of put calls that follow. In each Column the
        // arguments are the column name, its declared type, whether it is NOT NULL, its position
        // in the primary key (0 when not part of it) and its default value.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(176);
        // userid is the only column with primary key position 1. That matches PRIMARY
        // KEY(`userid`) in the create statement, and a file whose key sits on another column fails
        // the check.
        _columnsUsers.put("userid", new TableInfo.Column("userid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // city is declared in the create statement without NOT NULL, so its notNull flag here is
        // false. If a file were built with city NOT NULL, the flags would differ and the users
        // table would fail validation.
        _columnsUsers.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("paired", new TableInfo.Column("paired", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("agreementCond", new TableInfo.Column("agreementCond", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("changePassword", new TableInfo.Column("changePassword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("extraPlans", new TableInfo.Column("extraPlans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("autoStart", new TableInfo.Column("autoStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("channels", new TableInfo.Column("channels", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("parentalPin", new TableInfo.Column("parentalPin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("pinEnabled", new TableInfo.Column("pinEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("amazonAccount", new TableInfo.Column("amazonAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("googleAccount", new TableInfo.Column("googleAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The carrier_ columns hold a group of values in the same users row. carrier_uid,
        // carrier_id, carrier_code, carrier_name, carrier_logo, carrier_logoBlanco,
        // carrier_autoStart and carrier_plans are NOT NULL, and the other carrier_ columns may be
        // NULL.
        _columnsUsers.put("carrier_uid", new TableInfo.Column("carrier_uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_id", new TableInfo.Column("carrier_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_code", new TableInfo.Column("carrier_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_name", new TableInfo.Column("carrier_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_isHotel", new TableInfo.Column("carrier_isHotel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_logo", new TableInfo.Column("carrier_logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_logoGris", new TableInfo.Column("carrier_logoGris", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_logoBlanco", new TableInfo.Column("carrier_logoBlanco", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_logoServicio", new TableInfo.Column("carrier_logoServicio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_urlWipeOut", new TableInfo.Column("carrier_urlWipeOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_imageMultimedia", new TableInfo.Column("carrier_imageMultimedia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_imageHello", new TableInfo.Column("carrier_imageHello", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_urlQR", new TableInfo.Column("carrier_urlQR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_urlPms", new TableInfo.Column("carrier_urlPms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_urlServices", new TableInfo.Column("carrier_urlServices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_isP2P", new TableInfo.Column("carrier_isP2P", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_languages", new TableInfo.Column("carrier_languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_autoStart", new TableInfo.Column("carrier_autoStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_freemiumFilter", new TableInfo.Column("carrier_freemiumFilter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_plans", new TableInfo.Column("carrier_plans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The carrier_p2p_ pair sits under the carrier_ prefix and is nullable, separate from
        // carrier_isP2P, which is also nullable.
        _columnsUsers.put("carrier_p2p_isP2P", new TableInfo.Column("carrier_p2p_isP2P", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("carrier_p2p_platforms", new TableInfo.Column("carrier_p2p_platforms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Columns with the user_plan_ prefix start here. Of these, user_plan_uid, id, code, name,
        // allowedDevices, anonymous and incremental, plus the non-boolean user_plan_up_ fields,
        // are NOT NULL, so a users row cannot be stored without a plan filled in.
        _columnsUsers.put("user_plan_uid", new TableInfo.Column("user_plan_uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_id", new TableInfo.Column("user_plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_code", new TableInfo.Column("user_plan_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_name", new TableInfo.Column("user_plan_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_allowedDevices", new TableInfo.Column("user_plan_allowedDevices", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_isFree", new TableInfo.Column("user_plan_isFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_anonymous", new TableInfo.Column("user_plan_anonymous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_incremental", new TableInfo.Column("user_plan_incremental", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_upgradeLink", new TableInfo.Column("user_plan_upgradeLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_offerIcon", new TableInfo.Column("user_plan_offerIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_defaultChannel", new TableInfo.Column("user_plan_defaultChannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_channelsCode", new TableInfo.Column("user_plan_channelsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_badge", new TableInfo.Column("user_plan_badge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_colorHex", new TableInfo.Column("user_plan_colorHex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The user_plan_up_ columns form a nested group. All are NOT NULL except
        // user_plan_up_timeShift and user_plan_up_isP2P, which the create statement leaves
        // nullable.
        _columnsUsers.put("user_plan_up_id", new TableInfo.Column("user_plan_up_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_up_code", new TableInfo.Column("user_plan_up_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_up_name", new TableInfo.Column("user_plan_up_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_up_lastShows", new TableInfo.Column("user_plan_up_lastShows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_up_allowRecord", new TableInfo.Column("user_plan_up_allowRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_up_startOver", new TableInfo.Column("user_plan_up_startOver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_up_chromecast", new TableInfo.Column("user_plan_up_chromecast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_up_channelOrdering", new TableInfo.Column("user_plan_up_channelOrdering", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_up_timeShift", new TableInfo.Column("user_plan_up_timeShift", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_up_isP2P", new TableInfo.Column("user_plan_up_isP2P", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every advertisement column from here on is nullable, so a users row can be stored with
        // the whole advertisement group left as NULL.
        _columnsUsers.put("user_plan_advertisement_enabled", new TableInfo.Column("user_plan_advertisement_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_adsProvider_code", new TableInfo.Column("user_plan_advertisement_adsProvider_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_adsProvider_endpoint", new TableInfo.Column("user_plan_advertisement_adsProvider_endpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sections_ group runs to the sectionChannels_ group and has 38 columns. The
        // sectionChannels_ group that follows has the same 38 suffixes in the same order. Each
        // vastTags entry is an INTEGER enabled flag paired with a TEXT value.
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_startThirdPartyApp_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_startThirdPartyApp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_startThirdPartyApp_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_startThirdPartyApp_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_startApp_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_startApp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_startApp_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_startApp_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_guideTv_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_guideTv_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_guideTv_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_guideTv_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_guidePlatforms_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_guidePlatforms_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_guidePlatforms_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_guidePlatforms_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_channels_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_channels_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_channels_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_channels_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_myRecordings_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_myRecordings_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_myRecordings_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_myRecordings_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_cineU7d_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_cineU7d_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_cineU7d_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_cineU7d_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_programsU7d_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_programsU7d_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_programsU7d_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_programsU7d_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_seriesU7d_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_seriesU7d_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_seriesU7d_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_seriesU7d_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_restartLive_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_restartLive_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_restartLive_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_restartLive_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_catchup_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_catchup_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_catchup_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_catchup_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_recording_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_recording_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_recording_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_recording_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_live_enabled", new TableInfo.Column("user_plan_advertisement_sections_vastTags_live_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_vastTags_live_value", new TableInfo.Column("user_plan_advertisement_sections_vastTags_live_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // impressions_periodicity is stored as TEXT and impressions_number as INTEGER, so the
        // period and the count have different column types within the same group.
        _columnsUsers.put("user_plan_advertisement_sections_impressions_periodicity", new TableInfo.Column("user_plan_advertisement_sections_impressions_periodicity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_impressions_number", new TableInfo.Column("user_plan_advertisement_sections_impressions_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_adsWindow_minDuration", new TableInfo.Column("user_plan_advertisement_sections_adsWindow_minDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_adsWindow_maxDuration", new TableInfo.Column("user_plan_advertisement_sections_adsWindow_maxDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Eight pre-roll count columns follow, four with Bvod and four with Fvod in the name. Each
        // set has u7d, npvr, restart and vod suffixes, and all of them are nullable INTEGER.
        _columnsUsers.put("user_plan_advertisement_sections_adsNumPrerolsBvod_u7d", new TableInfo.Column("user_plan_advertisement_sections_adsNumPrerolsBvod_u7d", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_adsNumPrerolsBvod_npvr", new TableInfo.Column("user_plan_advertisement_sections_adsNumPrerolsBvod_npvr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_adsNumPrerolsBvod_restart", new TableInfo.Column("user_plan_advertisement_sections_adsNumPrerolsBvod_restart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_adsNumPrerolsBvod_vod", new TableInfo.Column("user_plan_advertisement_sections_adsNumPrerolsBvod_vod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_adsNumPrerolsFvod_u7d", new TableInfo.Column("user_plan_advertisement_sections_adsNumPrerolsFvod_u7d", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_adsNumPrerolsFvod_npvr", new TableInfo.Column("user_plan_advertisement_sections_adsNumPrerolsFvod_npvr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_adsNumPrerolsFvod_restart", new TableInfo.Column("user_plan_advertisement_sections_adsNumPrerolsFvod_restart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sections_adsNumPrerolsFvod_vod", new TableInfo.Column("user_plan_advertisement_sections_adsNumPrerolsFvod_vod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sectionChannels_ group repeats the sections_ layout column for column. A file whose
        // two groups differ in any name, type or nullability fails the users check.
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_startThirdPartyApp_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_startApp_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_startApp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_startApp_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_startApp_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_guideTv_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_guideTv_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_guideTv_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_guideTv_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_guidePlatforms_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_channels_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_channels_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_channels_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_channels_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_myRecordings_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_myRecordings_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_myRecordings_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_myRecordings_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_cineU7d_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_cineU7d_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_cineU7d_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_cineU7d_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_programsU7d_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_programsU7d_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_programsU7d_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_programsU7d_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_seriesU7d_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_seriesU7d_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_seriesU7d_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_seriesU7d_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_restartLive_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_restartLive_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_restartLive_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_restartLive_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_catchup_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_catchup_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_catchup_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_catchup_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_recording_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_recording_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_recording_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_recording_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_live_enabled", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_live_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_vastTags_live_value", new TableInfo.Column("user_plan_advertisement_sectionChannels_vastTags_live_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_impressions_periodicity", new TableInfo.Column("user_plan_advertisement_sectionChannels_impressions_periodicity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_impressions_number", new TableInfo.Column("user_plan_advertisement_sectionChannels_impressions_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsWindow_minDuration", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsWindow_minDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsWindow_maxDuration", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsWindow_maxDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_u7d", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_u7d", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_npvr", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_npvr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_restart", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_restart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_vod", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsNumPrerolsBvod_vod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_u7d", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_u7d", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_npvr", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_npvr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_restart", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_restart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_vod", new TableInfo.Column("user_plan_advertisement_sectionChannels_adsNumPrerolsFvod_vod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The offer-claim and upgrade-button text columns each come in three suffixed variants
        // (es, ca, en), all nullable TEXT.
        _columnsUsers.put("user_plan_offer_claim_es", new TableInfo.Column("user_plan_offer_claim_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_offer_claim_ca", new TableInfo.Column("user_plan_offer_claim_ca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_offer_claim_en", new TableInfo.Column("user_plan_offer_claim_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_upgrade_button_text_es", new TableInfo.Column("user_plan_upgrade_button_text_es", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_upgrade_button_text_ca", new TableInfo.Column("user_plan_upgrade_button_text_ca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_upgrade_button_text_en", new TableInfo.Column("user_plan_upgrade_button_text_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_plan_subscription_planExpires is an INTEGER, while the two other subscription
        // columns are TEXT. All three may be NULL.
        _columnsUsers.put("user_plan_subscription_planExpires", new TableInfo.Column("user_plan_subscription_planExpires", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_subscription_parentAmazonSku", new TableInfo.Column("user_plan_subscription_parentAmazonSku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("user_plan_subscription_subscriptionPeriodicity", new TableInfo.Column("user_plan_subscription_subscriptionPeriodicity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parental_pin is TEXT in this group, while the top-level parentalPin column is INTEGER.
        // These are two separate columns, and each must match its own declared type.
        _columnsUsers.put("parental_pin", new TableInfo.Column("parental_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("parental_enabled", new TableInfo.Column("parental_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("parental_age", new TableInfo.Column("parental_age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("parental_filterAdultChannels", new TableInfo.Column("parental_filterAdultChannels", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("parental_timeFrames", new TableInfo.Column("parental_timeFrames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The 14 currentPlanSubscription_ columns are all nullable. All are TEXT, including the
        // date-like ones, except currentPlanSubscription_periodicity, which is INTEGER.
        _columnsUsers.put("currentPlanSubscription_packageName", new TableInfo.Column("currentPlanSubscription_packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_orderId", new TableInfo.Column("currentPlanSubscription_orderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_status", new TableInfo.Column("currentPlanSubscription_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_beginDate", new TableInfo.Column("currentPlanSubscription_beginDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_nextRenewal", new TableInfo.Column("currentPlanSubscription_nextRenewal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_planId", new TableInfo.Column("currentPlanSubscription_planId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_plan", new TableInfo.Column("currentPlanSubscription_plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_paymentDate", new TableInfo.Column("currentPlanSubscription_paymentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_firstPaymentDate", new TableInfo.Column("currentPlanSubscription_firstPaymentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_periodicity", new TableInfo.Column("currentPlanSubscription_periodicity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_paymentMethod", new TableInfo.Column("currentPlanSubscription_paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_createdByProductCheckout", new TableInfo.Column("currentPlanSubscription_createdByProductCheckout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_paymentStatus", new TableInfo.Column("currentPlanSubscription_paymentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("currentPlanSubscription_incrementalPlans", new TableInfo.Column("currentPlanSubscription_incrementalPlans", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the expected users table has no foreign keys and no indices. An
        // index added to the file outside this schema makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // TableInfo.read reads the live columns, keys and indices of users from the file. For a
        // missing table it returns a table with no columns, which can never equal the expected
        // layout.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // Equality covers every column's name, type affinity, nullability and primary key
        // position, plus the foreign key and index sets. Column order in the file does not matter,
        // because the columns are compared as maps keyed by name.
        if (!_infoUsers.equals(_existingUsers)) {
          // The failure message names the table and the entity class behind it, then prints the
          // expected and found layouts one after the other. RoomOpenHelper puts this text in the
          // exception it throws, so the open stops here.
          return new RoomOpenHelper.ValidationResult(false, "users(com.pelvavex.mobileapp.modules.data.entity.user.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // user_config has 11 columns. Only id is in the primary key, and urlHelp, urlPrivacy,
        // urlForgotPassword, urlFAQs and baseImgUrl are the NOT NULL text columns.
        final HashMap<String, TableInfo.Column> _columnsUserConfig = new HashMap<String, TableInfo.Column>(11);
        _columnsUserConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("urlRegister", new TableInfo.Column("urlRegister", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("urlAccount", new TableInfo.Column("urlAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("urlHelp", new TableInfo.Column("urlHelp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("urlPrivacy", new TableInfo.Column("urlPrivacy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("urlControlParental", new TableInfo.Column("urlControlParental", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("urlForgotPassword", new TableInfo.Column("urlForgotPassword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("urlFAQs", new TableInfo.Column("urlFAQs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("baseImgUrl", new TableInfo.Column("baseImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("widevine_channelLicense", new TableInfo.Column("widevine_channelLicense", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserConfig.put("widevine_vodLicense", new TableInfo.Column("widevine_vodLicense", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserConfig = new TableInfo("user_config", _columnsUserConfig, _foreignKeysUserConfig, _indicesUserConfig);
        final TableInfo _existingUserConfig = TableInfo.read(_db, "user_config");
        if (!_infoUserConfig.equals(_existingUserConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "user_config(com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity).\n"
                  + " Expected:\n" + _infoUserConfig + "\n"
                  + " Found:\n" + _existingUserConfig);
        }
        // The capacity 4 matches the four columns. pk is the last entry but carries primary key
        // position 1, and the three text columns are all NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSecureAccess = new HashMap<String, TableInfo.Column>(4);
        _columnsSecureAccess.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecureAccess.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecureAccess.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecureAccess.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecureAccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecureAccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecureAccess = new TableInfo("secure_access", _columnsSecureAccess, _foreignKeysSecureAccess, _indicesSecureAccess);
        final TableInfo _existingSecureAccess = TableInfo.read(_db, "secure_access");
        if (!_infoSecureAccess.equals(_existingSecureAccess)) {
          return new RoomOpenHelper.ValidationResult(false, "secure_access(com.pelvavex.mobileapp.modules.data.entity.user.SecureAccessEntity).\n"
                  + " Expected:\n" + _infoSecureAccess + "\n"
                  + " Found:\n" + _existingSecureAccess);
        }
        // The capacity 7 matches the recordings columns. id is the TEXT primary key, and status
        // and type are the only NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsRecordings = new HashMap<String, TableInfo.Column>(7);
        _columnsRecordings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordings.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordings.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordings.put("serieId", new TableInfo.Column("serieId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordings.put("seasonId", new TableInfo.Column("seasonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordings.put("episode", new TableInfo.Column("episode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordings.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordings = new TableInfo("recordings", _columnsRecordings, _foreignKeysRecordings, _indicesRecordings);
        final TableInfo _existingRecordings = TableInfo.read(_db, "recordings");
        if (!_infoRecordings.equals(_existingRecordings)) {
          return new RoomOpenHelper.ValidationResult(false, "recordings(com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity).\n"
                  + " Expected:\n" + _infoRecordings + "\n"
                  + " Found:\n" + _existingRecordings);
        }
        // The capacity 10 matches the apps columns. The backquoted order column is looked up here
        // by its plain name, because TableInfo.read reports names without quotes.
        final HashMap<String, TableInfo.Column> _columnsApps = new HashMap<String, TableInfo.Column>(10);
        _columnsApps.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("mobilePackageName", new TableInfo.Column("mobilePackageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL is the only floating-point column in the schema. A file where ratingEditorial was
        // created with another type affinity fails this check.
        _columnsApps.put("ratingEditorial", new TableInfo.Column("ratingEditorial", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("logoBlanco", new TableInfo.Column("logoBlanco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApps.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApps = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApps = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApps = new TableInfo("apps", _columnsApps, _foreignKeysApps, _indicesApps);
        final TableInfo _existingApps = TableInfo.read(_db, "apps");
        if (!_infoApps.equals(_existingApps)) {
          return new RoomOpenHelper.ValidationResult(false, "apps(com.pelvavex.mobileapp.modules.data.model.App).\n"
                  + " Expected:\n" + _infoApps + "\n"
                  + " Found:\n" + _existingApps);
        }
        // user_playbacks has two columns: eventId as the TEXT primary key, and a NOT NULL integer
        // seconds value.
        final HashMap<String, TableInfo.Column> _columnsUserPlaybacks = new HashMap<String, TableInfo.Column>(2);
        _columnsUserPlaybacks.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaybacks.put("seguirViendoSeconds", new TableInfo.Column("seguirViendoSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPlaybacks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPlaybacks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPlaybacks = new TableInfo("user_playbacks", _columnsUserPlaybacks, _foreignKeysUserPlaybacks, _indicesUserPlaybacks);
        final TableInfo _existingUserPlaybacks = TableInfo.read(_db, "user_playbacks");
        if (!_infoUserPlaybacks.equals(_existingUserPlaybacks)) {
          return new RoomOpenHelper.ValidationResult(false, "user_playbacks(com.pelvavex.mobileapp.modules.data.entity.user.UserPlaybackEntity).\n"
                  + " Expected:\n" + _infoUserPlaybacks + "\n"
                  + " Found:\n" + _existingUserPlaybacks);
        }
        // user_channel_list is validated like the tables that have DAOs, so its three columns must
        // match even though no getter here returns an accessor for it.
        final HashMap<String, TableInfo.Column> _columnsUserChannelList = new HashMap<String, TableInfo.Column>(3);
        _columnsUserChannelList.put("dial", new TableInfo.Column("dial", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserChannelList.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserChannelList.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserChannelList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserChannelList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserChannelList = new TableInfo("user_channel_list", _columnsUserChannelList, _foreignKeysUserChannelList, _indicesUserChannelList);
        final TableInfo _existingUserChannelList = TableInfo.read(_db, "user_channel_list");
        if (!_infoUserChannelList.equals(_existingUserChannelList)) {
          return new RoomOpenHelper.ValidationResult(false, "user_channel_list(com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity).\n"
                  + " Expected:\n" + _infoUserChannelList + "\n"
                  + " Found:\n" + _existingUserChannelList);
        }
        // app_key_configuration has two NOT NULL columns, with keyCode as the primary key.
        final HashMap<String, TableInfo.Column> _columnsAppKeyConfiguration = new HashMap<String, TableInfo.Column>(2);
        _columnsAppKeyConfiguration.put("keyCode", new TableInfo.Column("keyCode", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppKeyConfiguration.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppKeyConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppKeyConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppKeyConfiguration = new TableInfo("app_key_configuration", _columnsAppKeyConfiguration, _foreignKeysAppKeyConfiguration, _indicesAppKeyConfiguration);
        final TableInfo _existingAppKeyConfiguration = TableInfo.read(_db, "app_key_configuration");
        if (!_infoAppKeyConfiguration.equals(_existingAppKeyConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "app_key_configuration(com.pelvavex.mobileapp.modules.data.entity.user.AppKeyConfigurationEntity).\n"
                  + " Expected:\n" + _infoAppKeyConfiguration + "\n"
                  + " Found:\n" + _existingAppKeyConfiguration);
        }
        // Reached only after all eight tables have matched. A null message marks the result as
        // valid.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4eb54b8ec21e37d3125fc6f370eeb5b6", "6f94983c19958bb91d1771f67cb39360");
    // The configuration passes the context, the database name and the callback built above to the
    // helper factory. The callback is what routes create, upgrade and open events into the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the DatabaseConfiguration, so the kind of helper returned is chosen
    // by whoever built that configuration. This method only passes it the schema callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because the schema declares no full-text-search shadow tables and no
  // views. The eight names must match the created tables, since observers are notified only for
  // tables listed here.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","user_config","secure_access","recordings","apps","user_playbacks","user_channel_list","app_key_configuration");
  }

  // Deletes every row but keeps the tables, the schema version and the master hash, so the next
  // open passes validation without running creation again.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries,
    // because the deletes, checkpoint and VACUUM below are blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the database object, not through _db directly, so the
      // invalidation tracker takes part in it and observers are told about the emptied tables.
      super.beginTransaction();
      // The eight deletes run inside one transaction. If any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back. No foreign
      // keys are declared, so their order does not matter.
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `user_config`");
      _db.execSQL("DELETE FROM `secure_access`");
      _db.execSQL("DELETE FROM `recordings`");
      _db.execSQL("DELETE FROM `apps`");
      _db.execSQL("DELETE FROM `user_playbacks`");
      _db.execSQL("DELETE FROM `user_channel_list`");
      _db.execSQL("DELETE FROM `app_key_configuration`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception, which keeps the transaction depth balanced.
      // It commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint copies the log back into the main file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside an open transaction in SQLite. If clearAllTables was called
      // inside a caller's outer transaction, endTransaction only closes the inner level,
      // inTransaction stays true and compaction is skipped. Otherwise VACUUM rebuilds the file to
      // free the pages the deleted rows used.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The map is keyed by each DAO interface, and each value is the list of converter classes its
  // implementation reports. Seven entries are added, one per DAO getter, and user_channel_list has
  // none because it has no DAO here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SecureAccessDao.class, SecureAccessDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordingsDao.class, RecordingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPlaybacksDao.class, UserPlaybacksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppsDao.class, AppsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppKeyConfigurationDao.class, AppKeyConfigurationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because getAutoMigrations supplies no automatic migrations that would
  // need spec objects.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so upgrading a file from a version below 34 relies on migrations
  // supplied through the database configuration. Without them, the destructive path in
  // dropAllTables applies, and only if the configuration allows it.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // The DAO is built lazily with double-checked locking. Once the field is set, calls return it
  // without locking. Otherwise the lock on this database object is taken and the field checked
  // again, so two threads racing on the first call still end up with one UserDao_Impl. All seven
  // getters lock the same object, so first-time creation of different DAOs happens one at a time.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Second check under the lock: a thread that waited while another thread created the DAO
        // finds the field set and returns that instance instead of building a second one.
        if(_userDao == null) {
          // The implementation receives this database object, so its queries run through the open
          // helper and invalidation tracker configured above.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public SecureAccessDao secureAccessDao() {
    if (_secureAccessDao != null) {
      return _secureAccessDao;
    } else {
      synchronized(this) {
        if(_secureAccessDao == null) {
          _secureAccessDao = new SecureAccessDao_Impl(this);
        }
        return _secureAccessDao;
      }
    }
  }

  @Override
  public RecordingsDao recordingsDao() {
    if (_recordingsDao != null) {
      return _recordingsDao;
    } else {
      synchronized(this) {
        if(_recordingsDao == null) {
          _recordingsDao = new RecordingsDao_Impl(this);
        }
        return _recordingsDao;
      }
    }
  }

  @Override
  public UserPlaybacksDao userPlaybacksDao() {
    if (_userPlaybacksDao != null) {
      return _userPlaybacksDao;
    } else {
      synchronized(this) {
        if(_userPlaybacksDao == null) {
          _userPlaybacksDao = new UserPlaybacksDao_Impl(this);
        }
        return _userPlaybacksDao;
      }
    }
  }

  @Override
  public AppsDao appsDao() {
    if (_appsDao != null) {
      return _appsDao;
    } else {
      synchronized(this) {
        if(_appsDao == null) {
          _appsDao = new AppsDao_Impl(this);
        }
        return _appsDao;
      }
    }
  }

  @Override
  public AppKeyConfigurationDao appKeyConfigurationDao() {
    if (_appKeyConfigurationDao != null) {
      return _appKeyConfigurationDao;
    } else {
      synchronized(this) {
        if(_appKeyConfigurationDao == null) {
          _appKeyConfigurationDao = new AppKeyConfigurationDao_Impl(this);
        }
        return _appKeyConfigurationDao;
      }
    }
  }
}
