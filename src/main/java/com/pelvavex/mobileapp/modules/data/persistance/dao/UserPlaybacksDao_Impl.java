/*
 * Reads and writes user_playbacks rows, each an eventId paired with a seguirViendoSeconds count,
 * through the Room database given to the constructor. The constructor prepares an insert adapter,
 * a delete-by-entity adapter and two shared delete statements. Each write method wraps one of them
 * in a Completable that runs it in its own transaction on every subscription, committing only if
 * no exception escapes. getUserPlayback binds its eventId when called, then runs the query on each
 * subscription, emitting the row or an EmptyResultSetException error.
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

import com.pelvavex.mobileapp.modules.data.entity.user.UserPlaybackEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the user_playbacks table: one resume position per eventId.
 */
public final class UserPlaybacksDao_Impl implements UserPlaybacksDao {
  /**
   * Every write below brackets its work with this database's beginTransaction and endTransaction.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserPlaybackEntity> __insertionAdapterOfUserPlaybackEntity;

  private final EntityDeletionOrUpdateAdapter<UserPlaybackEntity> __deletionAdapterOfUserPlaybackEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserPlayback;

  public UserPlaybacksDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // bind fills slot 1 with eventId, or SQL NULL when the entity's id is null, and slot 2 with
    // the seconds. With INSERT OR REPLACE, a row that conflicts on a key or unique column is
    // replaced instead of raising an error. For example, saving 300 over a stored 120 for the same
    // event leaves one row holding 300.
    this.__insertionAdapterOfUserPlaybackEntity = new EntityInsertionAdapter<UserPlaybackEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_playbacks` (`eventId`,`seguirViendoSeconds`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPlaybackEntity value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        stmt.bindLong(2, value.getSeguirViendoSeconds());
      }
    };
    // Rows are matched by eventId only; the seconds value of the passed entity has no effect on
    // which row is deleted.
    this.__deletionAdapterOfUserPlaybackEntity = new EntityDeletionOrUpdateAdapter<UserPlaybackEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_playbacks` WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPlaybackEntity value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
      }
    };
    // Shared statements are compiled once and handed out by acquire. Each user must release the
    // statement so the next caller can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_playbacks";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserPlayback = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_playbacks WHERE eventId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertUserPlaybacks(final List<UserPlaybackEntity> playbacks) {
    // Nothing runs until the Completable is subscribed, and it runs on the subscribing thread. The
    // whole list is inserted in one transaction, so an exception on any row also rolls back the
    // rows already written.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserPlaybackEntity.insert(playbacks);
          // Marking success before endTransaction is what commits; if insert throws, this line is
          // skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertUserPlayback(final UserPlaybackEntity playback) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserPlaybackEntity.insert(playback);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteUserPlayback(final UserPlaybackEntity playback) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserPlaybackEntity.handle(playback);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired outside the try, so a failure here leaves nothing to release.
        // The finally ends the transaction before handing the statement back.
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

  @Override
  public Completable deleteUserPlayback(final String eventId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserPlayback.acquire();
        int _argIndex = 1;
        // A null eventId binds SQL NULL, and eventId = NULL is never true in SQL, so such a call
        // deletes nothing yet still completes.
        if (eventId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, eventId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserPlayback.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<UserPlaybackEntity> getUserPlayback(final String eventId) {
    // The argument is bound now, when getUserPlayback is called, not at subscription; every
    // subscription reruns this same bound query.
    final String _sql = "SELECT * FROM user_playbacks WHERE eventId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    return Single.fromCallable(new Callable<UserPlaybackEntity>() {
      @Override
      public UserPlaybackEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfSeguirViendoSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seguirViendoSeconds");

          final UserPlaybackEntity _result;
          // Only the first row is read. With no row, the result stays null and becomes the error
          // below, so a missing eventId reaches the subscriber as onError, never as a null value.
          // For example, a stored row ("e1", 120) yields UserPlaybackEntity("e1", 120).
          if(_cursor.moveToFirst()) {
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final int _tmpSeguirViendoSeconds;
            _tmpSeguirViendoSeconds = _cursor.getInt(_cursorIndexOfSeguirViendoSeconds);
            _result = new UserPlaybackEntity(_tmpEventId,_tmpSeguirViendoSeconds);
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

      // The pooled query goes back to the pool only when this callable is garbage collected, since
      // any later subscription still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because the mapped columns are only a String and an int, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
