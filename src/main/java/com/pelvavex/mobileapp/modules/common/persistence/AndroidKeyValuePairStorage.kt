/*
 * Implements KeyValuePairStorage on one injected SharedPreferences instance, and the typed getters
 * and setters pass straight through. Each write opens its own editor and saves with apply(). Cache
 * timestamps live in the same store: updateCacheTime stamps a key with the current time,
 * hasExpired compares that stamp with now, and cleanCacheTime removes a fixed list of keys. The
 * user is kept as JSON under "user_key" and read back either as the raw UserEntity or as a mapped
 * User. clear wipes everything except the anonymous user id.
 */
package com.pelvavex.mobileapp.modules.common.persistence

import android.content.SharedPreferences

import com.google.gson.GsonBuilder
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.entity.user.mapper.UserEntityMapper
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage

import java.util.Date

import javax.inject.Inject

/**
 * All keys share this one SharedPreferences instance, so clear and cleanCacheTime affect every
 * value written through this class.
 */
class AndroidKeyValuePairStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : KeyValuePairStorage {

    /**
     * apply() updates the in-memory values at once and writes to disk asynchronously, so an
     * immediate read sees the new value.
     */
    override fun putLong(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    /**
     * A missing key yields the current time instead of null; when present the stored millis are
     * used, so getLong's fallback is never reached.
     */
    override fun getDate(key: String): Date {
        return if (sharedPreferences.contains(key)) {
            Date(sharedPreferences.getLong(key, Date().time))
        } else {
            Date()
        }
    }

    override fun putInt(key: String, value: Int)
    {
        val editor = sharedPreferences.edit();

        editor.putInt(key, value);

        editor.apply();
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    /**
     * A missing key reads as false.
     */
    override fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    override fun putBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    /**
     * Returns null when the key is absent.
     */
    override fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun putString(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * A stored -1 or a missing key means never stamped and always counts as expired; otherwise
     * expiry is inclusive, e.g. stored 1000, now 4000, expiry 3000 gives diff 3000, which is
     * expired.
     */
    override fun hasExpired(key: String, cacheExpiryTimeMs: Long): Boolean {
        val lastMediaInfoCacheTime: Long = getLong(key,-1)
        val now: Long = timeInMillis()
        val diff = now - lastMediaInfoCacheTime
        if (lastMediaInfoCacheTime == -1.toLong()) {
            return true
        }
        return diff >= cacheExpiryTimeMs
    }

    /**
     * Later hasExpired calls on this key measure from this moment.
     */
    override fun updateCacheTime(key: String) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, timeInMillis())
        editor.apply()
    }

    override fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    override fun delete(key: String) {
        val editor = sharedPreferences.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Removes seven fixed keys, so any hasExpired check on them then reports expired; other
     * timestamp keys are left alone.
     */
    override fun cleanCacheTime() {
        val editor = sharedPreferences.edit()
        editor.remove("last_user_config_update_time")
        editor.remove("last_mediainfo_update_time")
        editor.remove("last_user_update_time")
        editor.remove("last_channel_list_update_time")
        editor.remove("media_epg_key_day_0")
        editor.remove("media_epg_key_day_1")
        editor.remove("last_media_app_cache_time")
        editor.apply()
    }

    // Clears everything but keeps the anonymous user id.
    override fun clear() {
        // The id is read before clearing, and Editor applies clear() before the other edits in the
        // same commit, so the id put back here survives.
        var anonymousId: String? = null
        if(sharedPreferences.contains("key_user_anonymous_id"))
            anonymousId = sharedPreferences.getString("key_user_anonymous_id", null)
        val editor = sharedPreferences.edit()
        editor.clear()
        if (anonymousId != null) {
            editor.putString("key_user_anonymous_id", anonymousId)
        }
        editor.apply()
    }

    /**
     * Builds a new Gson on each call; malformed JSON makes Gson throw instead of returning null.
     */
    override fun user(): UserEntity? {
        if (sharedPreferences.contains("user_key")) {
            val userJSON = sharedPreferences.getString("user_key", null)
            if (userJSON != null) {
                return GsonBuilder().create().fromJson(
                    userJSON,
                    UserEntity::class.java
                )
            }
        }
        return null
    }

    /**
     * Returns null when no user JSON is stored; unlike user(), it returns the mapped domain model.
     */
    override fun userCached(): User? {
        if (sharedPreferences.contains("user_key")) {
            val userJSON = sharedPreferences.getString("user_key", null)
            if (userJSON != null) {
                val userEntity: UserEntity = GsonBuilder().create().fromJson(
                    userJSON,
                    UserEntity::class.java
                )
                // Stored JSON is mapped to the domain model, and anonymousUserId is overwritten
                // only when "key_user_anonymous_id" is present.
                val user: User = UserEntityMapper.transform(userEntity)
                // Stored outside the user JSON so it survives clear(), and it replaces any id that
                // the mapper took from the JSON.
                val id: String? = sharedPreferences.getString("key_user_anonymous_id", null)

                if (id != null)
                    user.anonymousUserId = id
                return user
            }
        }
        return null
    }
}
