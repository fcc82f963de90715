/*
 * Deserialized channel entry whose query methods all read from its MasterEntity. Service checks
 * test whether master.services contains a ChannelService value, nullable flags fall back to false,
 * and the advertisement helpers forward to master. getTappxEndpoint builds on
 * getEndpointAdsProvider: it returns null when that endpoint is missing or empty, and otherwise
 * passes it to TagManager to fill the host placeholder in a URL template.
 */
package com.pelvavex.mobileapp.modules.data.entity.response

import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.modules.common.utils.TagManager
import com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity
import com.pelvavex.mobileapp.modules.data.model.AdsWindow
import com.pelvavex.mobileapp.modules.data.model.ChannelService
import com.pelvavex.mobileapp.modules.data.model.VastTagType

class GetChannelsResponseEntity(
    @SerializedName("dial") val dial: Int,
    @SerializedName("channelCode") val channelCode: String?,
    @SerializedName("master") val master: MasterEntity,
    @SerializedName("upgradablePlans") val upgradablePlans: List<UpgradablePlans>?,
    @SerializedName("plans") val plans: List<String>?,
    @SerializedName("extraPlans") val extraPlans: List<String>?,
) {
    /**
     * A null master flag counts as false, so callers always get a non-null Boolean.
     */
    fun isFast() = master.isFast ?: false
    fun isEnableZappingPlanUpgrade() = master.enableZappingPlanUpgrade ?: false
    fun isParentalControlAvailable() = master.parentalControl
    /**
     * Each availability check is a plain membership test of one ChannelService value in
     * master.services, so an absent value means the service is unavailable.
     */
    fun isTimeshiftAvailable() =
        master.services.contains(ChannelService.Timeshift.value)

    fun isRestartFreeAvailable() =
        master.services.contains(ChannelService.RestartLiveFree.value)

    fun isRestartAvailable() = master.services.contains(ChannelService.RestartLive.value)
    fun isTeLoPerdisteFreeAvailable() =
        master.services.contains(ChannelService.TeLoPerdisteFree.value)

    fun isTeLoPerdisteAvailable() =
        master.services.contains(ChannelService.TeLoPerdiste.value)

    fun hasRecordFree() = master.services.contains(ChannelService.GrabacionesFree.value)
    fun isRecordable() = master.services.contains(ChannelService.Grabaciones.value)
    fun isChannelAdvertisementEnableIn(vastTagType: VastTagType) =
        master.isAdvertisementEnabledIn(vastTagType)

    /**
     * Stricter than isChannelAdvertisementEnableIn, because master must also hold a tag for this
     * VastTagType.
     */
    fun isAdvertisementEnableIn(vastTagType: VastTagType) =
        master.isAdvertisementEnabledIn(vastTagType) && master.hasAdvertisementTag(vastTagType)

    fun getAdvertisementTag(vastTagType: VastTagType): String? =
        master.getAdvertisementTag(vastTagType)

    fun getAdsWindow(): AdsWindow? {
        return master.getAdsWindow()
    }

    fun hasExternalAdsProvider(): Boolean = master.hasExternalAdsProvider()

    fun hasAdsProvider(): Boolean = master.hasAdsProvider()

    /**
     * Safe calls return null when advertisement or adsProvider is absent.
     */
    fun getEndpointAdsProvider(): String? = master.advertisement?.adsProvider?.adsProviderEndpoint()

    fun getTappxEndpoint(): String? {
        val endpoint = getEndpointAdsProvider()
        // An empty endpoint is treated like null, so the template is never filled with a blank
        // host segment.
        if (endpoint == null || endpoint == "") return null
        return TagManager().generate(
            "https://{endpoint}.pub.tappx.com/ctv/",
            linkedMapOf<String, Any>(
                "endpoint" to endpoint
            )
        )
    }
}
