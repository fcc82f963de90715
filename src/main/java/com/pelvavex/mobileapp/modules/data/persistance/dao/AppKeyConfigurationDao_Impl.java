/*
 * Room-backed implementation of AppKeyConfigurationDao over the app_key_configuration table, whose
 * rows pair an integer keyCode with a nullable packageName. The constructor prepares one insertion
 * adapter and three reusable delete statements against the shared RoomDatabase. The write methods
 * wrap these in Completables, and the read methods wrap SELECT queries in Maybes. The database is
 * touched only when the returned Completable or Maybe is subscribed, and each write runs in its
 * own transaction that commits only if the statement finishes without throwing.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvavex.mobileapp.modules.data.entity.user.AppKeyConfigurationEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AppKeyConfigurationDao_Impl implements AppKeyConfigurationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppKeyConfigurationEntity> __insertionAdapterOfAppKeyConfigurationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AppKeyConfigurationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes a row that conflicts with a uniqueness constraint replace the
    // existing row instead of failing, so updateConfig works as an upsert.
    this.__insertionAdapterOfAppKeyConfigurationEntity = new EntityInsertionAdapter<AppKeyConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app_key_configuration` (`keyCode`,`packageName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppKeyConfigurationEntity value) {
        stmt.bindLong(1, value.getKeyCode());
        // packageName may be null in the entity, so a null is bound explicitly as SQL NULL rather
        // than passed as a string.
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
      }
    };
    // A SharedSQLiteStatement reuses one compiled statement while it is not in use, handing it out
    // through acquire and taking it back through release.
    this.__preparedStmtOfDeleteByKeyCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_key_configuration WHERE keyCode == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_key_configuration WHERE packageName == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_key_configuration";
        return _query;
      }
    };
  }

  @Override
  public Completable updateConfig(final AppKeyConfigurationEntity appKeyConfig) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only after insert returns. If insert throws,
        // endTransaction in finally rolls the write back and the Completable signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppKeyConfigurationEntity.insert(appKeyConfig);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateConfig(final List<AppKeyConfigurationEntity> configs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so either every row is written or none
          // is; an empty list commits nothing.
          __insertionAdapterOfAppKeyConfigurationEntity.insert(configs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteByKeyCode(final int keyCode) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction starts and is released only
        // after endTransaction, so this call owns it for the whole write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyCode.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, keyCode);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByKeyCode.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteByPackageName(final String packageName) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
        int _argIndex = 1;
        // A null packageName binds SQL NULL. Since a comparison with NULL is never true in SQL,
        // such a call deletes no rows.
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByPackageName.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable delete() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // There is no WHERE clause, so this clears every stored key mapping.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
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
  public Maybe<List<AppKeyConfigurationEntity>> getConfig() {
    final String _sql = "SELECT * FROM app_key_configuration";
    // The query object is acquired when getConfig() is called, not on subscription, and is
    // released only by the callable's finalize when the garbage collector reclaims it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<AppKeyConfigurationEntity>>() {
      @Override
      public List<AppKeyConfigurationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCode");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          // The list is sized from the row count. An empty table yields an empty list, which the
          // Maybe emits as a success value rather than completing empty.
          final List<AppKeyConfigurationEntity> _result = new ArrayList<AppKeyConfigurationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppKeyConfigurationEntity _item;
            final int _tmpKeyCode;
            _tmpKeyCode = _cursor.getInt(_cursorIndexOfKeyCode);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item = new AppKeyConfigurationEntity(_tmpKeyCode,_tmpPackageName);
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
  public Maybe<AppKeyConfigurationEntity> getConfig(final int keyCode) {
    final String _sql = "SELECT * FROM app_key_configuration WHERE keyCode == ?";
    // The keyCode is bound here, outside the callable, so its value is fixed when getConfig(int)
    // is called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keyCode);
    return Maybe.fromCallable(new Callable<AppKeyConfigurationEntity>() {
      @Override
      public AppKeyConfigurationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCode");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final AppKeyConfigurationEntity _result;
          // Only the first matching row is read. With no match the callable returns null, which
          // Maybe.fromCallable turns into completion without a value; for example, getConfig(5)
          // completes empty when no row has keyCode 5.
          if(_cursor.moveToFirst()) {
            final int _tmpKeyCode;
            _tmpKeyCode = _cursor.getInt(_cursorIndexOfKeyCode);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _result = new AppKeyConfigurationEntity(_tmpKeyCode,_tmpPackageName);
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
   * Reports no type converters, since both columns map to plain int and String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
