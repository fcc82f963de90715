/*
 * Stores per-key app configuration rows, addressed by keyCode or packageName, and exposes Rx
 * streams for reading, upserting and deleting them.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvavex.mobileapp.modules.data.entity.user.AppKeyConfigurationEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface AppKeyConfigurationDao {

    @Query("SELECT * FROM AppKeyConfigurationEntity")
    fun getConfig(): Maybe<List<AppKeyConfigurationEntity>>
    
    /**
     * Completes without a value when no row has the given keyCode, so callers must handle the
     * empty case rather than an error.
     */
    @Query("SELECT * FROM AppKeyConfigurationEntity WHERE keyCode = :keyCode")
    @Transaction
    fun getConfig(keyCode: Int): Maybe<AppKeyConfigurationEntity>

    /**
     * REPLACE removes any existing row with a conflicting key before inserting, so saving an
     * existing keyCode overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun updateConfig(appKeyConfig: AppKeyConfigurationEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun updateConfig(configs: List<AppKeyConfigurationEntity>): Completable

    @Query("DELETE FROM AppKeyConfigurationEntity WHERE keyCode = :keyCode")
    @Transaction
    fun deleteByKeyCode(keyCode: Int): Completable

    /**
     * Removes every row that belongs to the package, which may be several keyCodes at once.
     */
    @Query("DELETE FROM AppKeyConfigurationEntity WHERE packageName = :packageName")
    @Transaction
    fun deleteByPackageName(packageName: String): Completable

    @Query("DELETE FROM AppKeyConfigurationEntity")
    @Transaction
    fun delete(): Completable
}
