/*
 * Caches the app list in the App table, with filtered lookups for rows marked as OemApp or
 * UserGuide.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvavex.mobileapp.modules.data.model.App
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
@Suppress("TooManyFunctions")
interface AppsDao {

    @Query("SELECT * FROM App")
    fun getApps(): Single<List<App>>

    /**
     * Only rows with OemApp or UserGuide set match. When nothing matches, the Single fails with
     * Room's EmptyResultSetException.
     */
    @Query("SELECT * FROM App where (OemApp = 1 or UserGuide = 1) and id = :id")
    fun getAppById(id: String): Single<App>

    @Query("SELECT id FROM App")
    fun getAppIds(): Single<List<String>>

    @Query("SELECT COUNT(*) FROM App")
    fun getAppCount(): Single<Long>

    /**
     * Uses the same filter as getAppById, so a result of 0 means getAppById would fail for that
     * id.
     */
    @Query("SELECT COUNT(*) FROM App where (OemApp = 1 or UserGuide = 1) and id = :id")
    fun getAppCountById(id: String): Single<Long>

    @Query("DELETE FROM App")
    @Transaction
    fun deleteAll(): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertApps(app: List<App>): Completable

    /**
     * Not reactive: it runs on the calling thread and blocks until the write finishes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertApp(app: App)
}
