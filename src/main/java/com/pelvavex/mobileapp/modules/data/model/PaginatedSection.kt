/*
 * Builds a Section from a SectionEntity plus an already loaded EventList, mapping the entity's
 * presentation type onto the model's PresentationType. The section name doubles as its tag.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.pelvavex.mobileapp.modules.data.entity.media.SectionEntity

data class PaginatedSection(
    override val presentationType: PresentationType?,
    val name: String,
    var title: String?,
    override val eventList: EventList,
) : Section(presentationType, eventList) {

    /**
     * Tag mirrors name, so sections with equal names share a tag.
     */
    override val tag: String get() = name

    companion object {
        fun from(sectionEntity: SectionEntity, eventList: EventList): PaginatedSection =
            PaginatedSection(
                presentationType = sectionEntity.presentationType?.let { from(it) },
                name = sectionEntity.name,
                title = sectionEntity.title,
                eventList = eventList,
            )

        /**
         * Exhaustive when: Photo maps to Card, and a null entity type is kept as null by the
         * caller.
         */
        private fun from(presentationTypeEntity: SectionEntity.PresentationTypeEntity): PresentationType =
            when (presentationTypeEntity) {
                SectionEntity.PresentationTypeEntity.Photo -> PresentationType.Card
                SectionEntity.PresentationTypeEntity.Poster -> PresentationType.Poster
                SectionEntity.PresentationTypeEntity.Carousel -> PresentationType.Carousel
            }
    }
}
