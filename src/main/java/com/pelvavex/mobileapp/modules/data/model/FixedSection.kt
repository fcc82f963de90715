/*
 * Section for one fixed kind of content; its counts come from the event list and its tag is the
 * type's name.
 */
package com.pelvavex.mobileapp.modules.data.model

data class FixedSection(
    val type: FixedSectionType,
    override val presentationType: PresentationType?,
    override val eventList: EventList
) : Section(presentationType, eventList) {
    sealed class FixedSectionType(val name: String) {
        object NowTv : FixedSectionType("nowtv")
    }

    override val totalCount: Int
        get() = eventList.totalCount
    override val pageCount: Int
        get() = eventList.pageCount
    override val tag: String
        get() = type.name

    companion object {
        /**
         * Must match the name passed to NowTv; change both together.
         */
        const val NowTvTag = "nowtv"
    }
}
