package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.common.config.AndroidDeviceSpecProvider
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.entity.user.CarrierEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserEntity
import com.pelvavex.mobileapp.modules.data.entity.user.UserPlanEntity
import com.pelvavex.mobileapp.modules.data.gsonToString
import com.pelvavex.mobileapp.modules.data.model.AdsPrerollSectionType
import com.pelvavex.mobileapp.modules.data.model.AdsPrerollsType
import com.pelvavex.mobileapp.modules.data.model.LoginType
import com.pelvavex.mobileapp.modules.data.model.ParentalControlTimeFrameType
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.model.UserType
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.toImageUrlFormat
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import com.pelvavex.mobileapp.modules.presentation.utils.DeviceUtils
import com.pelvavex.mobileapp.utils.CrashlyticsManager
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataManager @Inject constructor(
    private val keyValuePairStorage: KeyValuePairStorage,
    private val applicationContext: Context,
    private val mySharedPreferences: MySharedPreferences,
    private val googleManager: GoogleManagerInterface,
    private val amazonManager: AmazonManagerInterface,
    private val channelManager: ChannelManager,
    private val userCapabilitiesControllerProvider: UserCapabilitiesControllerProvider
) {

    interface UserDataManagerListener {
        fun onSuccess()
    }

    private val LOG_TAG = UserDataManager::class.java.simpleName
    var mListener: UserDataManagerListener? = null
    val defaultCarrierIdTivifyB2c: String = "5ea94948bf8cbb0072c89fa6"

    private fun getUser(): User? = keyValuePairStorage.userCached()
    fun getUserPlanDefaultChannel(): String? = getUser()?.plan?.defaultChannel
    fun getOfferClaimMessage(): String? = getUser()?.plan?.offerClaimMessage(currentPreferredLanguageIso())
    fun getErrorUserCanceled(): String? {
        val replacements = LinkedHashMap<String, Any>()
        replacements["url_account"] = ConfigDefault.accountLink
        return TagManager().generate(applicationContext, R.string.player_drm_error_115, replacements)
    }

    fun getUpgradeLink(): String? = getUser()?.plan?.upgradeLink

    fun getOfferIconUrl(): String? = getUser()?.plan?.getOfferIconUrl()

    fun getUpgradeButtonTextMessage(): String? {
        val user = getUser()
        return user?.upgradeButtonTextMessage(currentPreferredLanguageIso())
    }

    fun userId(): String? {
        // Once key_user_id exists it wins over the cached user. Only saveUserId changes it after
        // that.
        if (keyValuePairStorage.contains("key_user_id")) {
            return keyValuePairStorage.getString("key_user_id")
        } else {
            val user = getUser()
            // The id is copied from the cached user on first access. Later calls read only the
            // stored key.
            val document_id = user?.getUserId()
            if (document_id != null) {
                keyValuePairStorage.putString("key_user_id", document_id)
                return document_id
            }
        }
        return null
    }

    fun userAnonymousId(): String? {
        if (keyValuePairStorage.contains("key_user_anonymous_id")) {
            return keyValuePairStorage.getString("key_user_anonymous_id")
        }
        return null
    }

    fun getPlanName():String? = getUser()?.plan?.name

    fun getUsername():String? = getUser()?.username

    fun getCarrierName():String? = getUser()?.carrier?.name

    fun getAllowRecord():Boolean? = getUser()?.plan?.features?.allowRecord

    fun isLastShowsMenuSectionAvailable(): Boolean {
        // Carriers with the freemium filter show this section whatever the plan says.
        if (!isCarrierFreemiumFilter()) {
            return hasUserFeatureLastShows()
        }
        return true
    }

    fun isMyRecordsMenuSectionAvailable(): Boolean {
        // Anonymous users always see the records section, before any carrier or plan check.
        if(isUserAnonymous()) {
            return true
        }

        if (!isCarrierFreemiumFilter()) {
            // A missing allowRecord flag counts as false.
            return getAllowRecord() == true
        }
        return true
    }

    fun getUserHasStartOverAvailable():Boolean {
        if (!isCarrierFreemiumFilter()) {
            return hasUserFeatureStartOver()
        }
        return true
    }

    fun isTimeshiftEnabled(): Boolean {
        if (!isCarrierFreemiumFilter()) {
            return hasUserFeatureTimeshift()
        }
        return true
    }

    fun hasUserFeatureStartOver():Boolean = getUser()?.plan?.features?.startOver ?: false

    fun hasUserFeatureTimeshift():Boolean = getUser()?.plan?.features?.timeShift ?: false

    fun hasUserFeatureLastShows():Boolean = getUser()?.plan?.features?.lastShows ?: false

    fun deviceId(): String? {
        // The first non-null device id is stored and returned from then on.
        if (keyValuePairStorage.contains("key_user_device_id")) {
            return keyValuePairStorage.getString("key_user_device_id")
        } else {
            val uuid = DeviceUtils.getDeviceId(applicationContext)
            if (uuid != null) {
                keyValuePairStorage.putString("key_user_device_id", uuid)
                return uuid
            }
        }
        return null

    }

    // Token is "<expiry>_<hex HMAC-SHA1 of path+expiry>", the secret being reversed Base64.
    fun fastlyToken(secret: String, path: String): String {
        // Expiry is in whole seconds, 60 s from now. For a timestamp of 1700000000 the token
        // starts with "1700000060_".
        val timestamp = timeInMillis() / 1000
        val ttl = timestamp + 60

        fun calculateKey(ttl: Long, path: String, secret: String): String {
            // The secret is reversed before Base64 decoding. A string that is not valid Base64
            // makes decode throw, and an empty decoded key makes SecretKeySpec throw.
            val rs = secret.reversed()
            val secretDecoded = Base64.decode(rs, Base64.NO_WRAP)
            fun hmac(msg: String, key: ByteArray): ByteArray {
                val hmacSHA1 = "HmacSHA1"
                val secretKeySpec = SecretKeySpec(key, hmacSHA1)
                return Mac.getInstance(hmacSHA1).run {
                    init(secretKeySpec)
                    doFinal(msg.toByteArray())
                }
            }

            // "%02x" gives two hex digits per byte, so a 20-byte HMAC-SHA1 becomes 40 hex
            // characters.
            fun ByteArray.toHex(): String = joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }

            // The signed message is the path followed directly by the expiry, with no separator.
            // "/a/b" and 1700000060 sign "/a/b1700000060".
            val message : ByteArray = hmac("$path$ttl", secretDecoded)
            val hexString = message.toHex()
            return "${ttl}_${hexString}"
        }

        return calculateKey(ttl, path, secret)
    }

    fun currentPreferredLanguageIso(): String {
        val languageStored = if (keyValuePairStorage.contains("custom_locale_iso")) {
            keyValuePairStorage.getString("custom_locale_iso")
        } else {
            null
        }
        // Only the computed fallback is written back, because apply covers just the parenthesised
        // part. A stored language is returned unchanged.
        return languageStored ?: (AndroidDeviceSpecProvider.availableLocales.firstOrNull {
            // The device language is used only if it is among the available locales, otherwise
            // English.
            Locale.getDefault().language == it.language
        }?.language ?: Locale.ENGLISH.language).apply {
            keyValuePairStorage.putString("custom_locale_iso", this)
        }
    }

    fun getDefaultChannelName(): String? = getUser()?.plan?.defaultChannel

    /**
     * True for anonymous and Amazon users, false for Google and any other stored type.
     */
    fun getShouldUserUpdateDB(): Boolean = isUserAnonymous() || isUserRegisteredWithAmazon()

    fun isUserAnonymous(): Boolean {
        return keyValuePairStorage.contains("user_type_key") && keyValuePairStorage.getString("user_type_key") == UserType.ANONYMOUS.value
    }

    fun isFreemium(): Boolean {
        return getUser()?.isFreemium() ?: false
    }

    fun isCarrierFreemiumFilter(): Boolean {
        return getUser()?.isCarrierFreemiumFilter() ?: false
    }

    fun isCarrierP2pEnabled(): Boolean {
        return getUser()?.isCarrierP2pEnabled() ?: false
    }

    fun isPlanP2pEnabled(): Boolean {
        return getUser()?.isPlanP2pEnabled() ?: false
    }

    fun isUserRegisteredWithAmazon(): Boolean = keyValuePairStorage.contains("user_type_key") && keyValuePairStorage.getString("user_type_key") == UserType.AMAZON.value

    fun isUserRegisteredWithGoogle(): Boolean = keyValuePairStorage.contains("user_type_key") && keyValuePairStorage.getString("user_type_key") == UserType.GOOGLE.value

    fun getHasAdsActiveInUserPlan(): Boolean = getUser()?.plan?.advertisement?.enabled ?: false

    /**
     * The fixed plan code is used when no user or plan code is available.
     */
    fun getPlanCodeUserAnonymous(): String = getUser()?.plan?.code ?: "TIVIFYANONYMOUS"

    fun getCarrierId(): String? = getUser()?.carrier?.id

    fun getCarrierCode(): String? = getUser()?.carrier?.name

    fun getProvinceOfCurrentUser(): String? = getUser()?.province

    fun getCityOfCurrentUser(): String? = getUser()?.city

    fun getNavHeaderTitle(): String = getUser()?.name ?: ""

    fun updateAgreementConditions(agreementConditions: Boolean) {
        // Does nothing when no user is stored. Saving rewrites every key that saveUser derives.
        val user = keyValuePairStorage.user() ?: return
        user.updateAgreementConditions(agreementConditions)
        this.saveUser(user)
    }

    fun saveUserId(userId: String) {
        keyValuePairStorage.putString("key_user_id", userId)
    }

    fun saveUserAnonymousId(userAnonymousId: String) {
        keyValuePairStorage.putString("key_user_anonymous_id", userAnonymousId)
    }

    fun saveUser(user: UserEntity) {
        // The serialized user is written first. The token, type, plan, logo and language keys
        // below are then derived from it.
        keyValuePairStorage.putString("user_key", user.gsonToString())

        // Anonymous users never keep an access token, so any earlier one is removed.
        if (user.isAnonymous()) {
            keyValuePairStorage.delete("key_access_token")
            keyValuePairStorage.putString("user_type_key", UserType.ANONYMOUS.value)
        } else {
            saveToken(user.token)
            user.checkChannels()
            keyValuePairStorage.putString("user_type_key", user.getUserType())
        }
        savePlanId(user.plan.id)
        user.carrier.logo.toImageUrlFormat()
        // A missing white logo stores an empty string, so the carrier logo key always exists after
        // a save.
        val carrierLogo = user.carrier.logoBlanco.toImageUrlFormat() ?: ""
        keyValuePairStorage.putString("key_carrier_logo", carrierLogo)

        // Unlike currentPreferredLanguageIso, this always overwrites custom_locale_iso. A null or
        // empty lang resets it to the device-or-English fallback.
        saveLang(user.lang)
    }

    private fun saveLang(lang: String?) {
        if (lang.isNullOrEmpty()) {
            val languageStored = AndroidDeviceSpecProvider.availableLocales.firstOrNull {
                Locale.getDefault().language == it.language
            }?.language ?: Locale.ENGLISH.language
            keyValuePairStorage.putString("custom_locale_iso", languageStored)
        } else {
            keyValuePairStorage.putString("custom_locale_iso", lang)
        }
    }

    fun getPlanId(): String? {
        return keyValuePairStorage.getString("key_user_plan")
    }

    private fun savePlanId(planId: String) {
        keyValuePairStorage.putString("key_user_plan", planId)
    }

    private fun saveToken(token: String?) {
        // A null token removes the key rather than storing an empty value.
        when (token == null) {
            true -> keyValuePairStorage.delete("key_access_token")
            false -> keyValuePairStorage.putString("key_access_token", token)
        }
    }

    /**
     * A fresh parse of user_key, so the result does not share state with the cached User.
     */
    fun getUserFromCache(): UserEntity? {
        if (keyValuePairStorage.contains("user_key")) {
            val serializedData = keyValuePairStorage.getString("user_key")
            if (serializedData != null) {
                val gson = GsonBuilder().create()
                return gson.fromJson(serializedData, UserEntity::class.java)
            }
        }
        return null
    }

    fun getUserChannelListFromCache(): List<UserChannelListItemEntity>? {
        if (keyValuePairStorage.contains("user_key")) {
            val serializedData = keyValuePairStorage.getString("user_key")
            if (serializedData != null) {
                val gson = GsonBuilder().create()
                val userEntity = gson.fromJson(serializedData, UserEntity::class.java)
                // The whole user JSON is parsed just to read its channel list.
                return userEntity.channels
            }
        }
        return null
    }

    fun clearUser() {
        // Sign-out picks the provider from user_type_key, so it must run before that key is
        // deleted below. Only one provider is signed out.
        if (isUserRegisteredWithAmazon()) amazonManager.signOut()
        else if (isUserRegisteredWithGoogle()) googleManager.signOut()
        // key_user_id, key_user_anonymous_id and key_user_device_id are not cleared here.
        keyValuePairStorage.delete("key_access_token")
        keyValuePairStorage.delete("key_user_plan")
        keyValuePairStorage.delete("user_type_key")
        keyValuePairStorage.delete("user_key")
    }

    fun saveUserDefaultChannel(anonymousPlan: UserPlanEntity?) {
        val defaultChannel = anonymousPlan?.defaultChannel ?: return
        updateChannelCodeLastViewed(defaultChannel)
    }

    fun saveUserAnonymousCarrier(carrier: CarrierEntity) {
        // The carrier JSON and its update time are stored or removed together, so neither exists
        // without the other.
        when(carrier.hasAnonymousPlan()) {
            true -> {
                keyValuePairStorage.putString("key_user_anonymous_plan", carrier.gsonToString())
                keyValuePairStorage.putLong("last_user_carrier_update_time", timeInMillis())
            }
            false -> {
                keyValuePairStorage.delete("key_user_anonymous_plan")
                keyValuePairStorage.delete("last_user_carrier_update_time")
            }
        }
    }

    private fun bindUserSharedPreferences(user: User, mySharedPreferences: MySharedPreferences, isPared: Boolean) {
        mySharedPreferences.saveAccessToken(user.token)
        mySharedPreferences.setUserId(user.getUserId())
        mySharedPreferences.setIsPaired(isPared)
        mySharedPreferences.setUserPlan(user.plan.id)
        mySharedPreferences.setUserPlanName(user.plan.name)
        // Hotel flag, carrier name and languages are written only when present. Otherwise the
        // earlier stored values remain.
        if (user.carrier.isHotel != null) {
            mySharedPreferences.isHotel(user.carrier.isHotel)
        }

        mySharedPreferences.saveUserName(user.name)

        // The white logo is preferred over the normal one. When both are missing, the stored logo
        // is cleared with null.
        if (user.carrier.whiteLogo != null) {
            mySharedPreferences.saveCarrierLogo(user.carrier.whiteLogo)
        } else if (user.carrier.logo != null) {
            mySharedPreferences.saveCarrierLogo(user.carrier.logo)
        } else {
            mySharedPreferences.saveCarrierLogo(null)
        }

        if (user.carrier.name != null) {
            mySharedPreferences.setCarrierName(user.carrier.name)
        }

        val languages = user.carrier.languages
        if (languages != null && languages.isNotEmpty()) {
            mySharedPreferences.setLanguages(languages.toMutableList())
        }
    }

    fun bindAnonymousUserSharedPreferences(user: User) {
        // Anonymous users are bound as not paired, while manageUserActiveLogged passes true.
        bindUserSharedPreferences(user, mySharedPreferences,false)
    }

    fun manageUserActiveLogged(user: User) {
        CrashlyticsManager.sendUser(user)
        saveUserId(user.getUserId())

        mySharedPreferences.putLastUserTimeLogged(System.currentTimeMillis())
        bindUserSharedPreferences(user, mySharedPreferences,true)
    }

    fun adsPrerollSection(adsPrerollSectionType: AdsPrerollSectionType, adsPrerollsType: AdsPrerollsType): Int? {
        return getUser()?.adsPrerollSection(adsPrerollSectionType, adsPrerollsType)
    }

    fun checkLoginUserReceived(user: UserEntity): UserEntity {
        var userDataReceived = user
        // The provider is chosen from the stored user type, not from the received user. Any other
        // type returns the user unchanged.
        if (isUserRegisteredWithAmazon()) {
            userDataReceived = amazonManager.generateUserRegistered(user)
        } else if (isUserRegisteredWithGoogle()) {
            userDataReceived = googleManager.generateUserRegistered(user)
        }

        return userDataReceived
    }

    fun generateUserRegisteredWithExternalApp(user: UserEntity, loginType: LoginType): UserEntity {
        // Every login type other than Google goes to the Amazon manager.
        return if (loginType == LoginType.Google) {
            googleManager.generateUserRegistered(user)
        } else {
            amazonManager.generateUserRegistered(user)
        }
    }

    fun isConditionsAccepted(): Boolean = getUser()?.agreementCond ?: false

    fun updateChannelCodeLastViewed(channelId: String) {
        // Unknown channel codes and hidden channels leave the last viewed code unchanged.
        val channel = channelManager.getChannelCacheByCode(channelId) ?: return
        when(channel.hidden) {
            true -> Log.d(LOG_TAG, "Channel ${channel.channel.name} is hidden.")
            else -> keyValuePairStorage.putString(
                "key_channel_code_last_channel_viewed",
                channelId
            )
        }
    }

    fun getChannelCodeLastViewed(): String? {
        // With no stored last channel, the plan default channel is used, which may also be null.
        return keyValuePairStorage.getString("key_channel_code_last_channel_viewed") ?: getUserPlanDefaultChannel()
    }

    fun updateLastChannelViewedWithUserDefaultChannel() {
        getDefaultChannelName()?.let {
            updateChannelCodeLastViewed(it)
        }
    }

    fun isUserAlreadySubscribedToProvinceAndCityTopics(): Boolean {
        // Both topic keys must be present. Having only one counts as not subscribed.
        val isUserAlreadySubscribedProvinceTopic = keyValuePairStorage.contains("key_topic_province")
        val isUserAlreadySubscribedCityTopic = keyValuePairStorage.contains("key_topic_city")

        return isUserAlreadySubscribedProvinceTopic && isUserAlreadySubscribedCityTopic
    }

    fun isUserAlreadySubscribedToProvinceTopic(): Boolean = isUserAlreadySubscribed("key_topic_province")

    fun isUserAlreadySubscribedToCityTopic(): Boolean = isUserAlreadySubscribed("key_topic_city")

    private fun isUserAlreadySubscribed(topic: String): Boolean = keyValuePairStorage.contains(topic)

    fun shouldPresentPremiumBadge(event: TvEvent): Boolean {
        return userCapabilitiesControllerProvider.provideController().shouldPresentPremiumBadge(event)
    }

    /**
     * A view user without a plan id never triggers an update. If no plan id is stored, any
     * non-null id does.
     */
    fun needUpdateUserDataAfterPlanUpgrade(currentViewUser: User): Boolean = currentViewUser.plan.id != null && currentViewUser.plan.id != getPlanId()

    fun currentPlanSubscriptionHasExpired(user: User): Boolean = user.currentPlanSubscriptionHasExpired()

    fun parentalPinCode(): String? = getUser()?.parentalPinCode()

    fun parentalPinAge(): String? = getUser()?.parentalPinAge()

    /**
     * With no user, an empty list is returned rather than null.
     */
    fun parentalTimeFrames(): List<ParentalControlTimeFrameType?> = getUser()?.parentalTimeFrames() ?: ArrayList()

    fun userHasParentalControl(): Boolean {
        // This parses the stored user JSON on every call rather than using the cached User.
        if (keyValuePairStorage.contains("user_key")) {
            val serializedData = keyValuePairStorage.getString("user_key")
            serializedData?.let {
                val typeUserEntity = object : TypeToken<UserEntity>(){}.type
                return Gson().fromJson<UserEntity>(it, typeUserEntity).parental != null
            }
        }
        return false
    }

    fun isParentalControlActive(): Boolean {
        if (keyValuePairStorage.contains("user_key")) {
            val serializedData = keyValuePairStorage.getString("user_key")
            serializedData?.let {
                val typeUserEntity = object : TypeToken<UserEntity>(){}.type
                return Gson().fromJson<UserEntity>(it, typeUserEntity).isParentalControlActive()
            }
        }
        return false
    }

    fun extraPlansCodes(): List<String>? = getUser()?.getExtraPlansCodes()
}
