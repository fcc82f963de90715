/*
 * Keeps a single configuration row under id 0 and reads either the whole row or just its baseUrl.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ConfigDao {

    /**
     * Reads only the row with id 0. The Single fails if no such row exists, for example after
     * clear().
     */
    @Query("SELECT * FROM ConfigEntity WHERE id = 0")
    fun getConfig(): Single<ConfigEntity>

    @Query("SELECT baseUrl FROM ConfigEntity WHERE id = 0")
    fun getBaseUrl(): Single<String>

    /**
     * REPLACE overwrites the existing row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun saveConfig(config: ConfigEntity): Completable

    @Query("DELETE FROM ConfigEntity")
    @Transaction
    fun clear(): Completable
}
