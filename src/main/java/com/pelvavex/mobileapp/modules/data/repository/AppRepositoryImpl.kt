/*
 * Serves app data by fetching app categories from the CDN for the user's carrier and preferred
 * language, then mirroring their apps into a local table. getAppsByCategory always fetches and
 * rewrites the table. getApps fetches only when the ten-minute cache stamp has expired, then reads
 * the table. Id lookups, counts and delete use the table only.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync
import com.pelvavex.mobileapp.modules.data.entity.response.AppsByCategory
import com.pelvavex.mobileapp.modules.data.model.App
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AppRepositoryImpl @Inject constructor(
    private val keyValuePairStorage: KeyValuePairStorage,
    private val appsDao: AppsDao,
    private val cdnSync: CdnSync,
    private val userDataManager: UserDataManager,
    private val deviceSpecProvider: DeviceSpecProvider
) : AppRepository {

    /**
     * 10 * 60 * 1000 = 600,000 ms, the age after which getApps fetches again.
     */
    private val cacheTime = 10 * 60 * 1000L

    private fun getLang() = deviceSpecProvider.currentPreferredLanguageIso()

    private fun getCarrierId() = userDataManager.getCarrierId()

    private fun getMediaAppsFromApi() =
        cdnSync.getMediaApps(getCarrierId() ?: "", getLang()).flatMap {
            updateMediaAppLocally(it).toSingleDefault(it)
        }

    override fun getAppsByCategory(): Single<List<AppsByCategory>> {
        return getMediaAppsFromApi()
    }

    private fun updateMediaAppLocally(apps: List<AppsByCategory>): Completable {
        // Deleting and then inserting replaces the whole table, and apps with a null or empty
        // package name are dropped. Both timestamps are written only once both steps succeed, so a
        // failed write leaves the cache expired.
        return appsDao.deleteAll().andThen(
            appsDao.insertApps(
                apps.map { it.apps }.flatten()
                    .filter { it.mobilePackageName != null && it.mobilePackageName != "" }
            )
        ).doOnComplete {
            keyValuePairStorage.putLong("last_apps_save_time", timeInMillis())
            keyValuePairStorage.updateCacheTime("last_media_app_cache_time")
        }
    }

    override fun getApps(): Single<List<App>> = maybeUpdateCache().andThen(appsDao.getApps())

    private fun maybeUpdateCache() =
        if (isCacheExpired())
            getMediaAppsFromApi().flatMapCompletable { Completable.complete() }
                .onErrorResumeNext { Completable.complete() }
        else
            Completable.complete()

    override fun getAppById(appId: String): Single<App> {
        return appsDao.getAppById(appId)
    }

    override fun getAppCount(): Single<Long> {
        return appsDao.getAppCount()
    }

    private fun isCacheExpired() =
        keyValuePairStorage.hasExpired("last_media_app_cache_time", cacheTime)

    override fun delete(): Completable {
        return appsDao.deleteAll()
    }
}
