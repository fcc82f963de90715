/*
 * Reads and writes channel rows in MasterEntity. Most list reads are ordered by dial, and the
 * delete methods remove rows by name, channelId, dial or all at once. Reads come as one-shot
 * Singles or as a Flowable that keeps emitting.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity
import com.pelvavex.mobileapp.modules.data.model.MinimalChannelInfo
import com.pelvavex.mobileapp.modules.data.persistance.db.BaseDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

@Dao
@Suppress("TooManyFunctions")
abstract class ChannelDao : BaseDao<MasterEntity> {

    /**
     * The Flowable emits again after every committed change to MasterEntity, and each emission
     * holds the full list ordered by dial.
     */
    @Transaction
    @Query("SELECT * FROM MasterEntity ORDER BY dial ASC")
    abstract fun getChannels(): Flowable<List<MasterEntity>>

    /**
     * Gives the same ordered list as getChannels but only once, then succeeds and stops.
     */
    @Transaction
    @Query("SELECT * FROM MasterEntity ORDER BY dial ASC")
    abstract fun getChannelsOnce(): Single<List<MasterEntity>>

    @Transaction
    @Query("SELECT * FROM MasterEntity WHERE channelId = :channelId")
    abstract fun getChannelByChannelId(channelId: String): Single<MasterEntity>

    /**
     * Column names in the projection must match MinimalChannelInfo's properties for Room to map
     * them.
     */
    @Transaction
    @Query("SELECT channelId, channelName, sdHd, iptv FROM MasterEntity WHERE channelId = :channelId")
    abstract fun getMinimalChannelInfoById(channelId: String): Single<MinimalChannelInfo>

    @Query("SELECT * FROM MasterEntity WHERE channelName = :channelName")
    abstract fun getChannelByChannelName(channelName: String): Single<MasterEntity>

    /**
     * Substring match through LIKE, which SQLite compares without case for ASCII letters. A '%' or
     * '_' inside name acts as a wildcard. When several rows match, the Single gets the first one
     * SQLite returns. When none match, it fails.
     */
    @Query("SELECT * FROM MasterEntity WHERE channelName LIKE  '%' || :name || '%'")
    abstract fun findChannelByName(name: String): Single<MasterEntity>

    @Query("SELECT * FROM MasterEntity WHERE title LIKE  '%' || :title || '%'")
    abstract fun findChannelByTitle(title: String): Single<MasterEntity>

    @Transaction
    @Query("DELETE FROM MasterEntity")
    abstract fun deleteChannels(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertChannels(masterList: List<MasterEntity>): Completable

    /**
     * Room expands the list into the IN clause. An empty list matches no row and deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM MasterEntity WHERE channelName IN (:names)")
    abstract fun deleteChannelsByName(names: List<String>): Completable

    @Transaction
    @Query("DELETE FROM MasterEntity WHERE channelId = :channelId")
    abstract fun deleteChannelByChannelId(channelId: String): Completable

    @Transaction
    @Query("DELETE FROM MasterEntity WHERE dial = :dial")
    abstract fun deleteChannelByDial(dial: Int): Completable

    /**
     * Returns the ids in the same dial order as getChannels, so positions line up with that list.
     */
    @Transaction
    @Query("SELECT channelId FROM MasterEntity ORDER BY dial ASC")
    abstract fun getIdChannelList(): Single<List<String>>
}
