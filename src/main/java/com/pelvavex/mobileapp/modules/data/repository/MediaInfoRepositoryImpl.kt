/*
 * Serves media categories and genres from local MediaDao tables in the device's preferred
 * language. When the stored refresh time has expired, it refills those tables from CdnSync. List
 * reads first pass through maybeUpdateCache, then read the database, falling back to the CDN, and
 * save the mapped list as JSON in KeyValuePairStorage. A refresh deletes both tables before
 * inserting fresh data. Single-item lookups read only the database and never refresh or fall back.
 */
package com.pelvavex.mobileapp.modules.data.repository

import androidx.room.rxjava3.EmptyResultSetException
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync
import com.pelvavex.mobileapp.modules.data.entity.MediaGenreEntity
import com.pelvavex.mobileapp.modules.data.entity.media.mapper.MediaCategoryEntityMapper
import com.pelvavex.mobileapp.modules.data.entity.media.mapper.MediaGenreEntityMapper
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.gsonToString
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import com.pelvavex.mobileapp.modules.data.persistance.dao.MediaDao
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.milevo.android.data.entity.media.MediaCategoryEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class MediaInfoRepositoryImpl @Inject constructor(
    private val deviceSpecProvider: DeviceSpecProvider,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val mediaDao: MediaDao,
    private val cdnSync: CdnSync,
    private val logger: Logger
) : MediaInfoRepository {

    companion object {
        private const val TAG = "MediaInfoRepositoryImpl"
        // One day
        private const val CACHE_EXPIRE_TIME = 1000 * 60 * 60 * 24L
        // The refresh under way, shared by every instance
        @Volatile private var refresh: Completable? = null
    }

    override fun updateMediaInfo(): Completable {
        return maybeUpdateCache()
    }

    override fun getCategories(): Single<List<MediaCategory>> {
        // An empty local result falls back to the CDN
        val dbSource = mediaDao.getMediaCategoriesByLang(deviceSpecProvider.currentPreferredLanguageIso())
                .flatMap {
                    // The EmptyResultSetException only routes the chain into onErrorResumeWith.
                    // Both an empty table and a failed query end at the CDN, whose result is
                    // neither checked for emptiness nor written to the tables here.
                    if (it.isEmpty()) Single.error(EmptyResultSetException(""))
                    else Single.just(it.filter(MediaCategoryEntity::isMediaType))
                }
                .onErrorResumeWith(getCategoriesFromApi().map { it.filter(MediaCategoryEntity::isMediaType) })
        // andThen subscribes to the read only after the refresh completes. A failed refresh fails
        // the whole Single without reading anything.
        return maybeUpdateCache().andThen(dbSource
            .map(MediaCategoryEntityMapper::transform)
            .doOnSuccess {
                // doOnSuccess runs for both database and CDN results, so the JSON under
                // key_categories reflects whichever source answered.
                keyValuePairStorage.putString("key_categories", it.filter(MediaCategory::isMediaType).gsonToString())
            }
            .doOnError { logger.log(TAG, "error fetching categories: $it") })
    }

    override fun getGenres(): Single<List<MediaGenre>> {
        // An empty local result falls back to the CDN
        val dbSource = mediaDao.getMediaGenresByLang(deviceSpecProvider.currentPreferredLanguageIso())
                .flatMap {
                    if (it.isEmpty()) Single.error(EmptyResultSetException(""))
                    else Single.just(it)
                }
                .onErrorResumeWith(getGenresFromApi())
        return maybeUpdateCache().andThen(dbSource
            .map(MediaGenreEntityMapper::transform)
            .doOnSuccess {
                // Unlike categories, the genre list is saved without a media-type filter.
                keyValuePairStorage.putString("key_genres", it.gsonToString())
            }
            .doOnError {
                logger.log(TAG, "error fetching categories: $it")
            })
    }

    /**
     * Lookups use only the local table in the current language, with no refresh and no CDN
     * fallback. They complete empty when no row matches, for example before any refresh has filled
     * the table.
     */
    override fun getCategoryByName(name: String): Maybe<MediaCategory> {
        return mediaDao.getMediaCategoryByNameByLang(name, deviceSpecProvider.currentPreferredLanguageIso())
                .map(MediaCategoryEntityMapper::transform)
    }

    override fun getCategoryById(id: String): Maybe<MediaCategory> {
        return mediaDao.getMediaCategoryByIdByLang(id, deviceSpecProvider.currentPreferredLanguageIso())
                .map(MediaCategoryEntityMapper::transform)
    }

    override fun getGenreById(id: String): Maybe<MediaGenre> {
        return mediaDao.getMediaGenreByIdAndLang(id, deviceSpecProvider.currentPreferredLanguageIso())
                .map(MediaGenreEntityMapper::transform)
    }

    /**
     * mergeArray subscribes to both deletions together and completes once both do. An error from
     * either ends it with that error.
     */
    override fun delete(): Completable {
        return Completable.mergeArray(mediaDao.deleteGenres(), mediaDao.deleteCategories())
    }

    /**
     * Shared by the CDN fallback in getGenres and by updateGenres during a refresh.
     */
    private fun getGenresFromApi(): Single<List<MediaGenreEntity>> {
        return cdnSync.getGenres(deviceSpecProvider.currentPreferredLanguageIso())
    }

    private fun getCategoriesFromApi(): Single<List<MediaCategoryEntity>> {
        return cdnSync.getCategories(deviceSpecProvider.currentPreferredLanguageIso())
    }

    /**
     * Both tables are deleted first, then categories and genres are fetched and inserted side by
     * side. The timestamp is written only if every step completes.
     */
    private fun updateCache(): Completable {
        return delete()
                .andThen(Completable.mergeArray(
                        updateCategories(),
                        updateGenres()
                ))
                .doOnComplete {
                    keyValuePairStorage.putLong("last_mediainfo_update_time", timeInMillis())
                }
    }

    private fun updateGenres(): Completable {
        return getGenresFromApi()
                .flatMapCompletable {
                    mediaDao.insertGenres(it)
                }
    }

    private fun updateCategories(): Completable {
        // Only media-type categories are stored, matching the filter on the read path.
        return getCategoriesFromApi()
                .flatMapCompletable { mediaDao.insertCategories(it.filter(MediaCategoryEntity::isMediaType)) }
    }

    private fun maybeUpdateCache(): Completable {
        // Refreshes at most once per CACHE_EXPIRE_TIME, which is 1000 * 60 * 60 * 24 = 86,400,000
        // ms. The timestamp is written only after a fully successful refresh, so a failed one is
        // tried again on the next call. Callers at the same time share one refresh: another one
        // would empty the tables under this one's read.
        synchronized(Companion) {
            // A running refresh is returned as is, so every concurrent caller waits on it. If none
            // is running, an expired timestamp starts a new refresh; otherwise callers get an
            // already completed Completable. For example, two screens calling just after a day has
            // passed cause one delete-and-insert, not two.
            return refresh ?: if (keyValuePairStorage.hasExpired("last_mediainfo_update_time", CACHE_EXPIRE_TIME)) {
                // cache() runs the refresh once, on its first subscription, and replays its
                // outcome to later subscribers. doFinally then clears refresh, so the next call
                // checks the timestamp again instead of reusing a finished refresh.
                updateCache().doFinally { refresh = null }.cache().also { refresh = it }
            } else {
                Completable.complete()
            }
        }
    }
}
