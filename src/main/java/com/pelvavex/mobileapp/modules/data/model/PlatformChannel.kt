/*
 * Immutable channel record implementing Channel, with data-class value equality and copy; besides
 * the interface properties it carries a free-form metadata map.
 */
package com.pelvavex.mobileapp.modules.data.model

/**
 * Callers must supply id, names, transport, type, order, dial, poster image, metadata, services
 * and the zapping and fast flags; other fields default to null, except playableOutOfHome and p2p
 * (true) and parentalControl (false).
 */
data class PlatformChannel(
        override val id: String,
        override val name: String,
        override val title: String,
        override val transport: List<String>,
        override val type: String,
        override val order: Int,
        override val dial: Int,
        override val genericPosterImage: String?,
        val metadata: Map<String, Any>,
        override val streamingDto: Stream? = null,
        override val logoGris: String? = null,
        override val logoBlanco: String? = null,
        override val logoColor: String? = null,
        override val quality: String? = null,
        override val services: List<String>,
        override val playableOutOfHome: Boolean? = true,
        override val genericEventName: String? = null,
        override val genericBackgroundImage: String? = null,
        override val genericCardImage: String? = null,
        override val parentalControl: Boolean = false,
        override val longDescription: String? = null,
        override val shortDescription: String? = null,
        override val p2p: Boolean = true,
        override val category: MediaCategory? = null,
        override val isEnableZappingPlanUpgrade: Boolean,
        override val isFast: Boolean
) : Channel
