/*
 * Holds a stored SecureAccessEntity that can be read if present, upserted or cleared.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvavex.mobileapp.modules.data.entity.user.SecureAccessEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Dao
interface SecureAccessDao {

    /**
     * Completes empty when the table has no row. If there are several rows, only the first one is
     * emitted.
     */
    @Query("SELECT * FROM SecureAccessEntity")
    fun getIfExists(): Maybe<SecureAccessEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insert(secureAccessEntity: SecureAccessEntity): Completable

    @Query("DELETE FROM SecureAccessEntity")
    @Transaction
    fun delete(): Completable
}
