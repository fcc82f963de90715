/*
 * Stores EPG events in the MediaEpg SQLite table and reads them back as EpgEventEntity objects.
 * Writes bind each entity field to one of 44 columns: dates and string lists pass through a shared
 * Converters instance, and the nested Pictures is flattened into three moviePictures_ columns.
 * Every read of whole events goes through one private cursor converter that reverses that mapping.
 * Single-entity insert and delete run at once on the calling thread, while every other method
 * returns an RxJava Completable or Single whose SQL runs only on subscription, each write inside
 * its own transaction. Single-row lookups fail with EmptyResultSetException when nothing matches,
 * while list lookups return an empty list.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;

import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity;
import com.pelvavex.mobileapp.modules.data.model.Pictures;
import com.pelvavex.mobileapp.modules.data.persistance.db.Converters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Date;

/**
 * Data access for the MediaEpg table, keyed by _id. Columns carry EpgEventEntity's field names:
 * the DAO's startTime is beginTime, isCatchup is catchup, id is eventId and initTime is _id.
 * The table has no lock flag, so no event counts as locked.
 */
public final class EventsDao_Impl extends EventsDao {
  /**
   * Database every statement here runs on; insert and delete also check against it that they are
   * not called inside a suspending transaction before opening their own.
   */
  private final RoomDatabase __db;

  /**
   * Single-entity insert using INSERT OR ABORT: a row that breaks a uniqueness constraint makes
   * the insert throw and its transaction roll back, rather than overwriting the stored row.
   */
  private final EntityInsertionAdapter<EpgEventEntity> __insertionAdapterOfEpgEventEntity;

  /**
   * One Converters instance is shared by both insert adapters and the cursor converter, so dates
   * and lists are read back with the same conversions used to write them.
   */
  private final Converters __converters = new Converters();

  /**
   * Batch insert using INSERT OR REPLACE, used by insertList and insertAll: an existing row that
   * conflicts with a new one is removed and replaced.
   */
  private final EntityInsertionAdapter<EpgEventEntity> __insertionAdapterOfEpgEventEntity_1;

