/*
 * Stores, deletes and reads channel rows of the MasterEntity SQLite table through Room, and
 * returns most operations as RxJava Completable, Single or Flowable values that do no work until
 * subscribed. Writes bind each entity field to a fixed parameter position, turning lists, the
 * advertisement and upgradable plans into strings through one shared Converters instance. Reads
 * rebuild entities through a single cursor-to-entity helper that looks columns up by name. Each
 * insert and delete runs inside its own database transaction. getChannels reuses getChannelsOnce
 * and runs it again whenever Room's invalidation tracker reports a change to the table.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;

import com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity;
import com.pelvavex.mobileapp.modules.data.entity.channel.StreamingEntity;
import com.pelvavex.mobileapp.modules.data.entity.channel.ChannelAdvertisement;
import com.pelvavex.mobileapp.modules.data.entity.response.UpgradablePlans;
import com.pelvavex.mobileapp.modules.data.model.MinimalChannelInfo;
import com.pelvavex.mobileapp.modules.data.persistance.db.Converters;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Set;

/**
 * Data access for the MasterEntity table. Columns carry the entity's field names, so the DAO's
 * channelId and channelName are the id and name columns; streaming is flattened into streaming_
 * columns and lists, advertisement and plans go through Converters.
 */
public final class ChannelDao_Impl extends ChannelDao {
  /**
   * Database that supplies the connection, the transactions and the invalidation tracker used by
   * every operation here.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and binds one MasterEntity per execution; both insert
   * and insertChannels use it.
   */
  private final EntityInsertionAdapter<MasterEntity> __insertionAdapterOfMasterEntity;

