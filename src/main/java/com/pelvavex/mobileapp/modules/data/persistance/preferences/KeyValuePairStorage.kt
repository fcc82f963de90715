/*
 * Declares a typed key-value storage contract: strings, booleans, ints, longs and dates are
 * written and read by string key, alongside cache-timestamp helpers and accessors for a stored
 * user. The companion object collects the key strings meant for these methods, so each reader and
 * writer of a value shares one spelling. How values are persisted is left to the implementing
 * class.
 */
package com.pelvavex.mobileapp.modules.data.persistance.preferences

import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.model.User
import java.util.Date

interface KeyValuePairStorage {

    /**
     * Takes no key, in contrast to delete, which removes one entry by key.
     */
    fun clear()

    fun putString(key: String, value: String)

    /**
     * Returns String? and takes no default, so callers handle an absent key themselves, whereas
     * the Long and Int getters take a fallback instead.
     */
    fun getString(key: String): String?

    fun putBoolean(key: String, value: Boolean)

    fun putLong(key: String, value: Long)

    fun getBoolean(key: String): Boolean

    /**
     * Overload that lets the caller pick the fallback; the one-argument form leaves its fallback
     * to the implementation.
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean

    /**
     * There is no matching putDate here, so the stored form this reads is set by the
     * implementation; the nullable result covers a key that yields no date.
     */
    fun getDate(key: String): Date?

    fun delete(key: String)

    fun getLong(key: String, defaultValue: Long): Long

    fun putInt(key: String, value: Int)

    fun getInt(key: String, defaultValue: Int): Int

    /**
     * The expiry window is passed per call in milliseconds, so one key can be checked against
     * different windows; updateCacheTime takes only the key.
     */
    fun hasExpired(key: String, cacheExpiryTimeMs: Long): Boolean

    fun updateCacheTime(key: String)

    /**
     * The two user accessors return different types, UserEntity and User, and both are nullable,
     * so callers must handle no stored user.
     */
    fun user(): UserEntity?

    fun userCached(): User?

    fun cleanCacheTime()

    /**
     * Lets callers test presence before reading, since the Boolean, Long and Int getters return
     * non-null values and cannot signal absence.
     */
    fun contains(key: String): Boolean

