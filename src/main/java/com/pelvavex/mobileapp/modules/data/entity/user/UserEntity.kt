/*
 * Holds one user profile as read from JSON through Gson's SerializedName mappings, plus three
 * secondary constructors: an all-blank user, a copy with a different plan, and a user known only
 * by device id. Most query methods derive their answers from the nested plan: user type,
 * timeshift, ad settings and ad provider. Parental control is the exception and falls back to the
 * user's own pinEnabled flag. checkChannels and updateAgreementConditions change the instance in
 * place, and getTappxEndpoint fills the plan's ad endpoint into a URL template through TagManager.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.common.utils.TagManager
import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.model.AdsWindow
import com.pelvavex.mobileapp.modules.data.model.ParentalControl
import com.pelvavex.mobileapp.modules.data.model.UserType
import java.util.Date
import java.util.Locale

/**
 * Because this is a data class, equals and hashCode include the mutable channels and agreementCond
 * fields, so their values change after checkChannels or updateAgreementConditions runs.
 */
data class UserEntity(
    val userid: Int = 0,
    @SerializedName(value = "_id", alternate = ["id"]) val id: String,
    @SerializedName("token") val token: String,
    @SerializedName("status") val status: String,
    @SerializedName("username") val username: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("carrier") val carrier: CarrierEntity,
    @SerializedName("postcode") val postcode: String,
    @SerializedName("city") val city: String?,
    @SerializedName("lang") val lang: String,
    @SerializedName("province") val province: String?,
    @SerializedName("paired") val paired: Boolean?,
    @SerializedName("agreementCond") var agreementCond: Boolean?,
    @SerializedName("changePassword") val changePassword: Boolean,
    @SerializedName("plan") val plan: UserPlanEntity,
    @SerializedName("extraPlans") val extraPlans: ArrayList<UserPlanEntity>?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("updated") val updated: Date,
    @SerializedName("autoStart") val autoStart: Boolean,
    @SerializedName("channels") var channels: ArrayList<UserChannelListItemEntity>?,
    @SerializedName("parental") val parental: ParentalControl? = null,
    @SerializedName("parentalPin") val parentalPin: Int?,
    @SerializedName("pinEnabled") val pinEnabled: Boolean = false,
    @SerializedName("amazonAccount") val amazonAccount: Boolean = false,
    @SerializedName("googleAccount") val googleAccount: Boolean = false,
    @SerializedName("currentPlanSubscription") val currentPlanSubscription: CurrentPlanSubscriptionEntity? = null
) {

    // Fills each required field with an empty string, false, an empty list, a blank nested entity
    // or the current time, and takes lang from the device locale, for example "en"; pinEnabled and
    // currentPlanSubscription keep their declared defaults.
    constructor() : this(
        0, "", "", "", "", "",
        "", CarrierEntity(), "", null,
        Locale.getDefault().language, null, false, false, false, UserPlanEntity(),
        arrayListOf(), null, Date(), false, arrayListOf(), null, null, amazonAccount = false, googleAccount = false
    )

    // Copies every field from user except plan; lists and nested objects are passed by reference,
    // so filtering the copy's channels with checkChannels also changes user's list.
    constructor(user: UserEntity, plan: UserPlanEntity) : this(
        userid = user.userid,
        id = user.id,
        token = user.token,
        status = user.status,
        username = user.username,
        name = user.name,
        email = user.email,
        carrier = user.carrier,
        postcode = user.postcode,
        city = user.city,
        lang = user.lang,
        province = user.province,
        paired = user.paired,
        agreementCond = user.agreementCond,
        changePassword = user.changePassword,
        plan = plan,
        extraPlans = user.extraPlans,
        mobile = user.mobile,
        updated = user.updated,
        autoStart = user.autoStart,
        channels = user.channels,
        parental = user.parental,
        parentalPin = user.parentalPin,
        pinEnabled = user.pinEnabled,
        amazonAccount = user.amazonAccount,
        googleAccount = user.googleAccount,
        currentPlanSubscription = user.currentPlanSubscription
    )

    // Builds a user known only by its device: deviceId becomes id, token and profile strings are
    // empty, flags are false, lists are empty and lang comes from the locale.
    constructor(
        deviceId: String,
        carrier: CarrierEntity,
        plan: UserPlanEntity,
        status: String,
        postcode: String,
    ) : this(
        userid = 0,
        id = deviceId,
        token = "",
        status = status,
        username = "",
        name = "",
        email = "",
        carrier = carrier,
        postcode = postcode,
        city = null,
        lang = Locale.getDefault().language,
        province = null,
        paired = false,
        agreementCond = false,
        changePassword = false,
        plan = plan,
        extraPlans = arrayListOf(),
        mobile = null,
        updated = Date(),
        autoStart = false,
        channels = arrayListOf(),
        parental = null,
        parentalPin = null,
        pinEnabled = false,
        amazonAccount = false,
        googleAccount = false,
    )

    // Checks run in a fixed order: the plan's Amazon and Google flags come first, then isFree,
    // then the plan code. For example, a plan with isFree true and code equal to PREMIUM's value
    // yields FREEMIUM. A code that matches none of the listed types yields UNDEFINED. This reads
    // plan.isAmazon and plan.isGoogle, not the account flags that isAmazon() and isGoogle() also
    // accept.
    fun getUserType(): String {
        return if (this.plan.isAmazon) {
            UserType.AMAZON.value
        } else if (this.plan.isGoogle) {
            UserType.GOOGLE.value
        } else if (this.plan.isFree == true) {
            UserType.FREEMIUM.value
        } else {
            when (this.plan.code) {
                UserType.FREEMIUM.value -> UserType.FREEMIUM.value
                UserType.PLUS.value -> UserType.PLUS.value
                UserType.PREMIUM.value -> UserType.PREMIUM.value
                UserType.ANONYMOUS.value -> UserType.ANONYMOUS.value
                else -> UserType.UNDEFINED.value
            }
        }
    }

    // A null timeShift feature counts as false.
    fun userPlanFeaturesHasTimeshifting() = this.plan.features.timeShift ?: false

    // The parental object decides when it and its flag are present; pinEnabled is used only when
    // that chain yields null.
    fun isParentalControlActive(): Boolean {
        return this.parental?.isParentalControlActive ?: pinEnabled
    }

    fun hasTimeshifting() = this.plan.features.timeShift ?: false

    // Can be true for a user whom getUserType reports as AMAZON or GOOGLE, because getUserType
    // checks those before isFree.
    fun isFreemium(): Boolean = this.plan.code == UserType.FREEMIUM.value ||
            this.plan.isFree == true

    fun isAnonymous(): Boolean = this.plan.code == UserType.ANONYMOUS.value

    // googleAccount alone makes this true, whatever the plan code.
    fun isGoogle(): Boolean = this.plan.code == UserType.GOOGLE.value || googleAccount

    fun isAmazon(): Boolean = this.plan.code == UserType.AMAZON.value || amazonAccount

    // A missing advertisement block or a null enabled flag means ads are off.
    fun isAdsActive(): Boolean {
        return (this.plan.advertisement?.enabled ?: false)
    }

    // Any provider code other than "tappx" counts as external; a plan with no advertisement or no
    // provider returns false.
    fun hasExternalProvider(): Boolean {
        // The user plan features has not external provider
        val externalProvider =
            this.plan.advertisement?.adsProvider?.adsProviderCode() ?: return false

        // The comparison is case-sensitive, so a code differing from "tappx" only in letter case
        // counts as external.
        return externalProvider != "tappx"
    }

    fun getAdsWindow(): AdsWindow? {
        return this.plan.advertisement?.sections?.adsWindow
    }

    fun getAdsProviderEndpoint(): String? {
        return this.plan.advertisement?.adsProvider?.endpoint
    }

    // Removes entries with a null channelName first, then hidden entries; a null or empty list is
    // left as it is.
    fun checkChannels() {
        val channels = this.channels

        if (channels.isNullOrEmpty()) return

        channels.removeIf {
            it.channelName == null
        }

        channels.removeIf {
            it.hidden
        }
    }

    fun updateAgreementConditions(agreementConditions: Boolean) {
        this.agreementCond = agreementConditions
    }

    // Returns null when the plan gives no endpoint or an empty one; otherwise TagManager receives
    // the template together with a single tag whose key matches the template's {endpoint}
    // placeholder.
    fun getTappxEndpoint(): String? {
        val baseProvider = "https://{endpoint}.pub.tappx.com/ctv/"
        val endpoint = this.getAdsProviderEndpoint()
        if (endpoint.isNullOrEmpty()) return null
        val tags = linkedMapOf<String, Any>(
            "endpoint" to endpoint
        )
        return TagManager().generate(
            baseProvider,
            tags
        )
    }
}
