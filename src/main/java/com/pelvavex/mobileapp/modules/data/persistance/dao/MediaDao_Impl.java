/*
 * Reads and writes media categories and genres in two SQLite tables through the Room database
 * passed to the constructor. The constructor builds two insertion adapters and two shared delete
 * statements once. The RxJava methods wrap them, so no SQL runs until the returned Completable,
 * Single or Maybe is subscribed. Writes run inside a transaction, and a failure before
 * setTransactionSuccessful rolls the whole batch back. Queries bind their arguments when the
 * method is called and run on subscription. They map each row to an entity by column name, turning
 * SQL NULL into a null field.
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

import com.milevo.android.data.entity.media.MediaCategoryEntity;
import com.pelvavex.mobileapp.modules.data.entity.MediaGenreEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the MediaCategory and MediaGenre tables. MediaGenre has no rank column; genres
 * come back in the order they were stored, which is the order the server sent them.
 */
public final class MediaDao_Impl implements MediaDao {
  /**
   * Every insert, delete and query in this class runs against this database, and every write opens
   * and closes its transaction here.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a category row that breaks a uniqueness constraint is skipped
   * without an error and the stored row is kept unchanged.
   */
  private final EntityInsertionAdapter<MediaCategoryEntity> __insertionAdapterOfMediaCategoryEntity;

  /**
   * Uses INSERT OR REPLACE, so a conflicting genre row is deleted and the new one inserted; a
   * replaced genre may therefore take a later rowid and change place in the rowid ordering used by
   * getMediaGenresByLang.
   */
  private final EntityInsertionAdapter<MediaGenreEntity> __insertionAdapterOfMediaGenreEntity;

