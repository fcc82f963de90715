/*
 * Holds one page of events with counts and optional sliders; the secondary constructors default
 * allEvents to events and sliders to an empty list.
 */
package com.pelvavex.mobileapp.modules.data.model

data class EventList(
    val pageCount: Int,
    val totalCount: Int,
    var events: List<TvEvent>,
    var allEvents: List<TvEvent>,
    val sliders: List<MediaSlider>?

) {
    constructor(pageCount: Int, totalCount: Int, events: List<TvEvent>, sliders: List<MediaSlider>? = ArrayList())
            : this(pageCount, totalCount, events, events, sliders)

    constructor(pageCount: Int, totalCount: Int, events: List<TvEvent>)
            : this(pageCount, totalCount, events, events, ArrayList())

    /**
     * pageCount becomes the number of events here, so 3 events give a pageCount of 3.
     */
    constructor(totalCount: Int, events: List<TvEvent>, allEvents: List<TvEvent>)
            : this(events.size, totalCount, events, allEvents, ArrayList())
}
