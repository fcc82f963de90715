/*
 * Holds one channel as read from JSON by Gson, with Kotlin defaults for most fields. Helper
 * methods answer scope, provider and advertising questions. The ad helpers follow advertisement,
 * then services, then vastTags, and treat any null link as "no ads". The plan lists are declared
 * in the body, so they are set after construction and stay out of the data-class equals, hashCode,
 * toString and copy.
 */
package com.pelvavex.mobileapp.modules.data.entity.channel

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.data.entity.response.UpgradablePlans
import com.pelvavex.mobileapp.modules.data.model.AdsWindow
import com.pelvavex.mobileapp.modules.data.model.VastTagType

/**
 * The id is read from either the "id" or the "_id" key.
 */
data class MasterEntity(
    @SerializedName(value = "id", alternate = ["_id"]) val id: String,
    @SerializedName("name") val name: String = "",
    @SerializedName("logoGris") val logoGris: String? = null,
    @SerializedName("logoBlanco") val logoBlanco: String? = null,
    @SerializedName("logoColor") val logoColor: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("favourite") val favourite: Boolean = false,
    @SerializedName("transport") val transport: List<String>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("dial") val dial: Int = 0,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("streaming") val streaming: StreamingEntity = StreamingEntity(),
    @SerializedName("quality") val quality: String? = "SD",
    @SerializedName("services") val services: List<String> = ArrayList(),
    @SerializedName("playableOutOfHome") val playableOutOfHome: Boolean = false,
    @SerializedName("genericEventName") val genericEventName: String? = "",
    @SerializedName("genericBackgroundImage") val genericBackgroundImage: String? = "",
    @SerializedName("genericPosterImage") val genericPosterImage: String? = "",
    @SerializedName("genericCardImage") val genericCardImage: String? = "",
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("parentalControl") val parentalControl: Boolean = false,
    @SerializedName("category") val categoryId: String? = null,
    @SerializedName("shortDescription") val shortDescription: String? = null,
    @SerializedName("longDescription") val longDescription: String? = null,
    @SerializedName("p2p") val p2p: Boolean = true,
    @SerializedName("postalProvincia") val postalProvincia: List<String> = emptyList(),
    @SerializedName("hidden") val hidden: Boolean = false,
    @SerializedName("advertisement") val advertisement: ChannelAdvertisement? = null,
    @SerializedName("enableZappingPlanUpgrade") val enableZappingPlanUpgrade: Boolean? = false,
    @SerializedName("isFast") val isFast: Boolean? = false,
    @SerializedName("scope") val scope: String? = null
) {
    // Mutable and outside the constructor, so two entities that differ only in plans still compare
    // equal.
    var plans: List<String> = emptyList()

    var extraPlans: List<String> = emptyList()

    var upgradablePlans: List<UpgradablePlans> = emptyList()

    // The match is exact and case-sensitive, and a null scope gives false.
    fun hasScopeProvincial(): Boolean = scope?.equals("provincial") ?: false

    // A null provider gives null == false, which is false, so only a non-null, non-empty provider
    // returns true.
    fun hasOriginCode() = provider?.equals("") == false

    fun isAdvertisementEnabledIn(vastTagType: VastTagType): Boolean {
        // Both the global enabled flag and the per-type check must be true.
        return (this.advertisement?.enabled ?: false) && (this.advertisement?.services?.vastTags?.isAdvertisementEnabledIn(vastTagType) ?: false)
    }

    fun getAdvertisementTag(vastTagType: VastTagType): String? {
        if (this.advertisement?.enabled == true) {
            // An empty tag becomes null, so callers get either a non-empty tag or null.
            return this.advertisement?.services?.vastTags?.getAdvertisementTag(vastTagType)?.takeIf { it != "" }
        }
        return null
    }

    fun hasAdvertisementTag(vastTagType: VastTagType): Boolean {
        // Returns true in exactly the cases where getAdvertisementTag returns non-null.
        return (this.advertisement?.enabled ?: false) && this.advertisement?.services?.vastTags?.getAdvertisementTag(vastTagType)?.isNullOrEmpty() == false
    }

    // Unlike the tag helpers, this ignores the enabled flag.
    fun getAdsWindow(): AdsWindow? {
        return this.advertisement?.adsWindow
    }

    fun hasExternalAdsProvider(): Boolean {
        // A missing advertisement counts as no external provider.
        return this.advertisement?.hasExternalAdsProvider() ?: false
    }

    fun hasAdsProvider(): Boolean {
        return this.advertisement?.hasAdsProvider() == true
    }
}
