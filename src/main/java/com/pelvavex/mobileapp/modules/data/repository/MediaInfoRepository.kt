/*
 * Contract for media categories and genres: a refresh, full lists, and lookups by id or name.
 * Lookups may find nothing, so they return Maybe rather than Single. Through DisposableSource,
 * implementations also provide delete().
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface MediaInfoRepository : DisposableSource {

    fun updateMediaInfo(): Completable

    fun getCategories(): Single<List<MediaCategory>>

    fun getGenres(): Single<List<MediaGenre>>

    fun getCategoryByName(name: String): Maybe<MediaCategory>

    fun getCategoryById(id: String): Maybe<MediaCategory>

    fun getGenreById(id: String): Maybe<MediaGenre>

}
