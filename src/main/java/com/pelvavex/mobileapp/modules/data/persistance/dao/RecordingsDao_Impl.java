/*
 * Stores and removes recording rows in the recordings table, and looks one up by eventId. The
 * constructor prepares one replacing insert and three shared delete statements: by id, by eventId
 * and for all rows. insertRecordings and deleteAll are deferred Completables. insertRecording and
 * the two single-row deletes run at once on the calling thread, each in its own transaction.
 * getRecording returns a Single that fails when no row matches.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the recordings table, keyed by the recording id.
 */
public final class RecordingsDao_Impl implements RecordingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecordingEntity> __insertionAdapterOfRecordingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordingByRecordingId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecording;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecordingsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordingEntity = new EntityInsertionAdapter<RecordingEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a conflicting row be deleted and replaced by the new one, so
        // inserting the same recording twice keeps the newer values.
        return "INSERT OR REPLACE INTO `recordings` (`id`,`eventId`,`status`,`serieId`,`seasonId`,`episode`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordingEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        // status and type are primitives, so they are always bound as numbers and never stored as
        // NULL.
        stmt.bindLong(3, value.getStatus());
        if (value.getSerieId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSerieId());
        }
        if (value.getSeasonId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeasonId());
        }
        if (value.getEpisode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEpisode());
        }
        stmt.bindLong(7, value.getType());
      }
    };
    // Removes at most the rows whose id equals the bound value; a null id matches nothing.
    this.__preparedStmtOfDeleteRecordingByRecordingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordings WHERE id = ?";
        return _query;
      }
    };
    // Matches on eventId, so it removes every recording of that event, not a single row.
    this.__preparedStmtOfDeleteRecording = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordings WHERE eventId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordings";
        return _query;
      }
    };
  }

  /**
   * Deferred: the inserts run on subscription, all in one transaction, so an exception rolls back
   * the whole list.
   */
  @Override
  public Completable insertRecordings(final List<RecordingEntity> recordings) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecordingEntity.insert(recordings);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs synchronously on the caller's thread. The assert throws when called inside a suspending
   * transaction, before any write starts.
   */
  @Override
  public void insertRecording(final RecordingEntity recording) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordingEntity.insert(recording);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the id after acquiring the shared statement and releases it in finally after the
   * transaction ends, so a failed delete still returns the statement to sharing.
   */
  @Override
  public void deleteRecordingByRecordingId(final String recordingId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordingByRecordingId.acquire();
    int _argIndex = 1;
    if (recordingId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, recordingId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecordingByRecordingId.release(_stmt);
    }
  }

  /**
   * Deletes by eventId, not by recording id; when no row matches, the transaction commits with
   * nothing changed.
   */
  @Override
  public void deleteRecording(final String eventId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecording.acquire();
    int _argIndex = 1;
    if (eventId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecording.release(_stmt);
    }
  }

  /**
   * Deferred delete of every recording, with the same acquire, transaction and release order as
   * the synchronous deletes.
   */
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Binds eventId now and queries on subscription. If several rows share the eventId, only the
   * first one returned is used.
   */
  @Override
  public Single<RecordingEntity> getRecording(final String eventId) {
    final String _sql = "SELECT * FROM recordings WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    return Single.fromCallable(new Callable<RecordingEntity>() {
      @Override
      public RecordingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSerieId = CursorUtil.getColumnIndexOrThrow(_cursor, "serieId");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");

          final RecordingEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpSerieId;
            if (_cursor.isNull(_cursorIndexOfSerieId)) {
              _tmpSerieId = null;
            } else {
              _tmpSerieId = _cursor.getString(_cursorIndexOfSerieId);
            }
            final String _tmpSeasonId;
            if (_cursor.isNull(_cursorIndexOfSeasonId)) {
              _tmpSeasonId = null;
            } else {
              _tmpSeasonId = _cursor.getString(_cursorIndexOfSeasonId);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new RecordingEntity(_tmpId,_tmpEventId,_tmpStatus,_tmpSerieId,_tmpSeasonId,_tmpEpisode,_tmpType);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
          // carrying the SQL text, and subscribers receive it as an error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the bound query to the pool only when the callable is garbage-collected, so every
      // subscription reruns the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every recording column maps straight to a string or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
