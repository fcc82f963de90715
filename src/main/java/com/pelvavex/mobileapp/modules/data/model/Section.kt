/*
 * Base for event sections. Page and total counts are read from eventList on each access, while
 * title, position and limit are set after construction.
 */
package com.pelvavex.mobileapp.modules.data.model

abstract class Section(open val presentationType: PresentationType?, open val eventList : EventList) :
     PaginationInfoProvider {
    override val totalCount: Int
        get() = eventList.totalCount

    override val pageCount: Int
        get() = eventList.pageCount
    var sectionTitle : String? = null
    var position : Int = 0
    var limit : Int = 0
}
