/*
 * Keeps a configuration row in the user_config SQLite table and reads it back, exposing each
 * operation as an RxJava Completable or Single that does nothing until subscribed. Writes bind a
 * ConfigEntity to a prebuilt INSERT OR REPLACE statement. Reads rebuild the entity, including its
 * nested WidevineConfigEntity, column by column from a cursor. Both reads look only at the row
 * whose id is 0, so a config saved under any other id is stored but never returned by them. After
 * clear, both reads fail with EmptyResultSetException until saveConfig is subscribed again.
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

import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity;
import com.pelvavex.mobileapp.modules.data.entity.user.WidevineConfigEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the user_config table: one row, with the widevine licences flattened into
 * widevine_ columns.
 */
public final class ConfigDao_Impl implements ConfigDao {
  /**
   * Database that both prepared statements are compiled against and on which saveConfig and clear
   * open their transactions.
   */
  private final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR REPLACE, saving a config whose id already exists replaces
   * that row instead of failing on the conflict.
   */
  private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

  /**
   * Compiled DELETE shared between calls; each user must acquire it and release it afterwards so
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // The eleven columns and placeholders must stay in the same order as the bind indexes
        // below: 1 is id, 9 and 10 are the two widevine columns and 11 is baseImgUrl, so inserting
        // a column means renumbering every bind after it.
        return "INSERT OR REPLACE INTO `user_config` (`id`,`urlRegister`,`urlAccount`,`urlHelp`,`urlPrivacy`,`urlControlParental`,`urlForgotPassword`,`urlFAQs`,`widevine_channelLicense`,`widevine_vodLicense`,`baseImgUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // The id is a primitive long and is always bound, never NULL; each String field after it
        // is bound as NULL when absent instead of being handed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getUrlRegister() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrlRegister());
        }
        if (value.getUrlAccount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrlAccount());
        }
        if (value.getUrlHelp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrlHelp());
        }
        if (value.getUrlPrivacy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrlPrivacy());
        }
        if (value.getUrlControlParental() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrlControlParental());
        }
        if (value.getUrlForgotPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrlForgotPassword());
        }
        if (value.getUrlFAQs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrlFAQs());
        }
        // The nested widevine object is flattened into two columns; a null object binds both as
        // NULL, which on read is indistinguishable from an object whose two licences are null.
        final WidevineConfigEntity _tmpWidevine = value.getWidevine();
        if(_tmpWidevine != null) {
          if (_tmpWidevine.getChannelLicense() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpWidevine.getChannelLicense());
          }
          if (_tmpWidevine.getVodLicense() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpWidevine.getVodLicense());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        if (value.getBaseImgUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBaseImgUrl());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_config";
        return _query;
      }
    };
  }

  @Override
  public Completable saveConfig(final ConfigEntity config) {
    // The insert happens only on subscription; setTransactionSuccessful must run before
    // endTransaction or the write is rolled back, and if insert throws, the finally block ends the
    // transaction without committing and the error goes to the subscriber.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clear() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<ConfigEntity> getConfig() {
    final String _sql = "SELECT * FROM user_config WHERE id = 0";
    // The statement is acquired once when getConfig is called, not once per subscription, so every
    // subscription to the returned Single reuses it; it is released only when the callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<ConfigEntity>() {
      @Override
      public ConfigEntity call() throws Exception {
        // The query runs on the subscribing thread, with no cursor copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name and a missing one throws, so the SELECT * must return
          // every column read below.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUrlRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "urlRegister");
          final int _cursorIndexOfUrlAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "urlAccount");
          final int _cursorIndexOfUrlHelp = CursorUtil.getColumnIndexOrThrow(_cursor, "urlHelp");
          final int _cursorIndexOfUrlPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "urlPrivacy");
          final int _cursorIndexOfUrlControlParental = CursorUtil.getColumnIndexOrThrow(_cursor, "urlControlParental");
          final int _cursorIndexOfUrlForgotPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "urlForgotPassword");
          final int _cursorIndexOfUrlFAQs = CursorUtil.getColumnIndexOrThrow(_cursor, "urlFAQs");
          final int _cursorIndexOfWidevineChannelLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "widevine_channelLicense");
          final int _cursorIndexOfWidevineVodLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "widevine_vodLicense");
          final int _cursorIndexOfBaseImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseImgUrl");

          final ConfigEntity _result;
          // Only the first row is read; when there is none, _result stays null and becomes
          // EmptyResultSetException below, which the Single delivers as an error rather than a
          // null value.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUrlRegister;
            if (_cursor.isNull(_cursorIndexOfUrlRegister)) {
              _tmpUrlRegister = null;
            } else {
              _tmpUrlRegister = _cursor.getString(_cursorIndexOfUrlRegister);
            }
            final String _tmpUrlAccount;
            if (_cursor.isNull(_cursorIndexOfUrlAccount)) {
              _tmpUrlAccount = null;
            } else {
              _tmpUrlAccount = _cursor.getString(_cursorIndexOfUrlAccount);
            }
            final String _tmpUrlHelp;
            if (_cursor.isNull(_cursorIndexOfUrlHelp)) {
              _tmpUrlHelp = null;
            } else {
              _tmpUrlHelp = _cursor.getString(_cursorIndexOfUrlHelp);
            }
            final String _tmpUrlPrivacy;
            if (_cursor.isNull(_cursorIndexOfUrlPrivacy)) {
              _tmpUrlPrivacy = null;
            } else {
              _tmpUrlPrivacy = _cursor.getString(_cursorIndexOfUrlPrivacy);
            }
            final String _tmpUrlControlParental;
            if (_cursor.isNull(_cursorIndexOfUrlControlParental)) {
              _tmpUrlControlParental = null;
            } else {
              _tmpUrlControlParental = _cursor.getString(_cursorIndexOfUrlControlParental);
            }
            final String _tmpUrlForgotPassword;
            if (_cursor.isNull(_cursorIndexOfUrlForgotPassword)) {
              _tmpUrlForgotPassword = null;
            } else {
              _tmpUrlForgotPassword = _cursor.getString(_cursorIndexOfUrlForgotPassword);
            }
            final String _tmpUrlFAQs;
            if (_cursor.isNull(_cursorIndexOfUrlFAQs)) {
              _tmpUrlFAQs = null;
            } else {
              _tmpUrlFAQs = _cursor.getString(_cursorIndexOfUrlFAQs);
            }
            final WidevineConfigEntity _tmpWidevine;
            final String _tmpWidevineChannelLicense;
            if (_cursor.isNull(_cursorIndexOfWidevineChannelLicense)) {
              _tmpWidevineChannelLicense = null;
            } else {
              _tmpWidevineChannelLicense = _cursor.getString(_cursorIndexOfWidevineChannelLicense);
            }
            final String _tmpWidevineVodLicense;
            if (_cursor.isNull(_cursorIndexOfWidevineVodLicense)) {
              _tmpWidevineVodLicense = null;
            } else {
              _tmpWidevineVodLicense = _cursor.getString(_cursorIndexOfWidevineVodLicense);
            }
            // Unlike the write side, the widevine object is always created here, even when both
            // columns are NULL: a config saved with a null widevine comes back holding a
            // WidevineConfigEntity with two null licences.
            _tmpWidevine = new WidevineConfigEntity(_tmpWidevineChannelLicense,_tmpWidevineVodLicense);
            final String _tmpBaseImgUrl;
            if (_cursor.isNull(_cursorIndexOfBaseImgUrl)) {
              _tmpBaseImgUrl = null;
            } else {
              _tmpBaseImgUrl = _cursor.getString(_cursorIndexOfBaseImgUrl);
            }
            _result = new ConfigEntity(_tmpId,_tmpUrlRegister,_tmpUrlAccount,_tmpUrlHelp,_tmpUrlPrivacy,_tmpUrlControlParental,_tmpUrlForgotPassword,_tmpUrlFAQs,_tmpWidevine,_tmpBaseImgUrl);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so that a failed column lookup or the empty-result exception does
          // not leave the cursor open.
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
  public Single<String> getBaseUrl() {
    // Only baseImgUrl is selected, so the value sits at column index 0 and no name lookup is
    // needed.
    final String _sql = "SELECT baseImgUrl FROM user_config WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A null here has two causes, no row with id 0 or a row whose baseImgUrl is NULL, and
          // both end as EmptyResultSetException because a Single cannot emit null.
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

  /**
   * Returns an empty list; no value in this class passes through a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
