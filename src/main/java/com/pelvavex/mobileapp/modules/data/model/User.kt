/*
 * Holds a user's account data and works out the account type, payment, advertising and
 * parental-control answers from its plan, carrier, subscription and parental fields. Most methods
 * pass the call on to the plan or read nested nullable fields, with a fixed fallback when any of
 * them is null. Only agreementCond and anonymousUserId can change after construction.
 * anonymousUserId is set after construction and changes what getUserId returns for anonymous
 * plans.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.pelvavex.mobileapp.modules.common.currentTimeInMillis
import com.pelvavex.mobileapp.modules.common.sdf
import java.io.Serializable

data class User(
    val id: String,
    val token: String,
    val status: String,
    val username: String,
    val name: String,
    val email: String,
    val carrier: Carrier,
    val postcode: String,
    val city: String?,
    val mobile: String?,
    val changePassword: Boolean,
    val plan: UserPlan,
    val extraPlans: List<UserPlan>,
    val parental: ParentalControl?,
    val parentalPin: Int?,
    val pinEnabled: Boolean?,
    val lang: String?,
    val province: String?,
    val amazonAccount: Boolean = false,
    val googleAccount: Boolean = false,
    var agreementCond: Boolean = false,
    val currentPlanSubscription: CurrentPlanSubscription? = null,
) : Serializable {

    /**
     * Builds a placeholder that carries only the given status, with default carrier and plan and
     * no extra plans, so its type checks depend on the code of a default UserPlan.
     */
    constructor(status: UserStatus) : this(
        "", "", status.status, "", "", "", Carrier(), "",
        null, null, false, UserPlan(), mutableListOf(),
        null, null, null, null, null,
        amazonAccount = false, googleAccount = false, agreementCond = false,
        currentPlanSubscription = null,
    )

    /**
     * Declared in the body rather than the primary constructor, so data-class equals, hashCode,
     * copy and toString ignore it.
     */
    var anonymousUserId: String? = null

    fun getExtraPlansCodes() = extraPlans.map {
        it.code
    }

    fun getExtraPlansIds() = extraPlans.map {
        it.id
    }

    fun getUserId(): String {
        return when {
            // The anonymous id is used only when the plan is anonymous and the id has been set; in
            // every other case the regular id is returned.
            isAnonymous() && anonymousUserId != null -> anonymousUserId!!
            else -> id
        }
    }

    fun userStatus(): UserStatus {
        return UserStatus.getByStatus(status)
    }

    fun adsImpressions(): Pair<AdsImpression?, AdsImpression?> {
        return Pair(plan.advertisement?.sections?.impressions, plan.advertisement?.sectionChannels?.impressions)
    }

    fun getAdvertisementAvailableIn(type: VastTagType) = plan.getAdvertisementAvailableIn(type)

    fun isAdvertisementAvailableIn(type: VastTagType) = plan.isAdvertisementAvailableIn(type)

    fun isAdvertisementAvailable() = plan.isAdvertisementAvailable()

    fun advertisementEndpoint() = plan.advertisementEndpoint()

    fun getAdvertisementIn(section: VastTagType) = plan.getAdvertisementIn(section)

    fun isChromecastAvailable() = plan.isChromecastAvailable()

    fun isAnonymous() = plan.code == UserType.ANONYMOUS.value

    /**
     * True either through the plan code or through the account flag, so a non-Google plan with
     * googleAccount set still counts as Google.
     */
    fun isGoogle() = plan.code == UserType.GOOGLE.value || googleAccount

    fun isAmazon() = plan.code == UserType.AMAZON.value || amazonAccount

    fun isSignInWithExternalApp() = isGoogle() || isAmazon()

    fun isFreemium() = plan.code == UserType.FREEMIUM.value || plan.free

    fun isPlus() = plan.code == UserType.PLUS.value

    fun isPremium() = plan.code == UserType.PREMIUM.value

    fun allowRecord() = plan.features.allowRecord

    fun lastShowsAvailable() = plan.features.lastShows

    fun isCarrierFreemiumFilter() = carrier.freemiumFilter

    fun isCarrierP2pEnabled() = carrier.isP2pEnabled

    fun isPlanP2pEnabled() = plan.isP2pEnabled()

    fun getMinVideoDuration() = plan.advertisement?.sections?.adsWindow?.minDuration

    fun getMaxVideoDuration() = plan.advertisement?.sections?.adsWindow?.maxDuration

    fun offerClaimMessage(language: String): String? {
        // The profile language wins unless it is null or empty; for example, lang "" with language
        // "es" looks up the message in "es".
        val lang = if (this.lang.isNullOrEmpty()) language else this.lang
        return plan.offerClaimMessage(lang)
    }

    fun upgradeButtonTextMessage(language: String): String? {
        val lang = if (this.lang.isNullOrEmpty()) language else this.lang
        return plan.upgradeButtonTextMessage(lang)
    }

    fun adsPrerollSection(adsPrerollSectionType: AdsPrerollSectionType?, adsPrerollsType: AdsPrerollsType?): Int {
        // Any null link in the advertisement, sections or result chain gives 1.
        return plan.advertisement?.sections?.adsPrerollSection(adsPrerollSectionType, adsPrerollsType)
            ?: 1
    }

    fun shouldUserChangePassword(): Boolean {
        // Users of external sign-in are never asked to change their password, whatever
        // changePassword holds.
        return if (isSignInWithExternalApp()) false else changePassword
    }

    fun hasStartOver(): Boolean {
        return plan.features.startOver
    }

    fun isAgreementCondAccepted() = this.agreementCond

    fun updateAgreementCondition(agreementConditions: Boolean) {
        this.agreementCond = agreementConditions
    }

    fun canShowGoogleBillingFlow(): Boolean =
        isGoogle() && allowCurrentPlanGooglePayment() && allowExtraPlansGooglePayment()

    // Check if current plan allow Google payment
    private fun allowCurrentPlanGooglePayment(): Boolean =
        currentPlanSubscription?.paymentMethod?.contains("google") ?: run {
            isFreemium()
        }

    // Check if extra plans allow Google payment
    private fun allowExtraPlansGooglePayment(): Boolean =
        currentPlanSubscription?.incrementalPlans?.values?.all {
            it.paymentMethod?.contains("google") == true
        } ?: true

    /**
     * True if the main payment method or any incremental plan mentions google; missing
     * subscription data gives false.
     */
    fun userHasGoogleSubscriptions(): Boolean =
        if (currentPlanSubscription?.paymentMethod?.contains("google") == true) {
            true
        } else {
            currentPlanSubscription?.incrementalPlans?.values?.any {
                it.paymentMethod?.contains("google") == true
            } == true
        }

    fun currentPlanSubscriptionHasExpired(): Boolean {
        // A missing nextRenewal leaves serverDate null, so the method reports not expired.
        val serverDate =
            currentPlanSubscription?.nextRenewal?.let { sdf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(it) }
        val clientDate = currentTimeInMillis()
        return serverDate?.before(clientDate) ?: false
    }

    fun isFilterAdultChannels() = parental?.filterAdultChannels ?: false

    /**
     * The parental object's flag comes first. pinEnabled is used only when that flag is
     * unavailable, and false when both are unavailable.
     */
    fun isParentalControlActive() = parental?.isParentalControlActive ?: pinEnabled ?: false

    /**
     * Order of sources: parental pin, then the numeric parentalPin as text, then an empty string.
     */
    fun parentalPinCode() = parental?.pin ?: parentalPin?.toString() ?: ""

    fun parentalPinAge() = parental?.age

    fun parentalPinTimeFrames() = parental?.timeFrames

    /**
     * The output order is always MORNING, AFTERNOON, NIGHT, whatever the input order. Each type
     * appears at most once and unrecognised values are dropped. A null parental object or null
     * time frames gives an empty list.
     */
    fun parentalTimeFrames() = mutableListOf<ParentalControlTimeFrameType>().apply {
        parental?.timeFrames?.let {
            if (it.isNotEmpty()) {
                if (it.contains(ParentalControlTimeFrameType.MORNING.value)) {
                    add(ParentalControlTimeFrameType.MORNING)
                }
                if (it.contains(ParentalControlTimeFrameType.AFTERNOON.value)) {
                    add(ParentalControlTimeFrameType.AFTERNOON)
                }
                if (it.contains(ParentalControlTimeFrameType.NIGHT.value)) {
                    add(ParentalControlTimeFrameType.NIGHT)
                }
            }
        }
    }
}
