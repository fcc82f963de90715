/*
 * Looks up one media category by id through MediaInfoRepository. The Maybe type lets the result
 * complete without a value.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class GetCategoryByIdUseCase @Inject constructor(
        private val mediaInfoRepository: MediaInfoRepository
) {
    operator fun invoke(id: String): Maybe<MediaCategory> {
        return mediaInfoRepository.getCategoryById(id)
    }
}
