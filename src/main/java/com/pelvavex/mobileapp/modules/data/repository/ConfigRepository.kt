/*
 * Contract for app configuration: reading it and its image base URL, forcing a refresh, and
 * recording the app version and platform.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.model.Config

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ConfigRepository {
    fun getConfig(): Single<Config>
    fun getImageBaseUrl(): Single<String>
    fun checkVersion(currentVersion: String, platform: String)
    fun updateConfig(): Completable
}
