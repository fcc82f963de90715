/*
 * Declares the user cache: a profile read either as an Observable or synchronously as nullable,
 * and a config with its own validity, expiry and delete. It also covers token presence and
 * retrieval, plus two separate delete operations.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache

import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity
import io.reactivex.rxjava3.core.Observable

interface UserCache {

    fun isCached(): Boolean
    fun isExpired() : Boolean
    fun isExpiredConfig() : Boolean
    fun saveProfile(profileEntity: UserEntity)
    fun getProfile(): Observable<UserEntity>
    fun getProfileSync(): UserEntity?
    fun saveConfig(configEntity: ConfigEntity)
    fun getConfig(): Observable<ConfigEntity>
    fun isValidConfig() : Boolean
    fun deleteConfig()
    fun hasToken(): Boolean
    fun getToken(): String?
    fun delete()
    fun deleteAll()


}
