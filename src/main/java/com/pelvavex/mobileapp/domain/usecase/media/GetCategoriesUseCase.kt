/*
 * Returns the media category list straight from MediaInfoRepository as a Single, with no
 * filtering, mapping or caching added on top.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetCategoriesUseCase @Inject constructor(private val mediaInfoRepository: MediaInfoRepository) {

    operator fun invoke(): Single<List<MediaCategory>> {
        return mediaInfoRepository.getCategories()
    }
}
