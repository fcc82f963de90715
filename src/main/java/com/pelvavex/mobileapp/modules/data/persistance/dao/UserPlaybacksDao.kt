/*
 * Stores per-object playback rows, keyed for lookup by objectId, with upsert, single delete and
 * bulk delete.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlaybackEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface UserPlaybacksDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertUserPlaybacks(playbacks: List<UserPlaybackEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertUserPlayback(playback: UserPlaybackEntity): Completable

    /**
     * The eventId argument is compared with objectId. The Single fails when no row matches,
     * including when eventId is null.
     */
    @Query("SELECT * FROM UserPlaybackEntity WHERE objectId = :eventId")
    fun getUserPlayback(eventId: String?): Single<UserPlaybackEntity>

    /**
     * Deletes the row whose primary key equals the entity's key. The other field values are not
     * compared.
     */
    @Delete(entity = UserPlaybackEntity::class)
    @Transaction
    fun deleteUserPlayback(playback: UserPlaybackEntity): Completable

    @Query("DELETE FROM UserPlaybackEntity")
    @Transaction
    fun deleteAll(): Completable

    /**
     * This overload deletes by objectId instead of by primary key. A null eventId matches no row.
     */
    @Suppress("all")
    @Query("DELETE FROM UserPlaybackEntity WHERE objectId = :eventId")
    @Transaction
    fun deleteUserPlayback(eventId: String?): Completable
}
