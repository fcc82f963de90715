package com.pelvavex.mobileapp.modules.data.model

import com.pelvavex.mobileapp.modules.data.entity.user.LocalizableEntity
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import java.util.Locale

/**
 *  Info of user Plan
 *
 * @property id system plan id
 * @property code system plan code
 * @property name system plan name
 * @property allowedDevices max devices allowed to user
 * @property features [UserPlanFeatures] available features for user in this plan
 * @property free if this plan is free
 * @property incremental if the plan is incremental
 * @property isAnonymous if the plan is anonymous
 * @property offerClaim Offer claim. Get its value through [offerClaimMessage]
 * @property upgradeButtonText CallToAction button text. Get its value through [upgradeButtonTextMessage]
 * @property offerIcon Offer icon. Get its url through [getOfferIconUrl]
 * @property badge Plan Badge
 * @property subscription Subscription data of this plan
 * @property advertisement Advertisement data
 * @property channelsCode List of code channels associated to this plan
 */
data class UserPlan(
    val id: String = "",
    val code: String = "",
    val name: String = "",
    val allowedDevices: Int = 0,
    val features: UserPlanFeatures,
    val advertisement: Advertisement?,
    val free: Boolean = false,
    val incremental: Boolean = false,
    val isAnonymous: Boolean = false,
    val offerClaim: LocalizableEntity? = null,
    val upgradeButtonText: LocalizableEntity? = null,
    val upgradeLink: String? = null,
    val offerIcon: String? = null,
    val badge: String? = null,
    val subscription: Subscription?,
    val defaultChannel: String? = null,
    val channelsCode: List<String>? = null,
) {
    /**
     * Builds an empty plan with a fresh UserPlanFeatures, since the primary constructor has no
     * default for features. The flags incremental and channelsCode keep their defaults of false
     * and null.
     */
    constructor() : this(
        id = "",
        code = "",
        name = "",
        allowedDevices = 0,
        features = UserPlanFeatures(),
        advertisement = null,
        free = false,
        isAnonymous = false,
        offerClaim = null,
        upgradeButtonText = null,
        upgradeLink = null,
        offerIcon = null,
        badge = null,
        subscription = null,
        defaultChannel = null,
    )

    fun isP2pEnabled(): Boolean = features.isP2P
    fun isIncremental(): Boolean = incremental
    /**
     * Values starting with "http" (https too) are kept as they are. "" becomes null, and any other
     * value is appended to the image base. For example, "ic/a.png" becomes baseImgUrl +
     * "ic/a.png".
     */
    fun getOfferIconUrl(): String? = offerIcon?.let { if (it.startsWith("http")) it else if (it == "") null else "${ConfigDefault.baseImgUrl}$it" }
    /**
     * Resolves the badge with the same rules as getOfferIconUrl.
     */
    fun getBadgeUrl(): String? = badge?.let { if (it.startsWith("http")) it else if (it == "") null else "${ConfigDefault.baseImgUrl}$it" }
    /**
     * Null when the plan has no offer claim. Otherwise it picks the text for the given language.
     */
    fun offerClaimMessage(language: String): String? = offerClaim?.value(language = language)
    /**
     * Null when the plan has no upgrade button text.
     */
    fun upgradeButtonTextMessage(language: String): String? = upgradeButtonText?.value(language = language)
    fun isChromecastAvailable(): Boolean = features.chromecast
    /**
     * No advertisement data means no ads.
     */
    fun isAdvertisementAvailable(): Boolean = advertisement?.enabled ?: false
    /**
     * Null when there is no advertisement or no adsProvider.
     */
    fun advertisementEndpoint(): String? = advertisement?.adsProvider?.adsProviderEndpoint()
    /**
     * Takes the last space-separated word, uppercased in the device locale. "Plan Premium Plus"
     * gives "PLUS". An empty name gives "", because split returns one empty element.
     */
    fun getUserPlanLastNameUppercase(): String = name.split(" ").lastOrNull()?.uppercase(Locale.getDefault()).orEmpty()

    /**
     * Checks only the plan-level enabled flag, not the tag's own enabled flag. It can return a
     * value for a disabled tag, or an empty string.
     */
    fun getAdvertisementIn(type: VastTagType): String? = if (isAdvertisementAvailable()) {
        when (type) {
            VastTagType.STARTAPP -> advertisement?.sections?.vastTags?.startApp?.value
            VastTagType.GUIDETV -> advertisement?.sections?.vastTags?.guideTv?.value
            VastTagType.GUIDEPLATFORMS -> advertisement?.sections?.vastTags?.guidePlatforms?.value
            VastTagType.CHANNELS -> advertisement?.sections?.vastTags?.channels?.value
            VastTagType.MYRECORDINGS -> advertisement?.sections?.vastTags?.myRecordings?.value
            VastTagType.CINEU7D -> advertisement?.sections?.vastTags?.cineU7d?.value
            VastTagType.PROGRAMSU7D -> advertisement?.sections?.vastTags?.programsU7d?.value
            VastTagType.SERIESU7D -> advertisement?.sections?.vastTags?.seriesU7d?.value
            VastTagType.STARTTHIRDPARTYAPP -> advertisement?.sections?.vastTags?.startThirdPartyApp?.value
            VastTagType.LIVE -> advertisement?.sections?.vastTags?.live?.value
            else -> null
        }
    } else null

    /**
     * True only if three things hold: advertising is enabled for the plan, this tag's enabled flag
     * is true, and its value is neither null nor "". A missing section, tag or flag counts as
     * false.
     */
    fun isAdvertisementAvailableIn(type: VastTagType): Boolean = if (isAdvertisementAvailable()) {
        when (type) {
            VastTagType.STARTAPP -> advertisement?.sections?.vastTags?.startApp?.enabled
            VastTagType.GUIDETV -> advertisement?.sections?.vastTags?.guideTv?.enabled
            VastTagType.GUIDEPLATFORMS -> advertisement?.sections?.vastTags?.guidePlatforms?.enabled
            VastTagType.CHANNELS -> advertisement?.sections?.vastTags?.channels?.enabled
            VastTagType.MYRECORDINGS -> advertisement?.sections?.vastTags?.myRecordings?.enabled
            VastTagType.CINEU7D -> advertisement?.sections?.vastTags?.cineU7d?.enabled
            VastTagType.PROGRAMSU7D -> advertisement?.sections?.vastTags?.programsU7d?.enabled
            VastTagType.SERIESU7D -> advertisement?.sections?.vastTags?.seriesU7d?.enabled
            VastTagType.STARTTHIRDPARTYAPP -> advertisement?.sections?.vastTags?.startThirdPartyApp?.enabled
            VastTagType.LIVE -> advertisement?.sections?.vastTags?.live?.enabled
            else -> null
        } ?: false && when (type) {
            VastTagType.STARTAPP -> advertisement?.sections?.vastTags?.startApp?.value
            VastTagType.GUIDETV -> advertisement?.sections?.vastTags?.guideTv?.value
            VastTagType.GUIDEPLATFORMS -> advertisement?.sections?.vastTags?.guidePlatforms?.value
            VastTagType.CHANNELS -> advertisement?.sections?.vastTags?.channels?.value
            VastTagType.MYRECORDINGS -> advertisement?.sections?.vastTags?.myRecordings?.value
            VastTagType.CINEU7D -> advertisement?.sections?.vastTags?.cineU7d?.value
            VastTagType.PROGRAMSU7D -> advertisement?.sections?.vastTags?.programsU7d?.value
            VastTagType.SERIESU7D -> advertisement?.sections?.vastTags?.seriesU7d?.value
            VastTagType.STARTTHIRDPARTYAPP -> advertisement?.sections?.vastTags?.startThirdPartyApp?.value
            VastTagType.LIVE -> advertisement?.sections?.vastTags?.live?.value
            else -> null
        }.let { it != null && it != "" }
    } else {
        false
    }

    /**
     * Returns the tag only when isAdvertisementAvailableIn passes. Any item returned therefore has
     * enabled true and a non-empty value.
     */
    fun getAdvertisementAvailableIn(type: VastTagType): VastTagItem? = if (isAdvertisementAvailableIn(type)) {
        when (type) {
            VastTagType.STARTAPP -> advertisement?.sections?.vastTags?.startApp
            VastTagType.GUIDETV -> advertisement?.sections?.vastTags?.guideTv
            VastTagType.GUIDEPLATFORMS -> advertisement?.sections?.vastTags?.guidePlatforms
            VastTagType.CHANNELS -> advertisement?.sections?.vastTags?.channels
            VastTagType.MYRECORDINGS -> advertisement?.sections?.vastTags?.myRecordings
            VastTagType.CINEU7D -> advertisement?.sections?.vastTags?.cineU7d
            VastTagType.PROGRAMSU7D -> advertisement?.sections?.vastTags?.programsU7d
            VastTagType.SERIESU7D -> advertisement?.sections?.vastTags?.seriesU7d
            VastTagType.STARTTHIRDPARTYAPP -> advertisement?.sections?.vastTags?.startThirdPartyApp
            VastTagType.LIVE -> advertisement?.sections?.vastTags?.live
            else -> null
        }
    } else {
        null
    }

    /**
     * Subscription data of a user plan
     *
     * @property parentAmazonSku parent SKU for all periodicity.
     * This parameter indicates who is the product group sku
     * @property availablePeriodicity Available periodicity for the plan.
     */
    data class Subscription(
        val planExpires: Int,
        val parentAmazonSku: String?,
        val availablePeriodicity: Map<PeriodicityKey, Periodicity>?,
    ) {
        /**
         * Used when the expiry is not known. planExpires is then always 0.
         */
        constructor(
            parentAmazonSku: String?,
            subscriptionPeriodicity: Map<PeriodicityKey, Periodicity>?,
        ) : this(
            planExpires = 0,
            parentAmazonSku = parentAmazonSku,
            availablePeriodicity = subscriptionPeriodicity,
        )

        /**
         * Periodicity options
         *
         * @property amazonSku sku available for this periodicity in amazon
         * @property googleSku sku available for this periodicity in google
         */
        class Periodicity(
            val amount: String?,
            val amazonSku: String?,
            val googleSku: String?,
        )

        /**
         * The constant names are the key values. getKeyValue lowercases them with Locale.ROOT, so
         * "anual" and "mensual" come out the same on every device, and renaming a constant changes
         * its key.
         */
        enum class PeriodicityKey {
            Anual,
            Mensual;

            /**
             * Key value
             *
             * @return the keyValue ("anual","mensual")
             */
            fun getKeyValue() = this.name.lowercase(Locale.ROOT)
        }
    }
}
