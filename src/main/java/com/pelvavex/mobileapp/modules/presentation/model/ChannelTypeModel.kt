package com.pelvavex.mobileapp.modules.presentation.model

/**
 * Both getters give null when shows is null, empty, or has no show whose channelData holds the
 * matching image. Otherwise they use the first qualifying show in list order.
 */
data class ChannelTypeModel(
    val id: String,
    val name: String,
    val type: String,
    val order: Int,
    val presentationType: String,
    val limit: Int,
    var shows: List<ShowModel>?
) {
    /**
     * Gets the first generic card image available in this [ChannelTypeModel].
     */
    val genericCardImage: String?
        get() = this.shows
            ?.takeIf { it.isNotEmpty() }
            ?.filter { it.channelData?.genericCardImage != null }
            ?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.channelGenericCard

    /**
     * Gets the first generic poster card image available in this [ChannelTypeModel].
     */
    val genericPosterCardImage: String?
        get() = this.shows
            ?.takeIf { it.isNotEmpty() }
            ?.filter { it.channelData?.genericPosterCardImage != null }
            ?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.channelPosterGenericCard
}
