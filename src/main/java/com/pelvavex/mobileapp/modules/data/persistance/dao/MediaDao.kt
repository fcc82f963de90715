/*
 * Caches media categories and genres for each language. Reads filter by lang, categories are
 * inserted with IGNORE, and genres with REPLACE.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvavex.mobileapp.modules.data.entity.MediaGenreEntity
import com.milevo.android.data.entity.media.MediaCategoryEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface MediaDao {

    @Suppress("MemberNameEqualsClassName")
    @Query("SELECT * FROM MediaCategory WHERE lang = :lang")
    fun getMediaCategoriesByLang(lang:String): Single<List<MediaCategoryEntity>>

    /**
     * IGNORE keeps an existing row when keys collide, so refreshed category data only lands after
     * deleteCategories clears the table.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @Transaction
   fun insertCategories(mediaCategories: List<MediaCategoryEntity>): Completable

    @Query("DELETE FROM MediaCategory")
    @Transaction
    fun deleteCategories(): Completable

    /**
     * In SQL, "name = NULL" is never true, so a null name always completes empty.
     */
    @Query("SELECT * FROM MediaCategory WHERE name = :name AND lang = :lang")
    fun getMediaCategoryByNameByLang(name: String?, lang:String): Maybe<MediaCategoryEntity>

    @Query("SELECT * FROM MediaCategory WHERE id = :id AND lang = :lang")
    fun getMediaCategoryByIdByLang(id: String?, lang:String): Maybe<MediaCategoryEntity>


    /**
     * Genres come back in ascending rank order for the given language.
     */
    @Query("SELECT * FROM MediaGenre where lang = :lang order by rank")
    fun getMediaGenresByLang(lang:String): Single<List<MediaGenreEntity>>

    /**
     * Unlike insertCategories, REPLACE overwrites existing genre rows with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    fun insertGenres(mediaGenres: List<MediaGenreEntity>): Completable

    @Query("DELETE FROM MediaGenre")
    @Transaction
    fun deleteGenres(): Completable

    /**
     * A null id matches no row, so the Maybe completes empty.
     */
    @Query("SELECT * FROM MediaGenre WHERE id = :id and lang = :lang")
    @Suppress("all")
    fun getMediaGenreByIdAndLang(id: String?, lang:String): Maybe<MediaGenreEntity>
}
