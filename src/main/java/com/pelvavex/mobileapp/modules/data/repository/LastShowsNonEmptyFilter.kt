/*
 * A single shared predicate that keeps only LastShowsEntity items whose shows collection is not
 * empty.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsEntity

internal object LastShowsNonEmptyFilter : (LastShowsEntity) -> Boolean {
    override fun invoke(item: LastShowsEntity) = item.shows.isNotEmpty()
}