  /**
   * A single converter instance serves both directions, so the string form written in bind is the
   * form parsed back in the cursor helper.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable compiled statement: acquire hands it out and release returns it, which is why every
   * delete method releases in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteChannels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelByChannelId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChannelByDial;

  /**
   * Only creates the statement holders. Each holder takes its SQL text from its own createQuery
   * method and keeps a reference to the same database.
   */
  public ChannelDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMasterEntity = new EntityInsertionAdapter<MasterEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the parameter indexes used in bind: 1 is id, 12 to 15 are the
        // flattened streaming fields, and 37 is upgradablePlans. Adding or reordering a column
        // means shifting every later index in bind as well. OR REPLACE means a row that clashes on
        // the table's primary key or a unique constraint is removed and replaced by the new one
        // rather than making the insert fail.
        return "INSERT OR REPLACE INTO `MasterEntity` (`id`,`name`,`logoGris`,`logoBlanco`,`logoColor`,`title`,`favourite`,`transport`,`type`,`dial`,`order`,`streaming_hls`,`streaming_dash`,`streaming_free`,`streaming_subs`,`quality`,`services`,`playableOutOfHome`,`genericEventName`,`genericBackgroundImage`,`genericPosterImage`,`genericCardImage`,`provider`,`parentalControl`,`categoryId`,`shortDescription`,`longDescription`,`p2p`,`postalProvincia`,`hidden`,`advertisement`,`enableZappingPlanUpgrade`,`isFast`,`scope`,`plans`,`extraPlans`,`upgradablePlans`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MasterEntity value) {
        // Nullable strings bind SQL NULL explicitly rather than passing null to bindString.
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
        if (value.getLogoGris() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogoGris());
        }
        if (value.getLogoBlanco() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogoBlanco());
        }
        if (value.getLogoColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoColor());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        final int _tmp7;
        // Primitive booleans are stored as integers, with true bound as 1 and false as 0; the
        // cursor helper reads any non-zero value back as true.
        _tmp7 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(7, _tmp7);
        // Lists go to the converter as they are. If the converter returns null, the column gets
        // NULL.
        final String _tmp8 = __converters.listToString(value.getTransport());
        if (_tmp8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp8);
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        // dial and order are primitive ints, so they are always bound and never NULL.
        stmt.bindLong(10, value.getDial());
        stmt.bindLong(11, value.getOrder());
        final StreamingEntity _tmpStreaming = value.getStreaming();
        // When there is no StreamingEntity, all four streaming columns get NULL. The cursor helper
        // still builds a StreamingEntity on read, so such a row comes back with a streaming object
        // whose four fields are null.
        if(_tmpStreaming != null) {
          if (_tmpStreaming.getHls() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpStreaming.getHls());
          }
          if (_tmpStreaming.getDash() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpStreaming.getDash());
          }
          if (_tmpStreaming.getFree() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpStreaming.getFree());
          }
          if (_tmpStreaming.getSubs() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpStreaming.getSubs());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        if (value.getQuality() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getQuality());
        }
        final String _tmp17 = __converters.listToString(value.getServices());
        if (_tmp17 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp17);
        }
        final int _tmp18;
        _tmp18 = value.getPlayableOutOfHome() ? 1 : 0;
        stmt.bindLong(18, _tmp18);
        if (value.getGenericEventName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGenericEventName());
        }
        if (value.getGenericBackgroundImage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGenericBackgroundImage());
        }
        if (value.getGenericPosterImage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGenericPosterImage());
        }
        if (value.getGenericCardImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGenericCardImage());
        }
        if (value.getProvider() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getProvider());
        }
        final int _tmp24;
        _tmp24 = value.getParentalControl() ? 1 : 0;
        stmt.bindLong(24, _tmp24);
        if (value.getCategoryId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCategoryId());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getShortDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLongDescription());
        }
        final int _tmp28;
        _tmp28 = value.getP2p() ? 1 : 0;
        stmt.bindLong(28, _tmp28);
        final String _tmp29 = __converters.listToString(value.getPostalProvincia());
        if (_tmp29 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp29);
        }
        final int _tmp30;
        _tmp30 = value.getHidden() ? 1 : 0;
        stmt.bindLong(30, _tmp30);
        // The advertisement is null-checked before the converter is called, so a null
        // advertisement binds NULL without reaching the converter. The read side, by contrast,
        // passes a NULL column straight to the converter.
        final String _tmp31 = value.getAdvertisement() == null ? null : __converters.channelAdvertisementToString(value.getAdvertisement());
        if (_tmp31 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp31);
        }
        // A nullable Boolean keeps three states in one integer column: null binds NULL, true binds
        // 1 and false binds 0. The read side maps NULL back to null, so the third state survives
        // the round trip.
        final Integer _tmp32 = value.getEnableZappingPlanUpgrade() == null ? null : (value.getEnableZappingPlanUpgrade() ? 1 : 0);
        if (_tmp32 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp32);
        }
        // Same three-state mapping as enableZappingPlanUpgrade, applied to isFast.
        final Integer _tmp33 = value.isFast() == null ? null : (value.isFast() ? 1 : 0);
        if (_tmp33 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp33);
        }
        if (value.getScope() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getScope());
        }
        final String _tmp35 = __converters.listToString(value.getPlans());
        if (_tmp35 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp35);
        }
        final String _tmp36 = __converters.listToString(value.getExtraPlans());
        if (_tmp36 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp36);
        }
        // The upgradable plans list goes to its own converter without a null check here. If that
        // converter returns null, the column gets NULL.
        final String _tmp37 = __converters.upgradablePlansToString(value.getUpgradablePlans());
        if (_tmp37 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp37);
        }
      }
    };
    // Unconditional delete of every row in the table.
    this.__preparedStmtOfDeleteChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MasterEntity";
        return _query;
      }
    };
    // With a null id the statement compares id = NULL, which is never true in SQL, so no row is
    // deleted.
    this.__preparedStmtOfDeleteChannelByChannelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MasterEntity WHERE id = ?";
        return _query;
      }
    };
    // Every row with the given dial is removed, not just one, because nothing in the statement
    // limits the match.
    this.__preparedStmtOfDeleteChannelByDial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MasterEntity WHERE dial = ?";
        return _query;
      }
    };
  }

  /**
   * Runs synchronously on the calling thread. assertNotSuspendingTransaction makes Room throw if
   * the caller is inside a suspending Room transaction.
   */
  @Override
  public void insert(final MasterEntity... items) {
    __db.assertNotSuspendingTransaction();
    // All items go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole batch. With zero items the transaction ends with
    // nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMasterEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred list form of insert: the work runs on the thread that subscribes, once per
   * subscription. The whole list commits or rolls back together, and a thrown exception reaches
   * the subscriber as an error.
   */
  @Override
  public Completable insertChannels(final List<MasterEntity> masterList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMasterEntity.insert(masterList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Clears the table on subscription. The change goes through Room's invalidation tracker, so a
   * subscribed getChannels stream runs its query again and gets an empty list.
   */
  @Override
  public Completable deleteChannels() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after
        // endTransaction, so it returns to its holder whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannels.acquire();

        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChannels.release(_stmt);
        }
      }
    });
  }

  /**
   * channelId is captured when this method is called but bound only when the Completable is
   * subscribed. Each subscription runs the delete again.
   */
  @Override
  public Completable deleteChannelByChannelId(final String channelId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelByChannelId.acquire();
        // The parameter is bound on every run because the same compiled statement serves all calls
        // through the shared holder.
        int _argIndex = 1;
        if (channelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, channelId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChannelByChannelId.release(_stmt);
        }
      }
    });
  }

  /**
   * dial is a primitive, so it is always bound as a number and never as NULL.
   */
  @Override
  public Completable deleteChannelByDial(final int dial) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChannelByDial.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dial);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChannelByDial.release(_stmt);
        }
      }
    });
  }

  /**
   * The SQL is built on every subscription because the number of placeholders depends on the list
   * size. For ["A","B","C"] the text is "DELETE FROM MasterEntity WHERE name IN (?,?,?)", with A
   * bound at 1, B at 2 and C at 3. The list is read only when subscribed, so changes made to it
   * between this call and subscribing are included.
   */
  @Override
  public Completable deleteChannelsByName(final List<String> names) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM MasterEntity WHERE name IN (");
        final int _inputSize = names.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // This statement is compiled fresh each time rather than taken from a shared holder,
        // because its text changes with the list length. It is therefore not released to any
        // holder.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : names) {
          // A null element binds NULL. Since name IN (..., NULL) never matches through that
          // element, it deletes nothing, while the other names still apply.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits every row sorted by dial ascending, or an empty list when the table is empty; an empty
   * table causes no error. For rows that share a dial, SQLite chooses the order.
   */
  @Override
  public Single<List<MasterEntity>> getChannelsOnce() {
    final String _sql = "SELECT * FROM MasterEntity ORDER BY dial ASC";
    // The query takes zero arguments. It is acquired when this method is called, reused by every
    // subscription of the returned Single, and released only in finalize, when the callable is
    // garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<List<MasterEntity>>() {
      @Override
      public List<MasterEntity> call() throws Exception {
        // The cursor is closed in finally whether the row conversion succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          // The list is presized to the row count, and each row goes through the shared cursor
          // helper, which looks up the column indexes again for every row.
          final List<MasterEntity> _result = new ArrayList<MasterEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MasterEntity _item;
            _item = __entityCursorConverter_comPelvavexMobileappModulesDataEntityChannelMasterEntity(_cursor);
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
   * Live stream: the query runs once right after subscription, and again after each reported
   * change to MasterEntity. Every run emits a fresh, complete list rather than a diff.
   */
  @Override
  public Flowable<List<MasterEntity>> getChannels() {
    // The same Single is subscribed again for every change signal, so each signal re-executes
    // getChannelsOnce's query with its one prepared statement.
    final Single<List<MasterEntity>> _query = getChannelsOnce();
    // concatMapSingle runs one query at a time, in order. With BackpressureStrategy.LATEST,
    // signals that arrive while there is no outstanding demand collapse to the newest one, so a
    // burst of writes does not queue one query per write.
    return Flowable.<Object>create(emitter -> {
      // The observer watches MasterEntity only. The set of changed table names it receives is
      // pushed downstream just as a trigger, and concatMapSingle ignores its content.
      final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer("MasterEntity") {
        @Override
        public void onInvalidated(Set<String> tables) {
          emitter.onNext(tables);
        }
      };
      __db.getInvalidationTracker().addObserver(_observer);
      // Removing the observer when the subscriber cancels stops further signals and drops the
      // tracker's reference to this emitter.
      emitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(_observer));
      // Emitting the observer object is only a starting trigger, so the first list arrives without
      // waiting for a write.
      emitter.onNext(_observer);
    }, BackpressureStrategy.LATEST).concatMapSingle(_change -> _query);
  }

  /**
   * Emits the row whose id equals channelId. If no row matches, or channelId is null (id = NULL
   * matches nothing), the Single fails with EmptyResultSetException, whose message contains the
   * SQL text.
   */
  @Override
  public Single<MasterEntity> getChannelByChannelId(final String channelId) {
    final String _sql = "SELECT * FROM MasterEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return Single.fromCallable(new Callable<MasterEntity>() {
      @Override
      public MasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final MasterEntity _result;
          // Only the first row is read; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityChannelMasterEntity(_cursor);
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

  /**
   * Reads just three columns into a MinimalChannelInfo and skips the full entity conversion. The
   * shared cursor helper cannot serve this query, because it requires every column and its
   * getColumnIndexOrThrow calls would throw on the missing ones.
   */
  @Override
  public Single<MinimalChannelInfo> getMinimalChannelInfoById(final String channelId) {
    final String _sql = "SELECT title, logoBlanco, quality FROM MasterEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    return Single.fromCallable(new Callable<MinimalChannelInfo>() {
      @Override
      public MinimalChannelInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the cursor moves. A column missing from the
          // result makes getColumnIndexOrThrow throw IllegalArgumentException, which fails the
          // Single.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLogoBlanco = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBlanco");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");

          final MinimalChannelInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpLogoBlanco;
            if (_cursor.isNull(_cursorIndexOfLogoBlanco)) {
              _tmpLogoBlanco = null;
            } else {
              _tmpLogoBlanco = _cursor.getString(_cursorIndexOfLogoBlanco);
            }
            final String _tmpQuality;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
            }
            // The arguments go in the order title, logoBlanco, quality, matching the select list
            // and the MinimalChannelInfo constructor.
            _result = new MinimalChannelInfo(_tmpTitle,_tmpLogoBlanco,_tmpQuality);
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

  /**
   * Exact equality on name, unlike the substring search in findChannelByName. If several rows
   * share a name, only the first one SQLite returns is used; with none, the Single fails with
   * EmptyResultSetException.
   */
  @Override
  public Single<MasterEntity> getChannelByChannelName(final String channelName) {
    final String _sql = "SELECT * FROM MasterEntity WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    return Single.fromCallable(new Callable<MasterEntity>() {
      @Override
      public MasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final MasterEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityChannelMasterEntity(_cursor);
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

  /**
   * Substring search: "sport" becomes the pattern '%sport%', which matches "Eurosport 1" and,
   * because SQLite's default LIKE ignores ASCII case, "Sports" as well. A % or _ in the argument
   * acts as a wildcard. A null argument makes the whole pattern NULL, so nothing matches and the
   * Single fails with EmptyResultSetException.
   */
  @Override
  public Single<MasterEntity> findChannelByName(final String name) {
    // There is no ORDER BY, so when several names match, SQLite decides which row comes first and
    // is returned.
    final String _sql = "SELECT * FROM MasterEntity WHERE name LIKE  '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return Single.fromCallable(new Callable<MasterEntity>() {
      @Override
      public MasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final MasterEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityChannelMasterEntity(_cursor);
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

  /**
   * Same substring LIKE search as findChannelByName, applied to the title column, with the same
   * null, wildcard and first-row behaviour.
   */
  @Override
  public Single<MasterEntity> findChannelByTitle(final String title) {
    final String _sql = "SELECT * FROM MasterEntity WHERE title LIKE  '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return Single.fromCallable(new Callable<MasterEntity>() {
      @Override
      public MasterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {

          final MasterEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comPelvavexMobileappModulesDataEntityChannelMasterEntity(_cursor);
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

  /**
   * Returns only ids, ordered by dial like getChannelsOnce, so positions match that list as long
   * as the table does not change in between.
   */
  @Override
  public Single<List<String>> getIdChannelList() {
    final String _sql = "SELECT id FROM MasterEntity ORDER BY dial ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    return Single.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the only projected column. A NULL id becomes a null element rather than
            // being skipped, so the list size always equals the row count.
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

  /**
   * Builds a MasterEntity from the cursor's current row, so callers must first move the cursor
   * onto a row. Indexes are looked up by name, so any query that selects all these columns works
   * in any column order, but a query missing one throws IllegalArgumentException. Every value read
   * here must match a column written in bind, and the read code must be changed together with the
   * INSERT column list.
   */
  private MasterEntity __entityCursorConverter_comPelvavexMobileappModulesDataEntityChannelMasterEntity(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfLogoGris = CursorUtil.getColumnIndexOrThrow(_cursor, "logoGris");
    final int _cursorIndexOfLogoBlanco = CursorUtil.getColumnIndexOrThrow(_cursor, "logoBlanco");
    final int _cursorIndexOfLogoColor = CursorUtil.getColumnIndexOrThrow(_cursor, "logoColor");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
    final int _cursorIndexOfTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "transport");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfDial = CursorUtil.getColumnIndexOrThrow(_cursor, "dial");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
    final int _cursorIndexOfStreamingHls = CursorUtil.getColumnIndexOrThrow(_cursor, "streaming_hls");
    final int _cursorIndexOfStreamingDash = CursorUtil.getColumnIndexOrThrow(_cursor, "streaming_dash");
    final int _cursorIndexOfStreamingFree = CursorUtil.getColumnIndexOrThrow(_cursor, "streaming_free");
    final int _cursorIndexOfStreamingSubs = CursorUtil.getColumnIndexOrThrow(_cursor, "streaming_subs");
    final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
    final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
    final int _cursorIndexOfPlayableOutOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "playableOutOfHome");
    final int _cursorIndexOfGenericEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "genericEventName");
    final int _cursorIndexOfGenericBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "genericBackgroundImage");
    final int _cursorIndexOfGenericPosterImage = CursorUtil.getColumnIndexOrThrow(_cursor, "genericPosterImage");
    final int _cursorIndexOfGenericCardImage = CursorUtil.getColumnIndexOrThrow(_cursor, "genericCardImage");
    final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalControl");
    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
    final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
    final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
    final int _cursorIndexOfP2p = CursorUtil.getColumnIndexOrThrow(_cursor, "p2p");
    final int _cursorIndexOfPostalProvincia = CursorUtil.getColumnIndexOrThrow(_cursor, "postalProvincia");
    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
    final int _cursorIndexOfAdvertisement = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisement");
    final int _cursorIndexOfEnableZappingPlanUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "enableZappingPlanUpgrade");
    final int _cursorIndexOfIsFast = CursorUtil.getColumnIndexOrThrow(_cursor, "isFast");
    final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
    final int _cursorIndexOfPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "plans");
    final int _cursorIndexOfExtraPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "extraPlans");
    final int _cursorIndexOfUpgradablePlans = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradablePlans");
    final MasterEntity _entity;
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
    final String _tmpLogoGris;
    if (_cursor.isNull(_cursorIndexOfLogoGris)) {
      _tmpLogoGris = null;
    } else {
      _tmpLogoGris = _cursor.getString(_cursorIndexOfLogoGris);
    }
    final String _tmpLogoBlanco;
    if (_cursor.isNull(_cursorIndexOfLogoBlanco)) {
      _tmpLogoBlanco = null;
    } else {
      _tmpLogoBlanco = _cursor.getString(_cursorIndexOfLogoBlanco);
    }
    final String _tmpLogoColor;
    if (_cursor.isNull(_cursorIndexOfLogoColor)) {
      _tmpLogoColor = null;
    } else {
      _tmpLogoColor = _cursor.getString(_cursorIndexOfLogoColor);
    }
    final String _tmpTitle;
    if (_cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    }
    // Non-zero means true: a stored 1 or 2 reads as true, and 0 reads as false.
    final boolean _tmpFavourite;
    final int _tmpFavouriteInt;
    _tmpFavouriteInt = _cursor.getInt(_cursorIndexOfFavourite);
    _tmpFavourite = _tmpFavouriteInt != 0;
    final String _tmpTransportRaw;
    if (_cursor.isNull(_cursorIndexOfTransport)) {
      _tmpTransportRaw = null;
    } else {
      _tmpTransportRaw = _cursor.getString(_cursorIndexOfTransport);
    }
    // A NULL column is passed to the converter as null, so the result for missing lists depends on
    // Converters.stringToList.
    final List<String> _tmpTransport = __converters.stringToList(_tmpTransportRaw);
    final String _tmpType;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    final int _tmpDial;
    _tmpDial = _cursor.getInt(_cursorIndexOfDial);
    final int _tmpOrder;
    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
    final StreamingEntity _tmpStreaming;
    final String _tmpStreamingHls;
    if (_cursor.isNull(_cursorIndexOfStreamingHls)) {
      _tmpStreamingHls = null;
    } else {
      _tmpStreamingHls = _cursor.getString(_cursorIndexOfStreamingHls);
    }
    final String _tmpStreamingDash;
    if (_cursor.isNull(_cursorIndexOfStreamingDash)) {
      _tmpStreamingDash = null;
    } else {
      _tmpStreamingDash = _cursor.getString(_cursorIndexOfStreamingDash);
    }
    final String _tmpStreamingFree;
    if (_cursor.isNull(_cursorIndexOfStreamingFree)) {
      _tmpStreamingFree = null;
    } else {
      _tmpStreamingFree = _cursor.getString(_cursorIndexOfStreamingFree);
    }
    final String _tmpStreamingSubs;
    if (_cursor.isNull(_cursorIndexOfStreamingSubs)) {
      _tmpStreamingSubs = null;
    } else {
      _tmpStreamingSubs = _cursor.getString(_cursorIndexOfStreamingSubs);
    }
    // The StreamingEntity is always created, even when all four columns are NULL, so the entity
    // never holds a null streaming value after a read.
    _tmpStreaming = new StreamingEntity(_tmpStreamingHls,_tmpStreamingDash,_tmpStreamingFree,_tmpStreamingSubs);
    final String _tmpQuality;
    if (_cursor.isNull(_cursorIndexOfQuality)) {
      _tmpQuality = null;
    } else {
      _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
    }
    final String _tmpServicesRaw;
    if (_cursor.isNull(_cursorIndexOfServices)) {
      _tmpServicesRaw = null;
    } else {
      _tmpServicesRaw = _cursor.getString(_cursorIndexOfServices);
    }
    final List<String> _tmpServices = __converters.stringToList(_tmpServicesRaw);
    final boolean _tmpPlayableOutOfHome;
    final int _tmpPlayableOutOfHomeInt;
    _tmpPlayableOutOfHomeInt = _cursor.getInt(_cursorIndexOfPlayableOutOfHome);
    _tmpPlayableOutOfHome = _tmpPlayableOutOfHomeInt != 0;
    final String _tmpGenericEventName;
    if (_cursor.isNull(_cursorIndexOfGenericEventName)) {
      _tmpGenericEventName = null;
    } else {
      _tmpGenericEventName = _cursor.getString(_cursorIndexOfGenericEventName);
    }
    final String _tmpGenericBackgroundImage;
    if (_cursor.isNull(_cursorIndexOfGenericBackgroundImage)) {
      _tmpGenericBackgroundImage = null;
    } else {
      _tmpGenericBackgroundImage = _cursor.getString(_cursorIndexOfGenericBackgroundImage);
    }
    final String _tmpGenericPosterImage;
    if (_cursor.isNull(_cursorIndexOfGenericPosterImage)) {
      _tmpGenericPosterImage = null;
    } else {
      _tmpGenericPosterImage = _cursor.getString(_cursorIndexOfGenericPosterImage);
    }
    final String _tmpGenericCardImage;
    if (_cursor.isNull(_cursorIndexOfGenericCardImage)) {
      _tmpGenericCardImage = null;
    } else {
      _tmpGenericCardImage = _cursor.getString(_cursorIndexOfGenericCardImage);
    }
    final String _tmpProvider;
    if (_cursor.isNull(_cursorIndexOfProvider)) {
      _tmpProvider = null;
    } else {
      _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
    }
    final boolean _tmpParentalControl;
    final int _tmpParentalControlInt;
    _tmpParentalControlInt = _cursor.getInt(_cursorIndexOfParentalControl);
    _tmpParentalControl = _tmpParentalControlInt != 0;
    final String _tmpCategoryId;
    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
      _tmpCategoryId = null;
    } else {
      _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
    }
    final String _tmpShortDescription;
    if (_cursor.isNull(_cursorIndexOfShortDescription)) {
      _tmpShortDescription = null;
    } else {
      _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
    }
    final String _tmpLongDescription;
    if (_cursor.isNull(_cursorIndexOfLongDescription)) {
      _tmpLongDescription = null;
    } else {
      _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
    }
    final boolean _tmpP2p;
    final int _tmpP2pInt;
    _tmpP2pInt = _cursor.getInt(_cursorIndexOfP2p);
    _tmpP2p = _tmpP2pInt != 0;
    final String _tmpPostalProvinciaRaw;
    if (_cursor.isNull(_cursorIndexOfPostalProvincia)) {
      _tmpPostalProvinciaRaw = null;
    } else {
      _tmpPostalProvinciaRaw = _cursor.getString(_cursorIndexOfPostalProvincia);
    }
    final List<String> _tmpPostalProvincia = __converters.stringToList(_tmpPostalProvinciaRaw);
    final boolean _tmpHidden;
    final int _tmpHiddenInt;
    _tmpHiddenInt = _cursor.getInt(_cursorIndexOfHidden);
    _tmpHidden = _tmpHiddenInt != 0;
    final String _tmpAdvertisementRaw;
    if (_cursor.isNull(_cursorIndexOfAdvertisement)) {
      _tmpAdvertisementRaw = null;
    } else {
      _tmpAdvertisementRaw = _cursor.getString(_cursorIndexOfAdvertisement);
    }
    // Here the converter is called even with null text, whereas bind skips it for a null
    // advertisement.
    final ChannelAdvertisement _tmpAdvertisement = __converters.stringToChannelAdvertisement(_tmpAdvertisementRaw);
    final Boolean _tmpEnableZappingPlanUpgrade;
    final Integer _tmpEnableZappingPlanUpgradeInt;
    if (_cursor.isNull(_cursorIndexOfEnableZappingPlanUpgrade)) {
      _tmpEnableZappingPlanUpgradeInt = null;
    } else {
      _tmpEnableZappingPlanUpgradeInt = _cursor.getInt(_cursorIndexOfEnableZappingPlanUpgrade);
    }
    // A NULL column gives null, 0 gives false, and any other integer gives true, keeping the three
    // states written by bind.
    _tmpEnableZappingPlanUpgrade = _tmpEnableZappingPlanUpgradeInt == null ? null : _tmpEnableZappingPlanUpgradeInt != 0;
    final Boolean _tmpIsFast;
    final Integer _tmpIsFastInt;
    if (_cursor.isNull(_cursorIndexOfIsFast)) {
      _tmpIsFastInt = null;
    } else {
      _tmpIsFastInt = _cursor.getInt(_cursorIndexOfIsFast);
    }
    _tmpIsFast = _tmpIsFastInt == null ? null : _tmpIsFastInt != 0;
    final String _tmpScope;
    if (_cursor.isNull(_cursorIndexOfScope)) {
      _tmpScope = null;
    } else {
      _tmpScope = _cursor.getString(_cursorIndexOfScope);
    }
    final String _tmpPlansRaw;
    if (_cursor.isNull(_cursorIndexOfPlans)) {
      _tmpPlansRaw = null;
    } else {
      _tmpPlansRaw = _cursor.getString(_cursorIndexOfPlans);
    }
    final List<String> _tmpPlans = __converters.stringToList(_tmpPlansRaw);
    final String _tmpExtraPlansRaw;
    if (_cursor.isNull(_cursorIndexOfExtraPlans)) {
      _tmpExtraPlansRaw = null;
    } else {
      _tmpExtraPlansRaw = _cursor.getString(_cursorIndexOfExtraPlans);
    }
    final List<String> _tmpExtraPlans = __converters.stringToList(_tmpExtraPlansRaw);
    final String _tmpUpgradablePlansRaw;
    if (_cursor.isNull(_cursorIndexOfUpgradablePlans)) {
      _tmpUpgradablePlansRaw = null;
    } else {
      _tmpUpgradablePlansRaw = _cursor.getString(_cursorIndexOfUpgradablePlans);
    }
    final List<UpgradablePlans> _tmpUpgradablePlans = __converters.stringToUpgradablePlansList(_tmpUpgradablePlansRaw);
    // The constructor takes 31 values, in column order up to scope. plans, extraPlans and
    // upgradablePlans are not constructor arguments and are set afterwards through setters.
    _entity = new MasterEntity(_tmpId,_tmpName,_tmpLogoGris,_tmpLogoBlanco,_tmpLogoColor,_tmpTitle,_tmpFavourite,_tmpTransport,_tmpType,_tmpDial,_tmpOrder,_tmpStreaming,_tmpQuality,_tmpServices,_tmpPlayableOutOfHome,_tmpGenericEventName,_tmpGenericBackgroundImage,_tmpGenericPosterImage,_tmpGenericCardImage,_tmpProvider,_tmpParentalControl,_tmpCategoryId,_tmpShortDescription,_tmpLongDescription,_tmpP2p,_tmpPostalProvincia,_tmpHidden,_tmpAdvertisement,_tmpEnableZappingPlanUpgrade,_tmpIsFast,_tmpScope);
    _entity.setPlans(_tmpPlans);
    _entity.setExtraPlans(_tmpExtraPlans);
    _entity.setUpgradablePlans(_tmpUpgradablePlans);
    return _entity;
  }

  /**
   * Always returns an empty list; the Converters instance used here is created directly in a field
   * rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
