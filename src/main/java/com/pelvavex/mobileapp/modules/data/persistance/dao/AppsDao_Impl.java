/*
 * Room-backed implementation of AppsDao over the apps table. Writes go through one shared
 * insertion adapter that replaces conflicting rows, and through a pooled DELETE statement. Reads
 * build App objects column by column from a cursor. The Rx methods defer all database work until
 * subscription, whereas insertApp runs at once on the calling thread. Each read prepares its query
 * and binds arguments when the method is called, reruns it on every subscription, and releases it
 * only when the callable is finalized.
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

import com.pelvavex.mobileapp.modules.data.model.App;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the apps table. The apps table has no OemApp or UserGuide column, so the
 * by-id queries match on id alone.
 */
public final class AppsDao_Impl implements AppsDao {
  /**
   * Shared by every method; all transactions and queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods, so single and list inserts
   * share the same SQL and binding.
   */
  private final EntityInsertionAdapter<App> __insertionAdapterOfApp;

  /**
   * Pooled statement: acquire hands out a compiled DELETE and release returns it, so repeated
   * deleteAll calls need not recompile it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only prepares statement holders; no database access happens in the constructor.
   */
  public AppsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Room calls createQuery to compile the insert, then calls bind once for each App written.
    this.__insertionAdapterOfApp = new EntityInsertionAdapter<App>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a primary-key or unique constraint is deleted and
        // replaced by the new one instead of failing the insert. The ten placeholders follow the
        // column list in order.
        return "INSERT OR REPLACE INTO `apps` (`id`,`name`,`order`,`url`,`mobilePackageName`,`packageName`,`ratingEditorial`,`logo`,`logoBlanco`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, App value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // order and ratingEditorial come from primitives and are bound without a null check.
        stmt.bindLong(3, value.getOrder());
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getMobilePackageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobilePackageName());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPackageName());
        }
        stmt.bindDouble(7, value.getRatingEditorial());
        if (value.getLogo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLogo());
        }
        if (value.getLogoBlanco() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogoBlanco());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of apps is removed.
        final String _query = "DELETE FROM apps";
        return _query;
      }
    };
  }

  @Override
  public Completable insertApps(final List<App> app) {
    // Nothing runs until subscription, and each subscription inserts the whole list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the whole list. If any row fails, endTransaction runs without
        // setTransactionSuccessful and every row of this call rolls back, so a list of 3 with a
        // failing third row stores none.
        __db.beginTransaction();
        try {
          // The adapter binds and executes the same compiled statement once per element, all
          // inside this transaction.
          __insertionAdapterOfApp.insert(app);
          __db.setTransactionSuccessful();
          // A Callable<Void> can only return null; Completable ignores the value.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertApp(final App app) {
    // Runs synchronously on the caller's thread. Room refuses it inside a suspending transaction,
    // and beginTransaction also rejects the main thread unless main-thread queries are allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same adapter and OR REPLACE behaviour as insertApps, for a single App.
      __insertionAdapterOfApp.insert(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction so the finally block can always hand it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; an empty table still completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, even on failure, so the pooled statement is returned.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<App>> getApps() {
    final String _sql = "SELECT * FROM apps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Single.fromCallable defers the read to subscription and delivers any SQLite or mapping
    // exception as onError.
    return Single.fromCallable(new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        // Runs the query anew on each subscription.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per query; a missing column throws before any row
          // is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMobilePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePackageName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfRatingEditorial = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingEditorial");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfLogoBlanco = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBlanco");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");

          // Sized from the row count. An empty table gives an empty list rather than an error,
          // unlike getAppById.
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          // The query has no ORDER BY, so rows are not sorted by the order column.
          while(_cursor.moveToNext()) {
            final App _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            // Primitive columns are read without an isNull test because App takes an int and a
            // float for them.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpMobilePackageName;
            if (_cursor.isNull(_cursorIndexOfMobilePackageName)) {
              _tmpMobilePackageName = null;
            } else {
              _tmpMobilePackageName = _cursor.getString(_cursorIndexOfMobilePackageName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final float _tmpRatingEditorial;
            _tmpRatingEditorial = _cursor.getFloat(_cursorIndexOfRatingEditorial);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpLogoBlanco;
            if (_cursor.isNull(_cursorIndexOfLogoBlanco)) {
              _tmpLogoBlanco = null;
            } else {
              _tmpLogoBlanco = _cursor.getString(_cursorIndexOfLogoBlanco);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            // Constructor arguments are positional and must keep this order: id, name, order, url,
            // mobilePackageName, packageName, ratingEditorial, logo, logoBlanco, image.
            _item = new App(_tmpId,_tmpName,_tmpOrder,_tmpUrl,_tmpMobilePackageName,_tmpPackageName,_tmpRatingEditorial,_tmpLogo,_tmpLogoBlanco,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when mapping throws, so the cursor is not left open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to Room's pool once the callable is garbage collected;
        // it is not released after each run.
        _statement.release();
      }
    });
  }

  @Override
  public Single<App> getAppById(final String id) {
    final String _sql = "SELECT * FROM apps where id = ?";
    // Arguments are bound now, so every later subscription queries the id given to this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since id = NULL is never true, the Single then always fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<App>() {
      @Override
      public App call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfMobilePackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePackageName");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfRatingEditorial = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingEditorial");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfLogoBlanco = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBlanco");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");

          final App _result;
          // Only the first matching row is mapped; further rows with the same id are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpMobilePackageName;
            if (_cursor.isNull(_cursorIndexOfMobilePackageName)) {
              _tmpMobilePackageName = null;
            } else {
              _tmpMobilePackageName = _cursor.getString(_cursorIndexOfMobilePackageName);
            }
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final float _tmpRatingEditorial;
            _tmpRatingEditorial = _cursor.getFloat(_cursorIndexOfRatingEditorial);
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpLogoBlanco;
            if (_cursor.isNull(_cursorIndexOfLogoBlanco)) {
              _tmpLogoBlanco = null;
            } else {
              _tmpLogoBlanco = _cursor.getString(_cursorIndexOfLogoBlanco);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result = new App(_tmpId,_tmpName,_tmpOrder,_tmpUrl,_tmpMobilePackageName,_tmpPackageName,_tmpRatingEditorial,_tmpLogo,_tmpLogoBlanco,_tmpImage);
          } else {
            _result = null;
          }
          if(_result == null) {
            // With no row, the Single emits this error rather than null, which RxJava does not
            // allow; the message carries the SQL text.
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
  public Single<List<String>> getAppIds() {
    // Selects only the id column, so no App objects are built when only ids are needed.
    final String _sql = "SELECT id FROM apps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only one column is selected, so index 0 is used directly. A NULL id is kept as a
            // null entry, so the list size always equals the row count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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
  public Single<Long> getAppCount() {
    final String _sql = "SELECT COUNT(*) FROM apps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) always yields exactly one non-null row, so an empty table gives 0 here rather
          // than the exception below.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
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
  public Single<Long> getAppCountById(final String id) {
    // Counts matching rows, so 0 means the id is absent; a null id counts 0 because id = NULL
    // matches nothing.
    final String _sql = "SELECT COUNT(*) FROM apps where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Same single-row path as getAppCount; a count of 0 is a normal result, not an error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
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

  public static List<Class<?>> getRequiredConverters() {
    // No column here needs a type converter; each maps straight to a String, int or float.
    return Collections.emptyList();
  }
}
