/*
 * Keeps the app configuration fetched from the CDN for this service. Each result is stored twice,
 * as JSON in key-value storage and through the config DAO, and the update time is stamped.
 * getConfig and getImageBaseUrl first refresh when the stamp is over ten minutes old, then read:
 * getConfig from the JSON with a fallback to the DAO, and the base URL from the DAO. checkVersion
 * runs separately and clears stored events and cache stamps on first run or when the stored
 * version is older than a fixed threshold.
 */
package com.pelvavex.mobileapp.modules.data.repository

import android.util.Log

import com.google.gson.GsonBuilder
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync
import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity
import com.pelvavex.mobileapp.modules.data.entity.user.mapper.UserConfigMapper
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.gsonToString
import com.pelvavex.mobileapp.modules.data.model.Config
import com.pelvavex.mobileapp.modules.data.model.Service
import com.pelvavex.mobileapp.modules.data.persistance.dao.ConfigDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ConfigRepositoryImpl @Inject constructor(
    private val configDao: ConfigDao,
    private val eventsDao: EventsDao,
    private val cdnSync: CdnSync,
    private val logger: Logger,
    private val service: Service,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val userDataManager: UserDataManager
) : ConfigRepository {

    private val LOG_TAG = "ConfigRepositoryImpl"

    private fun isUserAnonymous(): Boolean = userDataManager.isUserAnonymous()

    companion object {
        private const val CACHE_EXPIRE_TIME_MS = 10 * 60 * 1000L
    }

    override fun getConfig(): Single<Config> {
        // The refresh has no error handling, so a failed CDN fetch fails getConfig even when a
        // cached copy exists.
        return maybeUpdateConfig().andThen(getConfigFromCache()).map { UserConfigMapper.transform(it) }
    }

    override fun getImageBaseUrl(): Single<String> {
        return maybeUpdateConfig().andThen(configDao.getBaseUrl())
    }

    private fun maybeUpdateConfig(): Completable {
        return if (keyValuePairStorage.hasExpired(
                "last_user_config_update_time",
                CACHE_EXPIRE_TIME_MS
            )
        )
            updateConfig()
        else
            Completable.complete()
    }

    override fun checkVersion(currentVersion: String, platform: String) {
        if (!keyValuePairStorage.contains("key_app_version")) {
            eventsDao.clearEvents()
            keyValuePairStorage.cleanCacheTime()
            keyValuePairStorage.putString("key_app_version", currentVersion)
        } else {
            // A null stored value falls back to the threshold itself, which compares equal and
            // triggers no reset. Example: a stored 2.37.9 against 2.38.4 first differs at the
            // second part, 37 < 38, so events and cache stamps are cleared.
            val previousVersion = keyValuePairStorage.getString("key_app_version") ?: "2.38.4"

            if (checkForUpdate(previousVersion, "2.38.4")) {
                eventsDao.clearEvents()
                keyValuePairStorage.cleanCacheTime()
                // The stored version is rewritten only in the reset branches, so once it is at or
                // past the threshold it is never moved to currentVersion.
                keyValuePairStorage.putString("key_app_version", currentVersion)
            }
        }

        // The platform is recorded once; later calls with a different platform leave it unchanged.
        if (!keyValuePairStorage.contains("key_platform")) {
            keyValuePairStorage.putString("key_platform", platform)
        }
    }

    private fun checkForUpdate(previousVersion: String, minVersion: String): Boolean {
        var needRefresh = false

        if (previousVersion.isEmpty() || minVersion.isEmpty())
            return needRefresh

        try {
            // A non-numeric part or one beyond Int range throws, leaving the result false.
            needRefresh = isOlderVersion(previousVersion, minVersion)

        } catch (e: NumberFormatException) {
            Log.d(LOG_TAG, "Any of newVersion $minVersion or existingVersion $previousVersion are not numbers.")
        }
        return needRefresh
    }

    private fun isOlderVersion(previousVersion: String, minVersion: String): Boolean {
        val prevParts = previousVersion.split(".").map { it.toInt() }
        val minParts = minVersion.split(".").map { it.toInt() }
        // Missing parts count as 0, and the first part that differs decides. For 2.38 against
        // 2.38.4 that gives 0 < 4, so it is older; equal versions return false.
        for (i in 0 until maxOf(prevParts.size, minParts.size)) {
            val p = prevParts.getOrElse(i) { 0 }
            val m = minParts.getOrElse(i) { 0 }
            if (p != m) return p < m
        }
        return false
    }

    override fun updateConfig(): Completable {
        return cdnSync
            .getConfig(service.realName)
            .map { config -> ConfigEntity.fromStringKeyPairValue(config, isUserAnonymous()) }
            .flatMapCompletable {
                // The JSON copy is written before the DAO save. If the save fails, the stamp is
                // not updated, so the next read retries the fetch.
                keyValuePairStorage.putString("key_config", it.gsonToString())
                configDao.saveConfig(it)
            }.doOnComplete {
                keyValuePairStorage.putLong("last_user_config_update_time", timeInMillis())
            }.doOnError {
                // doOnError only logs; the error still reaches the subscriber.
                logger.logException(it)
            }
    }

    private fun getConfigFromDb(): Single<ConfigEntity> {
        return configDao.getConfig().doOnError { it ->
            logger.logException(it)
        }
    }

    private fun getConfigFromCache(): Single<ConfigEntity> {
        // Missing or unparsable JSON makes this Single fail, and the read falls back to the DAO.
        return Single.fromCallable {
            GsonBuilder().create().fromJson(
                keyValuePairStorage.getString("key_config"),
                ConfigEntity::class.java
            )
        }.onErrorResumeNext {
            getConfigFromDb()
        }
    }
}
