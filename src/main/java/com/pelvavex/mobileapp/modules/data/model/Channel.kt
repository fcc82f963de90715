/*
 * Describes a serializable TV channel as read-only properties, with default helpers that work out
 * its capabilities. Most capability checks look for an exact ChannelService string in services.
 * Nullable flags are read through same-named functions that treat null as false.
 * getFreemiumStreamUrl falls back to streamUrl when the freemium URL is null or empty.
 */
package com.pelvavex.mobileapp.modules.data.model

import java.io.Serializable

interface Channel : Serializable {
    val category: MediaCategory?
    val dial: Int
    val genericBackgroundImage: String?
    val genericCardImage: String?
    val genericEventName: String?
    val genericPosterImage: String?
    val id: String
    val isFast: Boolean?
    val isEnableZappingPlanUpgrade: Boolean?
    val logoBlanco: String?
    val logoColor: String?
    val logoGris: String?
    val longDescription: String?
    val name: String
    val order: Int
    val p2p: Boolean
    val parentalControl: Boolean
    val playableOutOfHome: Boolean?
    val quality: String?
    val services: List<String>
    val shortDescription: String?
    val streamingDto: Stream?
    val title: String?
    val transport: List<String>?
    val type: String?

    fun getFreemiumStreamUrl(): String = streamingDto?.getFreemiumUrl()
        ?.takeUnless { it.isEmpty() }
        ?: streamUrl

    /**
     * Yields an empty string, not null, when streamingDto or its URL is null.
     */
    val streamUrl: String get() = streamingDto?.getUrl().orEmpty()


    /**
     * Uses exact list membership, so a service entry of "TeLoPerdiste Free" alone makes this false
     * and only isFreeCatchupAvailable true.
     */
    fun isCatchupAvailable(): Boolean =
        services.contains(ChannelService.TeLoPerdiste.value)

    fun isFreeCatchupAvailable(): Boolean =
        services.contains(ChannelService.TeLoPerdisteFree.value)

    fun isMultipantalla(): Boolean =
        services.contains(ChannelService.Multipantalla.value)

    fun isParentalControlAvailable(): Boolean =
        parentalControl

    fun isRecordAvailable(): Boolean {
        return services.contains(ChannelService.Grabaciones.value)
    }

    fun isFreeRecordAvailable(): Boolean =
        services.contains(ChannelService.GrabacionesFree.value)

    /**
     * A null isFast property counts as false.
     */
    fun isFast(): Boolean =
        isFast ?: false

    fun isEnableZappingPlanUpgrade(): Boolean =
        isEnableZappingPlanUpgrade ?: false

    fun isTimeshiftAvailable(): Boolean =
        services.contains(ChannelService.Timeshift.value)

    fun isRestartAvailable(): Boolean =
        services.contains(ChannelService.RestartLive.value)

    fun isRestartFreeAvailable(): Boolean =
        services.contains(ChannelService.RestartLiveFree.value)
}
