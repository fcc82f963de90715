/*
 * Turns slider data from two sources into SliderModel lists. The first source is a Section's
 * MediaSlider entries, whose order comes from their position; the second is Slider objects, which
 * carry their own order.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.modules.data.model.MediaSlider
import com.pelvavex.mobileapp.modules.data.model.Section
import com.pelvavex.mobileapp.modules.data.model.Slider
import com.pelvavex.mobileapp.modules.presentation.model.SliderModel

import javax.inject.Inject

class SliderModelDataMapper @Inject constructor() {

    /**
     * The index becomes the model's order, tvEventId fills the identifier and landscape the image,
     * and no description is taken from the MediaSlider.
     */
    fun transform(index:Int, mediaSlider: MediaSlider): SliderModel {

        return SliderModel(
            mediaSlider.id,
            index,
            mediaSlider.tvEventId,
            mediaSlider.landscape,
            mediaSlider.title,
            "",
            relatedMedia = mediaSlider.relatedMedia,
            type = mediaSlider.sliderType
        )
    }
    /**
     * A section without sliders gives an empty list; otherwise three sliders get orders 0, 1 and
     * 2.
     */
    fun transform(section: Section): List<SliderModel> = section.eventList.sliders?.mapIndexed{ i, slider -> transform(i, slider)} ?: mutableListOf()

    /**
     * Identifier and type come from the Slider's getIdentifier and getSliderType methods.
     */
    fun transform(sliders: List<Slider>): List<SliderModel> = sliders.map {
        SliderModel(
            id = it.id,
            order = it.order,
            identifier = it.getIdentifier(),
            image = it.image,
            title = it.title,
            desc = it.description,
            relatedMedia = it.relatedMedia,
            type = it.getSliderType()
        )
    }.toMutableList()
}
