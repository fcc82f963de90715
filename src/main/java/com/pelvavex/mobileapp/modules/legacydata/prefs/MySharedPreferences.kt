/*
 * Keeps the app's settings, session values and cache timestamps in one injected SharedPreferences
 * store, as the SharedPrefsRepository implementation. Each getter reads a single key with a fixed
 * default. Each setter opens an editor, writes one key and calls apply(), so the in-memory value
 * changes at once while the disk write happens in the background. The methods share no state
 * beyond that store and need no call order: a getter called before its setter returns its default.
 * clearMediaCache, clearFilter and clear remove groups of keys, after which the matching getters
 * fall back to those defaults.
 */
package com.pelvavex.mobileapp.modules.legacydata.prefs

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log

import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault

import javax.inject.Inject
import javax.inject.Named

class MySharedPreferences @Inject constructor(@Named("legacy") private val mSharedPreferences: SharedPreferences)
    : SharedPrefsRepository {

    /**
     * Tag used by the debug log in saveP2PConditions.
     */
    private val LOG_TAG = "MySharedPreferences"

    /**
     * These string values are the names written to disk. Changing one leaves the earlier saved
     * value under the old name, where no getter reads it, so stored data would look lost after an
     * update.
     */
    private val PREF_KEY_URL_QR_IMAGE = "url_image_qr"
    private val PREF_KEY_URL_QR = "url_qr"

    private val PREF_KEY_FIRST_GUEST_NAME = "key_first_name"
    private val PREF_KEY_LAST_GUEST_NAME = "key_last_name"

    private val PREF_KEY_USER = "key_user"
    private val PREF_KEY_CONFIG = "key_config"
    private val PREF_KEY_PAIRED_DEVICE = "key_paired_device"
    private val PREF_KEY_ACCESS_TOKEN = "key_access_token"
    private val PREF_KEY_CONDITIONS_ACCEPTED = "key_conditions_accepted"
    /**
     * Each of these cache keys holds a Long that is read back with default -1. clearMediaCache
     * removes slider, start, now, categories, missed and records, but leaves channels, pending
     * records and apps in place.
     */
    private val PREF_KEY_LAST_SLIDER_CACHE = "key_cache_slider"
    private val PREF_KEY_LAST_START_CACHE = "key_cache_start"
    private val PREF_KEY_LAST_NOW_CACHE = "key_cache_now"
    private val PREF_KEY_LAST_CHANNEL_ID = "key_last_channel_id"
    private val PREF_KEY_LAST_CHANNELS_CACHE = "key_cache_channels"
    private val PREF_KEY_LAST_CATEGORIES_CACHE = "key_categories"
    private val PREF_KEY_LAST_MISSED_CACHE = "key_missed"
    private val PREF_KEY_LAST_PENDING_RECORDS_CACHE = "key_pending_records"
    private val PREF_KEY_LAST_RECORDS_CACHE = "key_records"
    private val PREF_KEY_LAST_APPS = "key_cache_apps"
    private val PREF_KEY_CARRIER_LOGO = "key_carrier_logo"
    private val PREF_KEY_USERNAME = "key_username"

    /**
     * Age and the four pins are strings, while morning, afternoon and night are booleans. Unset
     * values read back as "" or false.
     */
    private val PREF_KEY_PA_AGE = "key_pa_age"
    private val PREF_KEY_PA_MORNING = "key_pa_morning"
    private val PREF_KEY_PA_AFTERNOON = "key_pa_afternoon"
    private val PREF_KEY_PA_NIGHT = "key_pa_night"
    private val PREF_KEY_PA_PINONE = "key_pa_1"
    private val PREF_KEY_PA_PINTWO = "key_pa_2"
    private val PREF_KEY_PA_PINTTHREE = "key_pa_3"
    private val PREF_KEY_PA_PINFOUR = "key_pa_4"
    private val PREF_KEY_FIRST_RUN = "key_first_run"

    private val PREF_KEY_APPS_RECIENTES =  "key_apps_recientes"

    private val PREF_KEY_USER_ID = "key_user_id"
    private val PREF_KEY_CARRIER_NAME = "key_carrier_name"

    private val PREF_KEY_DEFAULT_LANGUAGE = "key_default_language"

    private val PREF_KEY_ISHOTEL = "key_ishotel"

    /**
     * Set to true by hasRequestedStoragePermissions; in this class only clear() removes it.
     */
    private val PREF_KEY_REQUESTED_STORAGE_PERMISSIONS = "key_storage_permissions"

    private val PREF_KEY_USER_PLAN = "key_user_plan"
    private val PREF_KEY_USER_PLAN_NAME = "key_user_plan_name"
    private val PREF_KEY_PLATFORM = "key_platform"
    /**
     * Saved as a string set, so duplicate entries and list order are not kept.
     */
    private val PREF_KEY_LANGUAGES = "key_languages"

    private val PREF_KEY_P2P_CONDITIONS = "key_p2p_conditions"

    private val PREF_KEY_PROVINCE_TOPIC = "key_province_topic"
    private val PREF_KEY_CITY_TOPIC = "key_city_topic"

    private val PREF_KEY_SETTINGS_VIDEO_CONNECTION = "key_settings_video_connection"
    private val PREF_KEY_SETTINGS_VIDEO_QUALITY = "key_settings_video_quality"

    /**
     * The filter id and depth are written separately but removed together by clearFilter.
     */
    private val PREF_KEY_FILTER_ID = "key_filter_id"
    private val PREF_KEY_FILTER_DEPTH = "key_filter_depth"

    /**
     * Stores the string as given, including an empty one, replacing any earlier province value in
     * a single apply().
     */
    fun saveUserProvinceTopicSubscription(value: String){
        mSharedPreferences.edit().putString(PREF_KEY_PROVINCE_TOPIC, value).apply()
    }

    fun saveUserCityTopicSubscription(value: String){
        mSharedPreferences.edit().putString(PREF_KEY_CITY_TOPIC, value).apply()
    }

    /**
     * putData and getData take a caller-chosen key that shares the namespace with the named keys
     * above. An absent key yields 0, and putData("x", 5) followed by getData("x") returns 5.
     * Calling getData on a key that holds a Long or String makes SharedPreferences throw
     * ClassCastException.
     */
    fun putData(key: String, data: Int){
        mSharedPreferences.edit().putInt(key, data).apply()
    }

    fun getData(key: String): Int{
        return mSharedPreferences.getInt(key, 0)
    }

    /**
     * Returns -1 until putLastUserTimeLogged has stored a value, and again after clear().
     */
    override fun getLastUserTimeLogged(): Long {
        return mSharedPreferences.getLong(PREF_KEY_USER, -1)
    }

    override fun putLastUserTimeLogged(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_USER, value).apply()
    }

    /**
     * Same convention as the user time: -1 means nothing stored under the config key.
     */
    override fun getLastConfig(): Long {
        return mSharedPreferences.getLong(PREF_KEY_CONFIG, -1)
    }

    override fun putLastConfig(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_CONFIG, value).apply()
    }

    /**
     * false until setIsPaired(true) is stored or after clear().
     */
    override fun isPaired(): Boolean {
        return mSharedPreferences.getBoolean(PREF_KEY_PAIRED_DEVICE, false)
    }

    override fun setIsPaired(isPaired: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_PAIRED_DEVICE, isPaired).apply()
    }

    /**
     * Stores the token as given; an empty string is saved as-is rather than removing the key.
     */
    override fun saveAccessToken(accessToken: String) {
        mSharedPreferences.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply()
    }

    /**
     * Returns "" when no token has been saved or after clear(). A value of another type under this
     * key would make getString throw ClassCastException.
     */
    override fun getAccessToken(): String {
        return mSharedPreferences.getString(PREF_KEY_ACCESS_TOKEN, "")!!
    }

    override fun getCarrierLogo(): String {
        return mSharedPreferences.getString(PREF_KEY_CARRIER_LOGO, "")!!
    }

    /**
     * A null argument leaves the stored logo untouched. An empty string removes the key, so
     * getCarrierLogo returns "" again. Any other value is stored after the prefix rule below.
     */
    override fun saveCarrierLogo(logo: String?) {
        logo?.let {
            if (!TextUtils.isEmpty(logo)) {
                val baseImgUrl = ConfigDefault.baseImgUrl
                // Relative paths get the base image URL prepended: "logos/a.png" becomes
                // baseImgUrl + "logos/a.png". Any value starting with "http", including
                // "https", is stored as given.
                val carrierLogo = if (!logo.startsWith("http")) baseImgUrl + logo else logo
                mSharedPreferences.edit().putString(PREF_KEY_CARRIER_LOGO, carrierLogo).apply()
            } else {
                mSharedPreferences.edit().remove(PREF_KEY_CARRIER_LOGO).apply()
            }
        }
    }

    /**
     * false until acceptance has been stored.
     */
    override fun isConditionsAccepted(): Boolean {
        return mSharedPreferences.getBoolean(PREF_KEY_CONDITIONS_ACCEPTED, false)
    }

    override fun setIsConditionsAccepted(isConditionsAccepted: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_CONDITIONS_ACCEPTED, isConditionsAccepted).apply()
    }

    override fun putLastSlider(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_LAST_SLIDER_CACHE, value).apply()
    }

    override fun getLastSlider(): Long {
        return mSharedPreferences.getLong(PREF_KEY_LAST_SLIDER_CACHE, -1)
    }

    override fun putLastChannels(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_LAST_CHANNELS_CACHE, value).apply()
    }

    override fun getLastChannels(): Long {
        return mSharedPreferences.getLong(PREF_KEY_LAST_CHANNELS_CACHE, -1)
    }

    override fun putLastStart(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_LAST_START_CACHE, value).apply()
    }

    override fun getLastStart(): Long {
        return mSharedPreferences.getLong(PREF_KEY_LAST_START_CACHE, -1)
    }


    override fun putLastNow(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_LAST_NOW_CACHE, value).apply()
    }


    override fun getLastNow(): Long{
        return mSharedPreferences.getLong(PREF_KEY_LAST_NOW_CACHE, -1)
    }

    /**
     * An Int key with default 0, unlike the Long cache keys that default to -1. clearMediaCache
     * does not remove it.
     */
    override fun putLastChannelId(value: Int) {
        mSharedPreferences.edit().putInt(PREF_KEY_LAST_CHANNEL_ID, value).apply()
    }

    override fun getLastChannelId(): Int {
        return mSharedPreferences.getInt(PREF_KEY_LAST_CHANNEL_ID, 0)
    }

    override fun putLastApps(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_LAST_APPS, value).apply()
    }

    override fun getLastApps(): Long {
        return mSharedPreferences.getLong(PREF_KEY_LAST_APPS, -1)
    }


    override fun putLastCategories(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_LAST_CATEGORIES_CACHE, value).apply()
    }

    override fun getLastCategories(): Long {
        return mSharedPreferences.getLong(PREF_KEY_LAST_CATEGORIES_CACHE, -1)
    }

    override fun putLastMissed(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_LAST_MISSED_CACHE, value).apply()
    }

    override fun getLastMissed(): Long {
        return mSharedPreferences.getLong(PREF_KEY_LAST_MISSED_CACHE, -1)
    }

    override fun putLastRecords(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_LAST_RECORDS_CACHE, value).apply()
    }

    override fun getLastRecords(): Long {
        return mSharedPreferences.getLong(PREF_KEY_LAST_RECORDS_CACHE, -1)
    }

    override fun putLastPendingRecords(value: Long) {
        mSharedPreferences.edit().putLong(PREF_KEY_LAST_PENDING_RECORDS_CACHE, value).apply()
    }

    override fun getLastPendingRecords(): Long {
        return mSharedPreferences.getLong(PREF_KEY_LAST_PENDING_RECORDS_CACHE, -1)
    }

    override fun setDefaultAppLanguage(language: String) {
        mSharedPreferences.edit().putString(PREF_KEY_DEFAULT_LANGUAGE, language).apply()
    }

    /**
     * The elvis fallback and the `!!` used by other getters both produce "" for an absent key,
     * because getString is given "" as its default.
     */
    override fun getDefaultAppLanguage(): String {
        return mSharedPreferences.getString(PREF_KEY_DEFAULT_LANGUAGE, "") ?: ""
    }

    /**
     * The Boolean-parameter overload writes the flag and the no-argument overload reads it, both
     * on PREF_KEY_ISHOTEL.
     */
    override fun isHotel(hotel: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_ISHOTEL, hotel).apply()
    }

    override fun isHotel(): Boolean {
        return mSharedPreferences.getBoolean(PREF_KEY_ISHOTEL, false)
    }

    /**
     * The image and the plain QR value use separate keys, so saving one leaves the other as it
     * was.
     */
    override fun getImageQr(): String {
        return mSharedPreferences.getString(PREF_KEY_URL_QR_IMAGE, "") ?: ""
    }

    override fun setImageQr(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_URL_QR_IMAGE, text).apply()
    }

    override fun getQrUrl(): String {
        return mSharedPreferences.getString(PREF_KEY_URL_QR, "") ?: ""
    }

    override fun setQrUrl(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_URL_QR, text).apply()
    }



    /**
     * Guest first and last names are independent keys; saving one leaves the other unchanged.
     */
    override fun getGuestFirstName(): String {
        return mSharedPreferences.getString(PREF_KEY_FIRST_GUEST_NAME, "")!!
    }

    override fun getGuestLastName(): String {
        return mSharedPreferences.getString(PREF_KEY_LAST_GUEST_NAME, "")!!
    }

    override fun saveGuestFirstName(guest_first_name: String) {
        mSharedPreferences.edit().putString(PREF_KEY_FIRST_GUEST_NAME, guest_first_name).apply()
    }

    override fun saveGuestLastName(guest_last_name: String) {
        mSharedPreferences.edit().putString(PREF_KEY_LAST_GUEST_NAME, guest_last_name).apply()
    }

    /**
     * All six removals go through one editor, so a single apply() commits them together.
     * Afterwards getLastSlider and the other five return -1, while getLastChannels,
     * getLastPendingRecords, getLastApps and getLastChannelId keep their values.
     */
    override fun clearMediaCache() {
        mSharedPreferences.edit()
                .remove(PREF_KEY_LAST_SLIDER_CACHE)
                .remove(PREF_KEY_LAST_START_CACHE)
                .remove(PREF_KEY_LAST_NOW_CACHE)
                .remove(PREF_KEY_LAST_CATEGORIES_CACHE)
                .remove(PREF_KEY_LAST_MISSED_CACHE)
                .remove(PREF_KEY_LAST_RECORDS_CACHE)
                .apply()
    }

    /**
     * Wipes every key in this preference file, not only those named above, including values
     * written through putData. Afterwards isFirstRun reports true again and getFilterDepth returns
     * -1.
     */
    override fun clear() {
        mSharedPreferences.edit()
                .clear()
                .apply()
    }

    /**
     * Both video settings are Ints defaulting to 0 when unset or after clear().
     */
    override fun putSettingsVideoConnection(value: Int) {
        mSharedPreferences.edit().putInt(PREF_KEY_SETTINGS_VIDEO_CONNECTION, value).apply()
    }

    override fun getSettingsVideoConnection(): Int {
        return mSharedPreferences.getInt(PREF_KEY_SETTINGS_VIDEO_CONNECTION, 0)
    }

    override fun putSettingsVideoQuality(value: Int) {
        mSharedPreferences.edit().putInt(PREF_KEY_SETTINGS_VIDEO_QUALITY, value).apply()
    }

    override fun getSettingsVideoQuality(): Int {
        return mSharedPreferences.getInt(PREF_KEY_SETTINGS_VIDEO_QUALITY, 0)
    }

    override fun getUserName(): String {
        return mSharedPreferences.getString(PREF_KEY_USERNAME, "")!!
    }

    override fun saveUserName(userName: String) {
        mSharedPreferences.edit().putString(PREF_KEY_USERNAME, userName).apply()
    }

    /**
     * Each PA setter uses its own editor. Saving all seven fields means seven separate apply()
     * calls, each visible in memory immediately.
     */
    override fun putPAAge(age: String) {
        mSharedPreferences.edit().putString(PREF_KEY_PA_AGE, age).apply()
    }

    override fun putPAMorning(b: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_PA_MORNING, b).apply()
    }

    override fun putPAAfterNoon(b: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_PA_AFTERNOON, b).apply()
    }

    override fun putPANight(b: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_PA_NIGHT, b).apply()
    }

    override fun putPAPinOne(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_PA_PINONE, text).apply()

    }

    override fun putPAPinTwo(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_PA_PINTWO, text).apply()

    }

    override fun putPAPinThree(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_PA_PINTTHREE, text).apply()

    }

    override fun putPAPinFour(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_PA_PINFOUR, text).apply()

    }

    /**
     * The PA getters return "" for unset strings and false for unset flags.
     */
    override fun getPAAge(): String {
        return mSharedPreferences.getString(PREF_KEY_PA_AGE, "")!!
    }

    override fun getPAMorning(): Boolean {
        return mSharedPreferences.getBoolean(PREF_KEY_PA_MORNING, false)
    }

    override fun getPAAfterNoon(): Boolean {
        return mSharedPreferences.getBoolean(PREF_KEY_PA_AFTERNOON, false)
    }

    override fun getPANight(): Boolean {
        return mSharedPreferences.getBoolean(PREF_KEY_PA_NIGHT, false)
    }

    override fun getPAPinOne(): String {
        return mSharedPreferences.getString(PREF_KEY_PA_PINONE, "")!!
    }

    override fun getPAPinTwo(): String {
        return mSharedPreferences.getString(PREF_KEY_PA_PINTWO, "")!!
    }

    override fun getPAPinThree(): String {
        return mSharedPreferences.getString(PREF_KEY_PA_PINTTHREE, "")!!
    }

    override fun getPAPinFour(): String {
        return mSharedPreferences.getString(PREF_KEY_PA_PINFOUR, "")!!
    }

    override fun setFirstRun(firstRun: Boolean) {
        mSharedPreferences.edit().putBoolean(PREF_KEY_FIRST_RUN, firstRun).apply()
    }

    /**
     * Defaults to true, so it returns true on a fresh store until setFirstRun(false) is saved.
     */
    override fun isFirstRun(): Boolean {
        return mSharedPreferences.getBoolean(PREF_KEY_FIRST_RUN, true)
    }

    override fun getFilter(): String {
        return mSharedPreferences.getString(PREF_KEY_FILTER_ID, "")!!
    }

    override fun putFilter(value: String) {
        mSharedPreferences.edit().putString(PREF_KEY_FILTER_ID, value).apply()
    }

    /**
     * -1 when no depth has been saved.
     */
    override fun getFilterDepth(): Int {
        return mSharedPreferences.getInt(PREF_KEY_FILTER_DEPTH, -1)
    }

    override fun putFilterDepth(value: Int) {
        mSharedPreferences.edit().putInt(PREF_KEY_FILTER_DEPTH, value).apply()
    }

    /**
     * Afterwards getFilter returns "" and getFilterDepth returns -1.
     */
    override fun clearFilter() {
        mSharedPreferences.edit().remove(PREF_KEY_FILTER_ID)
                .remove(PREF_KEY_FILTER_DEPTH)
                .apply()
    }

    /**
     * Saved as one string; any structure inside it is up to the caller.
     */
    override fun saveAppsRecientes(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_APPS_RECIENTES, text).apply()
    }

    override fun getAppsRecientes(): String {
        return mSharedPreferences.getString(PREF_KEY_APPS_RECIENTES , "")!!
    }

    override fun getCarrierName(): String {
        return mSharedPreferences.getString(PREF_KEY_CARRIER_NAME, "")!!
    }

    override fun getUserId(): String {
        return mSharedPreferences.getString(PREF_KEY_USER_ID, "")!!
    }

    override fun setCarrierName(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_CARRIER_NAME, text).apply()
    }

    override fun setUserId(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_USER_ID, text).apply()
    }

    override fun isRequestedStoragePermissions(): Boolean {
        return mSharedPreferences.getBoolean(PREF_KEY_REQUESTED_STORAGE_PERMISSIONS, false)
    }

    /**
     * Always writes true. This class has no path that writes false, so only clear() returns
     * isRequestedStoragePermissions to false.
     */
    override fun hasRequestedStoragePermissions() {
        mSharedPreferences.edit().putBoolean(PREF_KEY_REQUESTED_STORAGE_PERMISSIONS, true)
                .apply()
    }

    override fun setUserPlan(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_USER_PLAN, text).apply()
    }

    override fun getUserPlan(): String {
        return mSharedPreferences.getString(PREF_KEY_USER_PLAN, "")!!
    }

    override fun setUserPlanName(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_USER_PLAN_NAME, text).apply()
    }

    override fun getUserPlanName(): String {
        return mSharedPreferences.getString(PREF_KEY_USER_PLAN_NAME, "")!!
    }

    override fun setPlatform(text: String) {
        mSharedPreferences.edit().putString(PREF_KEY_PLATFORM, text).apply()
    }

    override fun getPlatform(): String {
        return mSharedPreferences.getString(PREF_KEY_PLATFORM, "")!!
    }

    /**
     * toMutableList copies the stored set into a new list, so callers can change it without
     * touching stored data. Order follows the set's iteration, not the order passed to
     * setLanguages. An absent key gives an empty list.
     */
    override fun getLanguages(): MutableList<String> {
        return mSharedPreferences.getStringSet(PREF_KEY_LANGUAGES, null)?.toMutableList() ?: mutableListOf()
    }

    /**
     * Copying into a HashSet drops duplicates: ["es","en","es"] is stored as two entries, and
     * getLanguages later returns them in hash order.
     */
    override fun setLanguages(languages: MutableList<String>) {
        val set = HashSet<String>(languages);
        mSharedPreferences.edit().putStringSet(PREF_KEY_LANGUAGES, set).apply()
    }

    /**
     * Logs the value at debug level, then writes it.
     */
    override fun saveP2PConditions(available: Boolean) {
        Log.d(LOG_TAG, "saveP2PConditions: $available")
        mSharedPreferences.edit().putBoolean(PREF_KEY_P2P_CONDITIONS, available).apply()
    }

    /**
     * false until saveP2PConditions has stored a value.
     */
    override fun isP2PAvailable(): Boolean {
        return mSharedPreferences.getBoolean(PREF_KEY_P2P_CONDITIONS, false)
    }
}
