/*
 * Declares how menu options are computed, with one overload for a channel alone and one for a
 * channel with a specific event, each emitting a set through a Single.
 */
package com.pelvavex.mobileapp.modules.common.controller.option

import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import io.reactivex.rxjava3.core.Single

interface OptionsController {
    fun getAvailableOptions(channel: Channel, location: OptionsMenuLocation): Single<Set<Option>>
    fun getAvailableOptions(
        channel: Channel,
        event: TvEvent,
        location: OptionsMenuLocation
    ): Single<Set<Option>>
}