    companion object {

        /**
         * Each string is the stored key itself, so changing a value orphans anything saved under
         * the old spelling even though the constant name stays the same.
         */
        const val KEY_USER = "user_key"
        const val KEY_USER_DEVICE_ID = "key_user_device_id"
        const val KEY_USER_ANONYMOUS_ID = "key_user_anonymous_id"
        /**
         * The constant name says carrier while the stored string says plan; code looks values up
         * by the constant, but the string must stay as is to reach existing data.
         */
        const val KEY_USER_ANONYMOUS_CARRIER = "key_user_anonymous_plan"
        const val KEY_USER_STATE_OK = "user_state_ok"
        const val KEY_USER_TYPE = "user_type_key"
        const val KEY_USER_ID = "key_user_id"

        const val KEY_CHANNEL_LIST = "channel_list_key"
        const val KEY_CHANNEL_LIST_BASE64 = "channel_list_base64_key"
        const val KEY_CHANNEL_CDN_LIST = "channel_list_cdn_key"
        /**
         * One key per day offset, day 0 and day 1; another day would need its own constant.
         */
        const val KEY_MEDIA_EPG_DAY_0 = "media_epg_key_day_0"
        const val KEY_MEDIA_EPG_DAY_1 = "media_epg_key_day_1"
        const val KEY_MASTER_IDS_CHANNEL_LIST = "master_ids_key"
        const val KEY_RECORDINGS_IDS = "recording_ids_key"
        const val KEY_CARRIER_PLANS = "plans_carrier_key"

        /**
         * The stored string is last_channel although the constant speaks of the current channel;
         * search by the string when tracing saved data.
         */
        const val KEY_CURRENT_TUNED_CHANNEL = "last_channel"
        const val KEY_PREVIOUS_TUNED_CHANNEL = "previous_channel"

        const val KEY_ADVERTISING_IDENTIFIER = "key_advertising_identifier"

        const val KEY_CHECK_LOGIN = "key_check_login"

        const val KEY_LAST_USER_UPDATE_TIME = "last_user_update_time"
        const val KEY_LAST_MEDIA_INFO_UPDATE_TIME = "last_mediainfo_update_time"
        const val KEY_LAST_USER_CARRIER_UPDATE_TIME =
            "last_user_carrier_update_time"
        const val KEY_LAST_USER_CONFIG_UPDATE_TIME =
            "last_user_config_update_time"
        const val KEY_LAST_CHANNEL_LIST_UPDATE_TIME =
            "last_channel_list_update_time"

        const val KEY_CHANNEL_CODE_LAST_CHANNEL_VIEWED =
            "key_channel_code_last_channel_viewed"

        const val PREF_KEY_USER_PLAN = "key_user_plan"

        // p2p
        const val PREF_KEY_P2P_CONDITIONS = "key_p2p_conditions"
        /**
         * Unlike most keys, these three store upper-case strings equal to their constant names.
         */
        const val PREF_KEY_DEEPLINK_DATA = "PREF_KEY_DEEPLINK_DATA"
        const val PREF_KEY_DEEPLINK_ACTION = "PREF_KEY_DEEPLINK_ACTION"
        const val PREF_KEY_DEEPLINK_HANDLED =
            "PREF_KEY_DEEPLINK_HANDLED"
        const val PREF_KEY_CASTING_CONTENT =
            "key_casting_content"
        const val PREF_KEY_CARRIER_LOGO =
            "key_carrier_logo"
        const val KEY_CHANNELS_CATALOG =
            "key_channels_catalog"
        const val KEY_CATEGORIES =
            "key_categories"
        const val KEY_GENRES =
            "key_genres"
        const val KEY_L7D_CHANNEL_ID =
            "key_l7d_channel_id"
        const val KEY_L7D_CHANNEL_FAST_ID =
            "key_l7d_channel_fast_id"
        const val PREF_KEY_TOPIC_USER_IN_MODE = "PREF_KEY_TOPIC_USER_IN_MODE"

        const val KEY_ACCESS_TOKEN = "key_access_token"
        const val KEY_WATCH_LATER = "key_watch_later"

        /**
         * These cache-time keys use mixed prefixes, key_ for plans and last_ for the media app, so
         * search by the exact string.
         */
        const val KEY_PLANS_CACHE_TIME = "key_plans_cache_time"
        const val KEY_MEDIA_APP_CACHE_TIME = "last_media_app_cache_time"
        const val KEY_CUSTOM_LOCALE_ISO = "custom_locale_iso"
        const val KEY_APP_VERSION = "key_app_version"
        const val KEY_AUTOSTART_ENABLED = "autostart_enabled"
        const val KEY_IS_APP_FROM_START_OR_BACKGROUND =
            "key_is_app_from_start_or_background"
        const val KEY_TOPIC_CITY = "key_topic_city"
        const val KEY_TOPIC_PROVINCE = "key_topic_province"
        const val KEY_PLATFORM = "key_platform"
        const val KEY_ADS_IMPRESSION_CACHE_TIME =
            "ads_impression_cache_time"
        const val KEY_ADS_IMPRESSION_ZAPPING_CACHE_TIME =
            "ads_impression_zapping_cache_time"
        const val KEY_ADS_PLAYER_IMPRESSION_EXPIRATION =
            "ads_player_impression_expiration"
        const val KEY_CONFIG = "key_config"
        /**
         * Impression expiry flags come in a normal and a zapping variant, matching the pair of
         * impression cache-time keys above.
         */
        const val KEY_IMPRESSION_TIME_EXPIRED = "impression_time_expired"
        const val KEY_IMPRESSION_ZAPPING_TIME_EXPIRED =
            "impression_zapping_time_expired"

    }
}