  /**
   * Shared so the DELETE is compiled once and reused; callers must acquire it and release it in a
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGenres;

  /**
   * Builds all four statements up front with fixed SQL; only the values bound to them change from
   * call to call.
   */
  public MediaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaCategoryEntity = new EntityInsertionAdapter<MediaCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions: bind below must use 1 to 8 in exactly this
        // order, or values land in the wrong columns.
        return "INSERT OR IGNORE INTO `MediaCategory` (`id`,`name`,`title`,`lang`,`sortOrder`,`orderField`,`type`,`order`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaCategoryEntity value) {
        // Each string getter is checked for null and bound as SQL NULL when it is null, because
        // bindString does not take a null value.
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
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getLang() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLang());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSortOrder());
        }
        if (value.getOrderField() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOrderField());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // order is an Integer, so null stays SQL NULL instead of becoming 0, and any other value
        // is widened to a long for bindLong.
        if (value.getOrder() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOrder());
        }
      }
    };
    this.__insertionAdapterOfMediaGenreEntity = new EntityInsertionAdapter<MediaGenreEntity>(__db) {
      @Override
      public String createQuery() {
        // Only four columns exist here, so genres carry no rank; their order comes from rowid
        // alone.
        return "INSERT OR REPLACE INTO `MediaGenre` (`id`,`name`,`title`,`lang`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaGenreEntity value) {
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
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getLang() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLang());
        }
      }
    };
    // Has no WHERE clause, so it clears every category for every language.
    this.__preparedStmtOfDeleteCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaCategory";
        return _query;
      }
    };
    // Likewise removes every genre row regardless of lang.
    this.__preparedStmtOfDeleteGenres = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaGenre";
        return _query;
      }
    };
  }

  /**
   * Deferred: the callable runs only on subscription, and re-subscribing inserts the list again.
   * All rows go in one transaction, so an exception part-way through leaves none of them stored.
   * An empty list opens and commits an empty transaction and completes normally.
   */
  @Override
  public Completable insertCategories(final List<MediaCategoryEntity> mediaCategories) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns; when it throws,
        // endTransaction in the finally block rolls back instead of committing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaCategoryEntity.insert(mediaCategories);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same deferred, all-or-nothing batch as insertCategories, but conflicting genres overwrite the
   * stored ones instead of being skipped.
   */
  @Override
  public Completable insertGenres(final List<MediaGenreEntity> mediaGenres) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMediaGenreEntity.insert(mediaGenres);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deferred delete of the whole MediaCategory table; it completes normally when the table is
   * already empty.
   */
  @Override
  public Completable deleteCategories() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in the finally block after endTransaction,
        // so the shared statement is handed back even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategories.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCategories.release(_stmt);
        }
      }
    });
  }

  /**
   * Deferred delete of the whole MediaGenre table, with the same acquire, transaction and release
   * order as deleteCategories.
   */
  @Override
  public Completable deleteGenres() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGenres.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGenres.release(_stmt);
        }
      }
    });
  }

  /**
   * The statement is taken from the pool and bound now, but the query runs on each subscription. A
   * null lang binds SQL NULL, and lang = NULL is never true in SQL, so the Single then succeeds
   * with an empty list rather than failing.
   */
  @Override
  public Single<List<MediaCategoryEntity>> getMediaCategoriesByLang(final String lang) {
    final String _sql = "SELECT * FROM MediaCategory WHERE lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    return Single.fromCallable(new Callable<List<MediaCategoryEntity>>() {
      @Override
      public List<MediaCategoryEntity> call() throws Exception {
        // false means the cursor is not copied into memory first, and null means the query takes
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so SELECT * may return them in any order; a missing
          // column throws and the Single fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfOrderField = CursorUtil.getColumnIndexOrThrow(_cursor, "orderField");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");

          // The list is sized by the row count; with zero rows the loop never runs and an empty
          // list is returned.
          final List<MediaCategoryEntity> _result = new ArrayList<MediaCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaCategoryEntity _item;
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final String _tmpOrderField;
            if (_cursor.isNull(_cursorIndexOfOrderField)) {
              _tmpOrderField = null;
            } else {
              _tmpOrderField = _cursor.getString(_cursorIndexOfOrderField);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Read into an Integer so a NULL order stays null instead of becoming 0 as getInt
            // would return.
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _item = new MediaCategoryEntity(_tmpId,_tmpName,_tmpTitle,_tmpLang,_tmpSortOrder,_tmpOrderField,_tmpType,_tmpOrder);
            _result.add(_item);
          }
          // Rows are returned in whatever order SQLite yields them, because this query has no
          // ORDER BY.
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup throws.
          _cursor.close();
        }
      }

      // The bound statement is kept for the life of the callable so repeated subscriptions reuse
      // it, and it is returned to the pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Binds name to position 1 and lang to position 2. Only the first matching row is read, and
   * which row comes first is unspecified with no ORDER BY. With no row, or with a null argument,
   * the callable returns null and Maybe.fromCallable completes empty instead of emitting.
   */
  @Override
  public Maybe<MediaCategoryEntity> getMediaCategoryByNameByLang(final String name, final String lang) {
    final String _sql = "SELECT * FROM MediaCategory WHERE name = ? AND lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    return Maybe.fromCallable(new Callable<MediaCategoryEntity>() {
      @Override
      public MediaCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfOrderField = CursorUtil.getColumnIndexOrThrow(_cursor, "orderField");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");

          final MediaCategoryEntity _result;
          // moveToFirst is false on an empty cursor, which sends control to the null result below.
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final String _tmpOrderField;
            if (_cursor.isNull(_cursorIndexOfOrderField)) {
              _tmpOrderField = null;
            } else {
              _tmpOrderField = _cursor.getString(_cursorIndexOfOrderField);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _result = new MediaCategoryEntity(_tmpId,_tmpName,_tmpTitle,_tmpLang,_tmpSortOrder,_tmpOrderField,_tmpType,_tmpOrder);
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
   * Same single-row lookup as getMediaCategoryByNameByLang, matching on id instead of name; no
   * match completes the Maybe empty.
   */
  @Override
  public Maybe<MediaCategoryEntity> getMediaCategoryByIdByLang(final String id, final String lang) {
    final String _sql = "SELECT * FROM MediaCategory WHERE id = ? AND lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    return Maybe.fromCallable(new Callable<MediaCategoryEntity>() {
      @Override
      public MediaCategoryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfOrderField = CursorUtil.getColumnIndexOrThrow(_cursor, "orderField");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");

          final MediaCategoryEntity _result;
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final String _tmpOrderField;
            if (_cursor.isNull(_cursorIndexOfOrderField)) {
              _tmpOrderField = null;
            } else {
              _tmpOrderField = _cursor.getString(_cursorIndexOfOrderField);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            _result = new MediaCategoryEntity(_tmpId,_tmpName,_tmpTitle,_tmpLang,_tmpSortOrder,_tmpOrderField,_tmpType,_tmpOrder);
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
   * Ordering by rowid returns genres in the order they were stored. For example, inserting [A, B,
   * C] and later [D] yields A, B, C, D for that language.
   */
  @Override
  public Single<List<MediaGenreEntity>> getMediaGenresByLang(final String lang) {
    final String _sql = "SELECT * FROM MediaGenre where lang = ? order by rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    return Single.fromCallable(new Callable<List<MediaGenreEntity>>() {
      @Override
      public List<MediaGenreEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");

          final List<MediaGenreEntity> _result = new ArrayList<MediaGenreEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaGenreEntity _item;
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item = new MediaGenreEntity(_tmpId,_tmpName,_tmpTitle,_tmpLang);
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

  /**
   * Binds id then lang. The first matching genre is emitted, or the Maybe completes empty when
   * nothing matches or an argument is null.
   */
  @Override
  public Maybe<MediaGenreEntity> getMediaGenreByIdAndLang(final String id, final String lang) {
    final String _sql = "SELECT * FROM MediaGenre WHERE id = ? and lang = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    return Maybe.fromCallable(new Callable<MediaGenreEntity>() {
      @Override
      public MediaGenreEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");

          final MediaGenreEntity _result;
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _result = new MediaGenreEntity(_tmpId,_tmpName,_tmpTitle,_tmpLang);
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
   * Returns an empty list because every column here maps straight to a string or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
