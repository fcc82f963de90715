/*
 * Manages the stored user row, the user's ordered custom channel list and a config read/update.
 * delete() clears both the user and the channel list.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface UserDao {

    /**
     * LIMIT 1 makes the result well defined even if several user rows exist. An empty table
     * completes the Maybe without a value.
     */
    @Query("SELECT * FROM UserEntity LIMIT 1")
    fun getUser(): Maybe<UserEntity>

    /**
     * Takes the first row's subscriptionId and fails when no user is stored. getCarrierId below
     * works the same way.
     */
    @Query("SELECT subscriptionId from UserEntity")
    fun getUserPlanId(): Single<String>

    @Query("SELECT carrierId from UserEntity")
    fun getCarrierId(): Single<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertUser(user: UserEntity): Completable

    @Query("DELETE FROM UserEntity")
    fun deleteUser(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertUserChannelList(list: List<UserChannelListItemEntity>): Completable

    /**
     * The backticks are needed because order is an SQL keyword.
     */
    @Query("SELECT * FROM UserChannelListItemEntity ORDER BY `order`")
    fun getCustomChannelList(): Single<List<UserChannelListItemEntity>>

    @Query("DELETE FROM UserChannelListItemEntity")
    fun deleteUserChannelList(): Completable

    @Update(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun updateConfig(configEntity: ConfigEntity): Completable

    /**
     * Reads whatever row the table has, with no id = 0 filter unlike ConfigDao.getConfig.
     */
    @Query("SELECT * FROM ConfigEntity")
    fun getConfig(): Single<ConfigEntity>

    /**
     * mergeArray subscribes to both deletes together and completes once both finish. An error from
     * either one ends the returned Completable with that error.
     */
    @Transaction
    fun delete(): Completable =
        Completable.mergeArray(deleteUser(), deleteUserChannelList())
}
