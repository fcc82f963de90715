/*
 * Writes, clears and reads rows of the secure_access table through Room. Each operation comes back
 * as an RxJava Completable or Maybe that does nothing until it is subscribed. The constructor
 * builds an insertion adapter and a shared DELETE statement on one database handle. insert and
 * delete each run inside their own transaction, and getIfExists maps at most the first row of an
 * unconditional SELECT into a SecureAccessEntity.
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

import com.pelvavex.mobileapp.modules.data.entity.user.SecureAccessEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the secure_access table. pk is bound through nullif(?, 0), so an entity whose
 * pk is still 0 gets the next AUTOINCREMENT id.
 */
public final class SecureAccessDao_Impl implements SecureAccessDao {
  /**
   * The one handle that both helpers built in the constructor, every transaction and the query in
   * getIfExists run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SecureAccessEntity> __insertionAdapterOfSecureAccessEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SecureAccessDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSecureAccessEntity = new EntityInsertionAdapter<SecureAccessEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a key or unique constraint is deleted and the new
        // one inserted instead of the insert failing. The placeholders run token, userId,
        // username, pk, and bind numbers them 1 to 4 in that order.
        return "INSERT OR REPLACE INTO `secure_access` (`token`,`userId`,`username`,`pk`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecureAccessEntity value) {
        // bindString does not accept null, so each nullable text field is tested first and sent
        // through bindNull; slots 2 and 3 follow the same pattern.
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        // pk is a primitive long, so there is no null branch; the value bound here is the one the
        // query's nullif looks at.
        stmt.bindLong(4, value.getPk());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM secure_access";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final SecureAccessEntity secureAccessEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back; the exception then reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSecureAccessEntity.insert(secureAccessEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction opens and handed back in finally
        // after it ends, so a failed delete still frees it for the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();

        __db.beginTransaction();
        try {
          // There is no WHERE clause, so every row in secure_access is removed; the count of
          // removed rows is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<SecureAccessEntity> getIfExists() {
    final String _sql = "SELECT * FROM secure_access";
    // Acquired when getIfExists is called, not at subscription, and released only from the
    // Callable's finalize, so every subscription to the same Maybe reruns the query on this one
    // object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Maybe.fromCallable(new Callable<SecureAccessEntity>() {
      @Override
      public SecureAccessEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPk = CursorUtil.getColumnIndexOrThrow(_cursor, "pk");

          final SecureAccessEntity _result;
          // Only the first row is mapped even if the table holds more. With no rows the result
          // stays null, and Maybe.fromCallable then completes with no value instead of signalling
          // an error.
          if(_cursor.moveToFirst()) {
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final long _tmpPk;
            // pk is read with getLong and no isNull check, unlike the three text columns above it.
            _tmpPk = _cursor.getLong(_cursorIndexOfPk);
            // pk is not a constructor argument; it is copied in through setPk after the entity is
            // built.
            _result = new SecureAccessEntity(_tmpToken,_tmpUserId,_tmpUsername);
            _result.setPk(_tmpPk);
          } else {
            _result = null;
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
   * Lists no converter that has to be supplied from outside; this class uses none.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
