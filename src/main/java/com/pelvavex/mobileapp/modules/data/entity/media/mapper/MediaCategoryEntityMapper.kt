/*
 * Converts media category entities into MediaCategory models, either one at a time or as a list,
 * where the list form hands each element to the single-item transform. The two private helpers
 * turn the raw sort-order and order-field values into enum constants.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.milevo.android.data.entity.media.MediaCategoryEntity

object MediaCategoryEntityMapper {
    fun transform(mediaCategoryEntity: MediaCategoryEntity): MediaCategory {
        // The arguments are positional, so their order must match the MediaCategory constructor.
        return MediaCategory(
            mediaCategoryEntity.id,
            mediaCategoryEntity.title,
            mediaCategoryEntity.name,
            getSortOrder(mediaCategoryEntity),
            getOrderField(mediaCategoryEntity),
            mediaCategoryEntity.lang,
            mediaCategoryEntity.type,
            mediaCategoryEntity.order
        )
    }

    fun transform(mediaCategoryEntityList: List<MediaCategoryEntity>): List<MediaCategory> {
        val mediaCategoryList = ArrayList<MediaCategory>(mediaCategoryEntityList.size)
        mediaCategoryEntityList.forEach {
            mediaCategoryList.add(transform(it))
        }
        return mediaCategoryList
    }

    /**
     * Searches the enum values in order; a value that matches no realValue becomes Unknown instead
     * of failing.
     */
    private fun getSortOrder(mediaCategoryEntity: MediaCategoryEntity) =
        MediaCategory.SortOrder.values().find { sortOrder -> sortOrder.realValue == mediaCategoryEntity.sortOrder }
            ?: MediaCategory.SortOrder.Unknown

    private fun getOrderField(mediaCategoryEntity: MediaCategoryEntity) =
        MediaCategory.OrderField.values().find { orderField -> orderField.realValue == mediaCategoryEntity.orderField }
            ?: MediaCategory.OrderField.Unknown
}