  /**
   * Deletes by the `_id` column alone; the other fields of the entity passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<EpgEventEntity> __deletionAdapterOfEpgEventEntity;

  /**
   * The four shared statements below are compiled once and handed out by acquire; each caller
   * releases its statement in a finally block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanupEventsPastHours;

  private final SharedSQLiteStatement __preparedStmtOfClearEvents;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMediaEpg;

  private final SharedSQLiteStatement __preparedStmtOfClearEventsBetweenLimits;

  /**
   * Builds every adapter and shared statement once against the given database, so each later call
   * reuses them instead of rebuilding SQL.
   */
  public EventsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpgEventEntity = new EntityInsertionAdapter<EpgEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the bind indexes below: 1 is eventId, 2 is _id, 6 and 7 are beginTime
        // and endTime, 23 to 25 are the moviePictures columns, 39 is catchup and 43 is
        // allowRecord; adding or moving a column means renumbering every bind after it.
        return "INSERT OR ABORT INTO `MediaEpg` (`eventId`,`_id`,`programId`,`kind`,`ageCode`,`beginTime`,`endTime`,`startBookmark`,`endBookmark`,`actors`,`directors`,`channel`,`channelName`,`season`,`episode`,`episodeTitle`,`titleOriginal`,`episodeTitleOriginal`,`language`,`quality`,`country`,`length`,`moviePictures_photo`,`moviePictures_poster`,`moviePictures_background`,`seasonId`,`serieId`,`synopsis`,`synopsisEpisode`,`synopsisLong`,`tags`,`title`,`producers`,`writers`,`year`,`gender`,`category`,`score`,`catchup`,`type`,`url`,`urlRecording`,`allowRecord`,`intraCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgEventEntity value) {
        // Each nullable String is bound as NULL when absent instead of being handed to bindString;
        // the same pattern repeats for every nullable field below.
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        if (value.getKind() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKind());
        }
        if (value.getAgeCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAgeCode());
        }
        // Dates are stored as whatever Long the shared converter returns, and a null result
        // becomes NULL. The time queries below compare these stored numbers directly with the long
        // arguments callers pass, so those arguments must be on the same scale.
        final Long _tmp6 = __converters.dateToTimestamp(value.getBeginTime());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        // endTime is the column tested by cleanupEventsPastHours, the paging query and the
        // current-event queries; an event saved with a null endTime is never matched by any of
        // them, because a comparison with NULL is never true.
        final Long _tmp7 = __converters.dateToTimestamp(value.getEndTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        // Bookmarks are nullable Longs and are bound as they are, without the date converter.
        if (value.getStartBookmark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStartBookmark());
        }
        if (value.getEndBookmark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEndBookmark());
        }
        // Lists are collapsed into one string by the converter; when it returns null the column is
        // NULL.
        final String _tmp10 = __converters.listToString(value.getActors());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp10);
        }
        final String _tmp11 = __converters.listToString(value.getDirectors());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        // channel and channelName are separate columns: getCurrentEventForChannel matches on
        // channel, while every other channel lookup here matches on channelName.
        if (value.getChannel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannel());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChannelName());
        }
        // Season and episode are primitive ints, so they are always bound and never NULL; the same
        // holds for length, year, score and type further down.
        stmt.bindLong(14, value.getSeason());
        stmt.bindLong(15, value.getEpisode());
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEpisodeTitle());
        }
        if (value.getTitleOriginal() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitleOriginal());
        }
        if (value.getEpisodeTitleOriginal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEpisodeTitleOriginal());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLanguage());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuality());
        }
        final String _tmp21 = __converters.listToString(value.getCountry());
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp21);
        }
        stmt.bindLong(22, value.getLength());
        // Pictures is flattened into three columns; a null Pictures binds all three as NULL, and
        // the cursor converter reads such a row back as a null Pictures.
        final Pictures _tmpMoviePictures = value.getMoviePictures();
        if(_tmpMoviePictures != null) {
          if (_tmpMoviePictures.getPhoto() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMoviePictures.getPhoto());
          }
          if (_tmpMoviePictures.getPoster() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMoviePictures.getPoster());
          }
          if (_tmpMoviePictures.getBackground() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMoviePictures.getBackground());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSeasonId());
        }
        if (value.getSerieId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSerieId());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSynopsis());
        }
        if (value.getSynopsisEpisode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSynopsisEpisode());
        }
        if (value.getSynopsisLong() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSynopsisLong());
        }
        final String _tmp31 = __converters.listToString(value.getTags());
        if (_tmp31 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp31);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTitle());
        }
        final String _tmp33 = __converters.listToString(value.getProducers());
        if (_tmp33 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp33);
        }
        final String _tmp34 = __converters.listToString(value.getWriters());
        if (_tmp34 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp34);
        }
        stmt.bindLong(35, value.getYear());
        if (value.getGender() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getGender());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCategory());
        }
        stmt.bindDouble(38, value.getScore());
        // The nullable Boolean has three stored states: true becomes 1, false 0 and null NULL; the
        // catchup = 0 filters in getPreviousEvent and getNextEvent match only the false case.
        final Integer _tmp39 = value.getCatchup() == null ? null : (value.getCatchup() ? 1 : 0);
        if (_tmp39 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp39);
        }
        stmt.bindLong(40, value.getType());
        if (value.getUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUrl());
        }
        if (value.getUrlRecording() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUrlRecording());
        }
        // allowRecord uses the same 1, 0 or NULL mapping as catchup.
        final Integer _tmp43 = value.getAllowRecord() == null ? null : (value.getAllowRecord() ? 1 : 0);
        if (_tmp43 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp43);
        }
        if (value.getIntraCategory() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getIntraCategory());
        }
      }
    };
    this.__insertionAdapterOfEpgEventEntity_1 = new EntityInsertionAdapter<EpgEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the ABORT adapter above; only the conflict clause
        // differs, so both bind methods have to change together when a column changes.
        return "INSERT OR REPLACE INTO `MediaEpg` (`eventId`,`_id`,`programId`,`kind`,`ageCode`,`beginTime`,`endTime`,`startBookmark`,`endBookmark`,`actors`,`directors`,`channel`,`channelName`,`season`,`episode`,`episodeTitle`,`titleOriginal`,`episodeTitleOriginal`,`language`,`quality`,`country`,`length`,`moviePictures_photo`,`moviePictures_poster`,`moviePictures_background`,`seasonId`,`serieId`,`synopsis`,`synopsisEpisode`,`synopsisLong`,`tags`,`title`,`producers`,`writers`,`year`,`gender`,`category`,`score`,`catchup`,`type`,`url`,`urlRecording`,`allowRecord`,`intraCategory`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgEventEntity value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.get_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.get_id());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramId());
        }
        if (value.getKind() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKind());
        }
        if (value.getAgeCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAgeCode());
        }
        final Long _tmp6 = __converters.dateToTimestamp(value.getBeginTime());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        final Long _tmp7 = __converters.dateToTimestamp(value.getEndTime());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        if (value.getStartBookmark() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getStartBookmark());
        }
        if (value.getEndBookmark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEndBookmark());
        }
        final String _tmp10 = __converters.listToString(value.getActors());
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp10);
        }
        final String _tmp11 = __converters.listToString(value.getDirectors());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        if (value.getChannel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChannel());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getChannelName());
        }
        stmt.bindLong(14, value.getSeason());
        stmt.bindLong(15, value.getEpisode());
        if (value.getEpisodeTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEpisodeTitle());
        }
        if (value.getTitleOriginal() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTitleOriginal());
        }
        if (value.getEpisodeTitleOriginal() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEpisodeTitleOriginal());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLanguage());
        }
        if (value.getQuality() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getQuality());
        }
        final String _tmp21 = __converters.listToString(value.getCountry());
        if (_tmp21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp21);
        }
        stmt.bindLong(22, value.getLength());
        // Pictures is flattened exactly as in the ABORT adapter, with three NULLs for a missing
        // object.
        final Pictures _tmpMoviePictures = value.getMoviePictures();
        if(_tmpMoviePictures != null) {
          if (_tmpMoviePictures.getPhoto() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpMoviePictures.getPhoto());
          }
          if (_tmpMoviePictures.getPoster() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpMoviePictures.getPoster());
          }
          if (_tmpMoviePictures.getBackground() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpMoviePictures.getBackground());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSeasonId());
        }
        if (value.getSerieId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSerieId());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSynopsis());
        }
        if (value.getSynopsisEpisode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSynopsisEpisode());
        }
        if (value.getSynopsisLong() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSynopsisLong());
        }
        final String _tmp31 = __converters.listToString(value.getTags());
        if (_tmp31 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp31);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTitle());
        }
        final String _tmp33 = __converters.listToString(value.getProducers());
        if (_tmp33 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp33);
        }
        final String _tmp34 = __converters.listToString(value.getWriters());
        if (_tmp34 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp34);
        }
        stmt.bindLong(35, value.getYear());
        if (value.getGender() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getGender());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCategory());
        }
        stmt.bindDouble(38, value.getScore());
        // Same three-state mapping for catchup as in the ABORT adapter, so rows written by either
        // adapter satisfy the catchup = 0 filters alike.
        final Integer _tmp39 = value.getCatchup() == null ? null : (value.getCatchup() ? 1 : 0);
        if (_tmp39 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp39);
        }
        stmt.bindLong(40, value.getType());
        if (value.getUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getUrl());
        }
        if (value.getUrlRecording() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getUrlRecording());
        }
        final Integer _tmp43 = value.getAllowRecord() == null ? null : (value.getAllowRecord() ? 1 : 0);
        if (_tmp43 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp43);
        }
        if (value.getIntraCategory() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getIntraCategory());
        }
      }
    };
    this.__deletionAdapterOfEpgEventEntity = new EntityDeletionOrUpdateAdapter<EpgEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Only `_id` is bound: an entity with a null _id binds NULL, and since `_id` = NULL is
        // never true, nothing is deleted.
        return "DELETE FROM `MediaEpg` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgEventEntity value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__preparedStmtOfCleanupEventsPastHours = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose endTime is NULL survive this delete, because the comparison with NULL is not
        // true.
        final String _query = "DELETE FROM MediaEpg WHERE endTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaEpg";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMediaEpg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes events with an empty or NULL channel name; NULL names can never be returned by
        // the channelName = ? lookups, and empty names only when an empty string is passed.
        final String _query = "DELETE FROM MediaEpg WHERE channelName = '' OR channelName IS NULL";
        return _query;
      }
    };
    this.__preparedStmtOfClearEventsBetweenLimits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only events lying wholly inside the window: with limits 100 and 200, an event
        // from 120 to 180 is removed, while events from 90 to 150 and from 150 to 250 stay because
        // each crosses an edge.
        final String _query = "DELETE FROM MediaEpg WHERE beginTime >= ? and endTime <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EpgEventEntity event) {
    // Runs at once on the caller's thread, unlike the Completable methods below.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT a constraint conflict throws here, so setTransactionSuccessful is skipped
      // and endTransaction rolls the insert back before the exception reaches the caller.
      __insertionAdapterOfEpgEventEntity.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EpgEventEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one entity; when no row has that _id the transaction still
      // commits and nothing changes.
      __deletionAdapterOfEpgEventEntity.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<EpgEventEntity> event) {
    // The whole list is written in one transaction on subscription: on failure, endTransaction
    // without success rolls back every row of the batch, and an empty list writes nothing.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEpgEventEntity_1.insert(event);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final EpgEventEntity... event) {
    // Varargs form of insertList, with the same REPLACE behaviour and the same single transaction
    // for all entities.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEpgEventEntity_1.insert(event);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable cleanupEventsPastHours(final long edge) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanupEventsPastHours.acquire();
        int _argIndex = 1;
        // edge is tested against stored endTime values: with edge 1000, an event ending at 999 is
        // deleted and one ending at 1000 is kept.
        _stmt.bindLong(_argIndex, edge);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCleanupEventsPastHours.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearEvents() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearEvents.acquire();

        // Deletes every row of MediaEpg in one transaction, and only when subscribed.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearEvents.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMediaEpg() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMediaEpg.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in finally, so the statement returns for reuse even when
          // the delete fails.
          __preparedStmtOfDeleteMediaEpg.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearEventsBetweenLimits(final long leftLimit, final long rightLimit) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearEventsBetweenLimits.acquire();
        int _argIndex = 1;
        // Bind order follows the placeholders: index 1 is the lower bound on beginTime and index 2
        // the upper bound on endTime.
        _stmt.bindLong(_argIndex, leftLimit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, rightLimit);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearEventsBetweenLimits.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<EpgEventEntity>> getNextEventsPageForChannel(final String channelName, final int offset, final long now) {
    // Pages hold 10 rows and offset counts rows, not pages: offset 0 gives the first ten events
    // that have not ended, offset 20 the third page. endTime > now drops an event ending exactly
    // at now.
    final String _sql = "SELECT * FROM MediaEpg where channelName = ? and endTime > ? ORDER BY beginTime Asc limit 10 offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null channelName is bound as NULL, and channelName = NULL never matches, so the page is
    // then empty.
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    _argIndex = 3;
    // offset fills the third placeholder even though it is the method's second parameter.
    _statement.bindLong(_argIndex, offset);
    return Single.fromCallable(new Callable<List<EpgEventEntity>>() {
      @Override
      public List<EpgEventEntity> call() throws Exception {
        // Runs on the thread that subscribes; each new subscription queries again with the same
        // bound arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          // The cursor's row count sizes the list; a page past the last event gives an empty list,
          // not an error.
          final List<EpgEventEntity> _result = new ArrayList<EpgEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgEventEntity _item;
            _item = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception from the converter does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      // The statement acquired when the method was called serves every subscription to this Single
      // and is released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<EpgEventEntity> getCurrentEventForChannel(final String channel, final long now) {
    // Matches the channel column, not channelName. Both bounds are inclusive, so an event from 100
    // to 200 matches any now from 100 to 200; when events overlap now, the one with the earlier
    // beginTime is returned.
    final String _sql = "SELECT * FROM MediaEpg where channel = ? and beginTime <= ? and endTime >= ? ORDER BY beginTime LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    _argIndex = 3;
    // now is bound twice, once per placeholder, because the same instant is checked against both
    // beginTime and endTime.
    _statement.bindLong(_argIndex, now);
    return Single.fromCallable(new Callable<EpgEventEntity>() {
      @Override
      public EpgEventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final EpgEventEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
          } else {
            _result = null;
          }
          // When no event covers now, the Single fails with EmptyResultSetException instead of
          // emitting null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<EpgEventEntity> getCurrentEventForChannelName(final String channelName, final long now) {
    // Same inclusive window and earliest-beginTime choice as getCurrentEventForChannel, but keyed
    // on channelName.
    final String _sql = "SELECT * FROM MediaEpg where channelName = ? and beginTime <= ? and endTime >= ? ORDER BY beginTime LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    _argIndex = 3;
    _statement.bindLong(_argIndex, now);
    return Single.fromCallable(new Callable<EpgEventEntity>() {
      @Override
      public EpgEventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final EpgEventEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<EpgEventEntity>> getCurrentShowForChannel(final String channelName, final long now) {
    // Unlike the LIMIT 1 lookups, this returns every event covering now, sorted by beginTime, and
    // an empty list rather than an error when none does.
    final String _sql = "SELECT * FROM MediaEpg where channelName = ? and beginTime <= ? and endTime >= ? ORDER BY beginTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    _argIndex = 3;
    _statement.bindLong(_argIndex, now);
    return Single.fromCallable(new Callable<List<EpgEventEntity>>() {
      @Override
      public List<EpgEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final List<EpgEventEntity> _result = new ArrayList<EpgEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgEventEntity _item;
            _item = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<EpgEventEntity>> getAllEpgForChannel(final String channelName, final long now) {
    // Returns every stored event for the channel, past and future alike, sorted by beginTime.
    final String _sql = "SELECT * FROM MediaEpg where channelName = ? ORDER BY beginTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    return Single.fromCallable(new Callable<List<EpgEventEntity>>() {
      @Override
      public List<EpgEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          // An unknown channel name gives an empty list, not an error.
          final List<EpgEventEntity> _result = new ArrayList<EpgEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgEventEntity _item;
            _item = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<EpgEventEntity> getPreviousEvent(final String channelName, final long startTime) {
    // Picks the latest-starting event that begins at or before startTime and has catchup = 0; rows
    // with catchup 1 or NULL are skipped. For events starting at 100, 200 and 300 and a startTime
    // of 250 it returns the one at 200, and passing an event's own beginTime returns that same
    // event.
    final String _sql = "SELECT * FROM MediaEpg where beginTime <= ? and channelName = ? and catchup = 0 ORDER BY beginTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The time is bound first and the name second, the reverse of the method's parameter order.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    return Single.fromCallable(new Callable<EpgEventEntity>() {
      @Override
      public EpgEventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final EpgEventEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
          } else {
            _result = null;
          }
          // When no earlier catchup = 0 event exists on the channel, the Single fails with
          // EmptyResultSetException.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<EpgEventEntity> getNextEvent(final String channelName, final long endTime) {
    // Returns the earliest-starting catchup = 0 event that ends strictly after the given time.
    // With events from 100 to 200 and 200 to 300, passing 200 skips the first, since 200 > 200 is
    // false, and returns the second.
    final String _sql = "SELECT * FROM MediaEpg where endTime > ? and channelName = ? and catchup = 0 ORDER BY beginTime LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getPreviousEvent, the time fills the first placeholder and the name the second.
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 2;
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    return Single.fromCallable(new Callable<EpgEventEntity>() {
      @Override
      public EpgEventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final EpgEventEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<EpgEventEntity> getEventById(final String id) {
    // Looks up by the `_id` column, the same column the delete adapter matches on.
    final String _sql = "SELECT * FROM MediaEpg WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the Single then fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<EpgEventEntity>() {
      @Override
      public EpgEventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final EpgEventEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<EpgEventEntity> getEventByEventId(final String eventId) {
    // The query has no ORDER BY, so when several rows share an eventId, which one moveToFirst
    // lands on is not fixed by the query.
    final String _sql = "SELECT * FROM MediaEpg WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    return Single.fromCallable(new Callable<EpgEventEntity>() {
      @Override
      public EpgEventEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final EpgEventEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> numEvents() {
    final String _sql = "SELECT COUNT(*) FROM MediaEpg WHERE 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getFutureEventsCount(final String channelName, final long now) {
    // Counts the channel's events that have not ended before now; endTime >= now is inclusive, so
    // an event ending exactly at now is counted here, although the paging query leaves it out.
    final String _sql = "SELECT COUNT(*) FROM MediaEpg WHERE channelName = ? and endTime >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, now);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // COUNT(*) always yields one non-null row, so for this query this branch is not reached,
          // and a channel with no events gives 0.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<EpgEventEntity>> getNowEventsForChannelList(final List<String> channelNameList, final long now) {
    // The SQL is assembled per call because the IN clause needs one placeholder per channel name:
    // for three names it reads IN (?,?,?) and the statement takes 5 arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MediaEpg WHERE channelName IN (");
    // channelNameList must not be null, since size() is called on it, and it is read only here, so
    // changing the list later does not affect the returned Single.
    final int _inputSize = channelNameList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND beginTime <= ? AND endTime >= ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : channelNameList) {
      // A null entry binds NULL, which matches no row inside IN, so it only uses up a placeholder.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // After the names, now fills the two trailing positions: with three names, indexes 4 and 5.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, now);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, now);
    return Single.fromCallable(new Callable<List<EpgEventEntity>>() {
      @Override
      public List<EpgEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query has no ORDER BY, so the list follows whatever row order SQLite returns, not
          // the order of the names passed in.
          final List<EpgEventEntity> _result = new ArrayList<EpgEventEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgEventEntity _item_1;
            _item_1 = __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds one EpgEventEntity from the cursor's current row, so callers must position the cursor
   * first. Column indexes are looked up by name on every call, and a missing column throws, so
   * each query using this must select every MediaEpg column.
   */
  private EpgEventEntity __entityCursorConverter_comPelvavexMobileappModulesDataEntityMediaEpgEventEntity(Cursor _cursor) {
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
    final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
    final int _cursorIndexOfAgeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ageCode");
    final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfStartBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "startBookmark");
    final int _cursorIndexOfEndBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "endBookmark");
    final int _cursorIndexOfActors = CursorUtil.getColumnIndexOrThrow(_cursor, "actors");
    final int _cursorIndexOfDirectors = CursorUtil.getColumnIndexOrThrow(_cursor, "directors");
    final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
    final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
    final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
    final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
    final int _cursorIndexOfEpisodeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitle");
    final int _cursorIndexOfTitleOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "titleOriginal");
    final int _cursorIndexOfEpisodeTitleOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeTitleOriginal");
    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
    final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
    final int _cursorIndexOfMoviePicturesPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePictures_photo");
    final int _cursorIndexOfMoviePicturesPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePictures_poster");
    final int _cursorIndexOfMoviePicturesBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "moviePictures_background");
    final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
    final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(_cursor, "serieId");
    final int _cursorIndexOfSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
    final int _cursorIndexOfSynopsisEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsisEpisode");
    final int _cursorIndexOfSynopsisLong = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsisLong");
    final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfProducers = CursorUtil.getColumnIndexOrThrow(_cursor, "producers");
    final int _cursorIndexOfWriters = CursorUtil.getColumnIndexOrThrow(_cursor, "writers");
    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
    final int _cursorIndexOfCatchup = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _cursorIndexOfUrlRecording = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRecording");
    final int _cursorIndexOfAllowRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "allowRecord");
    final int _cursorIndexOfIntraCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "intraCategory");
    final EpgEventEntity _entity;
    final String _tmpEventId;
    if (_cursor.isNull(_cursorIndexOfEventId)) {
      _tmpEventId = null;
    } else {
      _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
    }
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final String _tmpProgramId;
    if (_cursor.isNull(_cursorIndexOfProgramId)) {
      _tmpProgramId = null;
    } else {
      _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
    }
    final String _tmpKind;
    if (_cursor.isNull(_cursorIndexOfKind)) {
      _tmpKind = null;
    } else {
      _tmpKind = _cursor.getString(_cursorIndexOfKind);
    }
    final String _tmpAgeCode;
    if (_cursor.isNull(_cursorIndexOfAgeCode)) {
      _tmpAgeCode = null;
    } else {
      _tmpAgeCode = _cursor.getString(_cursorIndexOfAgeCode);
    }
    final Long _tmpBeginTimeRaw;
    if (_cursor.isNull(_cursorIndexOfBeginTime)) {
      _tmpBeginTimeRaw = null;
    } else {
      _tmpBeginTimeRaw = _cursor.getLong(_cursorIndexOfBeginTime);
    }
    // Timestamps go back through the same converter used on write, and a NULL column reaches it as
    // a null Long.
    final Date _tmpBeginTime = __converters.fromTimestamp(_tmpBeginTimeRaw);
    final Long _tmpEndTimeRaw;
    if (_cursor.isNull(_cursorIndexOfEndTime)) {
      _tmpEndTimeRaw = null;
    } else {
      _tmpEndTimeRaw = _cursor.getLong(_cursorIndexOfEndTime);
    }
    final Date _tmpEndTime = __converters.fromTimestamp(_tmpEndTimeRaw);
    final Long _tmpStartBookmark;
    if (_cursor.isNull(_cursorIndexOfStartBookmark)) {
      _tmpStartBookmark = null;
    } else {
      _tmpStartBookmark = _cursor.getLong(_cursorIndexOfStartBookmark);
    }
    final Long _tmpEndBookmark;
    if (_cursor.isNull(_cursorIndexOfEndBookmark)) {
      _tmpEndBookmark = null;
    } else {
      _tmpEndBookmark = _cursor.getLong(_cursorIndexOfEndBookmark);
    }
    final String _tmpActorsRaw;
    if (_cursor.isNull(_cursorIndexOfActors)) {
      _tmpActorsRaw = null;
    } else {
      _tmpActorsRaw = _cursor.getString(_cursorIndexOfActors);
    }
    // The converter turns the stored string back into a list; a NULL column is passed to it as
    // null.
    final List<String> _tmpActors = __converters.stringToList(_tmpActorsRaw);
    final String _tmpDirectorsRaw;
    if (_cursor.isNull(_cursorIndexOfDirectors)) {
      _tmpDirectorsRaw = null;
    } else {
      _tmpDirectorsRaw = _cursor.getString(_cursorIndexOfDirectors);
    }
    final List<String> _tmpDirectors = __converters.stringToList(_tmpDirectorsRaw);
    final String _tmpChannel;
    if (_cursor.isNull(_cursorIndexOfChannel)) {
      _tmpChannel = null;
    } else {
      _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
    }
    final String _tmpChannelName;
    if (_cursor.isNull(_cursorIndexOfChannelName)) {
      _tmpChannelName = null;
    } else {
      _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
    }
    final int _tmpSeason;
    // Primitive columns are read without a NULL check, in line with the write side, which always
    // binds a value for them.
    _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
    final int _tmpEpisode;
    _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
    final String _tmpEpisodeTitle;
    if (_cursor.isNull(_cursorIndexOfEpisodeTitle)) {
      _tmpEpisodeTitle = null;
    } else {
      _tmpEpisodeTitle = _cursor.getString(_cursorIndexOfEpisodeTitle);
    }
    final String _tmpTitleOriginal;
    if (_cursor.isNull(_cursorIndexOfTitleOriginal)) {
      _tmpTitleOriginal = null;
    } else {
      _tmpTitleOriginal = _cursor.getString(_cursorIndexOfTitleOriginal);
    }
    final String _tmpEpisodeTitleOriginal;
    if (_cursor.isNull(_cursorIndexOfEpisodeTitleOriginal)) {
      _tmpEpisodeTitleOriginal = null;
    } else {
      _tmpEpisodeTitleOriginal = _cursor.getString(_cursorIndexOfEpisodeTitleOriginal);
    }
    final String _tmpLanguage;
    if (_cursor.isNull(_cursorIndexOfLanguage)) {
      _tmpLanguage = null;
    } else {
      _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
    }
    final String _tmpQuality;
    if (_cursor.isNull(_cursorIndexOfQuality)) {
      _tmpQuality = null;
    } else {
      _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
    }
    final String _tmpCountryRaw;
    if (_cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountryRaw = null;
    } else {
      _tmpCountryRaw = _cursor.getString(_cursorIndexOfCountry);
    }
    final List<String> _tmpCountry = __converters.stringToList(_tmpCountryRaw);
    final int _tmpLength;
    _tmpLength = _cursor.getInt(_cursorIndexOfLength);
    final Pictures _tmpMoviePictures;
    // Pictures is rebuilt only when at least one of its three columns is non-NULL. A Pictures
    // saved with three null fields therefore comes back as null, while one with only a poster
    // comes back with null photo and background.
    if (! (_cursor.isNull(_cursorIndexOfMoviePicturesPhoto) && _cursor.isNull(_cursorIndexOfMoviePicturesPoster) && _cursor.isNull(_cursorIndexOfMoviePicturesBackground))) {
      final String _tmpMoviePicturesPhoto;
      if (_cursor.isNull(_cursorIndexOfMoviePicturesPhoto)) {
        _tmpMoviePicturesPhoto = null;
      } else {
        _tmpMoviePicturesPhoto = _cursor.getString(_cursorIndexOfMoviePicturesPhoto);
      }
      final String _tmpMoviePicturesPoster;
      if (_cursor.isNull(_cursorIndexOfMoviePicturesPoster)) {
        _tmpMoviePicturesPoster = null;
      } else {
        _tmpMoviePicturesPoster = _cursor.getString(_cursorIndexOfMoviePicturesPoster);
      }
      final String _tmpMoviePicturesBackground;
      if (_cursor.isNull(_cursorIndexOfMoviePicturesBackground)) {
        _tmpMoviePicturesBackground = null;
      } else {
        _tmpMoviePicturesBackground = _cursor.getString(_cursorIndexOfMoviePicturesBackground);
      }
      _tmpMoviePictures = new Pictures(_tmpMoviePicturesPhoto,_tmpMoviePicturesPoster,_tmpMoviePicturesBackground);
    } else {
      _tmpMoviePictures = null;
    }
    final String _tmpSeasonId;
    if (_cursor.isNull(_cursorIndexOfSeasonId)) {
      _tmpSeasonId = null;
    } else {
      _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
    }
    final String _tmpSerieId;
    if (_cursor.isNull(_cursorIndexOfSerieId)) {
      _tmpSerieId = null;
    } else {
      _tmpSerieId = _cursor.getString(_cursorIndexOfSerieId);
    }
    final String _tmpSynopsis;
    if (_cursor.isNull(_cursorIndexOfSynopsis)) {
      _tmpSynopsis = null;
    } else {
      _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
    }
    final String _tmpSynopsisEpisode;
    if (_cursor.isNull(_cursorIndexOfSynopsisEpisode)) {
      _tmpSynopsisEpisode = null;
    } else {
      _tmpSynopsisEpisode = _cursor.getString(_cursorIndexOfSynopsisEpisode);
    }
    final String _tmpSynopsisLong;
    if (_cursor.isNull(_cursorIndexOfSynopsisLong)) {
      _tmpSynopsisLong = null;
    } else {
      _tmpSynopsisLong = _cursor.getString(_cursorIndexOfSynopsisLong);
    }
    final String _tmpTagsRaw;
    if (_cursor.isNull(_cursorIndexOfTags)) {
      _tmpTagsRaw = null;
    } else {
      _tmpTagsRaw = _cursor.getString(_cursorIndexOfTags);
    }
    final List<String> _tmpTags = __converters.stringToList(_tmpTagsRaw);
    final String _tmpTitle;
    if (_cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpProducersRaw;
    if (_cursor.isNull(_cursorIndexOfProducers)) {
      _tmpProducersRaw = null;
    } else {
      _tmpProducersRaw = _cursor.getString(_cursorIndexOfProducers);
    }
    final List<String> _tmpProducers = __converters.stringToList(_tmpProducersRaw);
    final String _tmpWritersRaw;
    if (_cursor.isNull(_cursorIndexOfWriters)) {
      _tmpWritersRaw = null;
    } else {
      _tmpWritersRaw = _cursor.getString(_cursorIndexOfWriters);
    }
    final List<String> _tmpWriters = __converters.stringToList(_tmpWritersRaw);
    final int _tmpYear;
    _tmpYear = _cursor.getInt(_cursorIndexOfYear);
    final String _tmpGender;
    if (_cursor.isNull(_cursorIndexOfGender)) {
      _tmpGender = null;
    } else {
      _tmpGender = _cursor.getString(_cursorIndexOfGender);
    }
    final String _tmpCategory;
    if (_cursor.isNull(_cursorIndexOfCategory)) {
      _tmpCategory = null;
    } else {
      _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
    }
    final double _tmpScore;
    // score is read as a plain double, matching the unconditional bindDouble on write.
    _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
    final Boolean _tmpCatchup;
    final Integer _tmpCatchupInt;
    if (_cursor.isNull(_cursorIndexOfCatchup)) {
      _tmpCatchupInt = null;
    } else {
      _tmpCatchupInt = _cursor.getInt(_cursorIndexOfCatchup);
    }
    // Any non-zero integer reads as true, zero as false and NULL as null, reversing the 1, 0 or
    // NULL mapping used on write.
    _tmpCatchup = _tmpCatchupInt == null ? null : _tmpCatchupInt != 0;
    final int _tmpType;
    _tmpType = _cursor.getInt(_cursorIndexOfType);
    final String _tmpUrl;
    if (_cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
    }
    final String _tmpUrlRecording;
    if (_cursor.isNull(_cursorIndexOfUrlRecording)) {
      _tmpUrlRecording = null;
    } else {
      _tmpUrlRecording = _cursor.getString(_cursorIndexOfUrlRecording);
    }
    final Boolean _tmpAllowRecord;
    final Integer _tmpAllowRecordInt;
    if (_cursor.isNull(_cursorIndexOfAllowRecord)) {
      _tmpAllowRecordInt = null;
    } else {
      _tmpAllowRecordInt = _cursor.getInt(_cursorIndexOfAllowRecord);
    }
    // allowRecord is decoded the same way as catchup.
    _tmpAllowRecord = _tmpAllowRecordInt == null ? null : _tmpAllowRecordInt != 0;
    final String _tmpIntraCategory;
    if (_cursor.isNull(_cursorIndexOfIntraCategory)) {
      _tmpIntraCategory = null;
    } else {
      _tmpIntraCategory = _cursor.getString(_cursorIndexOfIntraCategory);
    }
    // Arguments follow the column order of both insert statements, with Pictures between length
    // and seasonId, so a column added to the table needs a slot here and a bind in both adapters.
    _entity = new EpgEventEntity(_tmpEventId,_tmpId,_tmpProgramId,_tmpKind,_tmpAgeCode,_tmpBeginTime,_tmpEndTime,_tmpStartBookmark,_tmpEndBookmark,_tmpActors,_tmpDirectors,_tmpChannel,_tmpChannelName,_tmpSeason,_tmpEpisode,_tmpEpisodeTitle,_tmpTitleOriginal,_tmpEpisodeTitleOriginal,_tmpLanguage,_tmpQuality,_tmpCountry,_tmpLength,_tmpMoviePictures,_tmpSeasonId,_tmpSerieId,_tmpSynopsis,_tmpSynopsisEpisode,_tmpSynopsisLong,_tmpTags,_tmpTitle,_tmpProducers,_tmpWriters,_tmpYear,_tmpGender,_tmpCategory,_tmpScore,_tmpCatchup,_tmpType,_tmpUrl,_tmpUrlRecording,_tmpAllowRecord,_tmpIntraCategory);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
