/*
 * Turns a list of sliders into one carousel section. Each slider's inferred kind is written onto
 * its type field, then it is mapped to a MediaSlider, and the results are sorted by order. The
 * section carries these sliders, an empty event list, zero page count and the input size as total
 * count.
 */
package com.pelvavex.mobileapp.modules.data.model

fun List<Slider>.mapToSection(): PaginatedSection {
    val result: MutableList<MediaSlider> =
        (size.let { sliderCount ->
            val mutableList: MutableList<MediaSlider> = mutableListOf<MediaSlider>()
            for (sliderIndex in 0 until sliderCount) {
                // Writes the inferred kind into the mutable type field, so the caller's Slider
                // objects are changed by this call.
                if (this[sliderIndex].getSliderType() == SliderType.NONE && this[sliderIndex].eventId != null && this[sliderIndex].eventId!!
                        .isNotBlank() && this[sliderIndex].relatedMedia != null
                ) {
                    this[sliderIndex].type = SliderType.EVENT.value
                } else  if (this[sliderIndex].getSliderType() == SliderType.NONE && !this[sliderIndex].channelName.isNullOrBlank()
                ) {
                    this[sliderIndex].type = SliderType.CHANNEL.value
                }
                // Kinds without an identifier get an empty string, which is used for both
                // identifier and sourceId.
                val identifier: String = (this[sliderIndex].getIdentifier() ?: "")
                mutableList.add(
                    MediaSlider(
                        index = this[sliderIndex].order,
                        id = this[sliderIndex].id,
                        identifier = identifier,
                        start = this[sliderIndex].relatedMedia?.startTime,
                        end = this[sliderIndex].relatedMedia?.finishTime,
                        title = this[sliderIndex].title ?: "",
                        mThumbnail = this[sliderIndex].image ?: this[sliderIndex].imageFFN,
                        sourceId = identifier,
                        relatedMedia = this[sliderIndex].relatedMedia,
                        sliderType = this[sliderIndex].getSliderType()
                    )
                )
            }
            mutableList
        }).sortedBy({ it.index }).toMutableList()

    // totalCount equals the number of input sliders, since every slider is mapped and none are
    // dropped.
    return PaginatedSection(
        PresentationType.Carousel,
        "sliders",
        null,
        EventList(
            pageCount = 0,
            totalCount = size,
            events = mutableListOf(),
            sliders = result
        )
    )

}
