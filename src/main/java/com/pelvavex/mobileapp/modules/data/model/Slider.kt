/*
 * Holds one carousel item and works out its kind. A type string that maps to a known kind wins.
 * Otherwise an event id with related media makes it EVENT, and a channel name makes it CHANNEL.
 * The identifier and availability checks both depend on that resolved kind.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.google.gson.annotations.SerializedName

data class Slider(
    val id: String,
    val order: Int,
    val eventId: String?,
    val image: String?,
    val imageTV: String?,
    val imageFFN: String?,
    val title: String?,
    @SerializedName("desc")
    val description: String?,
    val app: String?,
    val isCpg: Boolean?,
    val relatedMedia: BaseEvent?,
    val channelName: String?,
    var type: String?,
    var corner: String?
) {
    fun getSliderType(): SliderType {
        var sliderType = SliderType.fromId(type)
        // The fallbacks apply only when type resolves to NONE; for example, type unmatched with
        // eventId and relatedMedia set gives EVENT.
        if (sliderType == SliderType.NONE && eventId != null && relatedMedia != null) {
            sliderType = SliderType.EVENT
        } else if (sliderType == SliderType.NONE && !channelName.isNullOrEmpty())
            sliderType = SliderType.CHANNEL

        return sliderType
    }

    fun isCorner() = getSliderType() ==  SliderType.CORNER


    fun getIdentifier() : String? {
       // Picks the field that names the target of the resolved kind, or null for any other kind.
       return when (getSliderType()) {
            SliderType.EVENT -> eventId
           SliderType.CHANNEL -> channelName
           SliderType.CORNER -> corner
            else -> null
        }
    }

    fun isSliderAvailable(channels: List<String>): Boolean {
        // CPG items are never available, whatever their kind; CHANNEL items also need their name
        // in the given list.
        return if (isCpg == true) {
            false
        } else {
            when (getSliderType()) {
                SliderType.EVENT, SliderType.CORNER -> true
                SliderType.CHANNEL -> channelName?.let { name ->
                    channels.contains(
                        name
                    )
                }
                        ?: false
                else -> false
            }
        }
    }
}
