/*
 * Finds the movie category by loading all categories and emitting the one whose name equals the
 * Cine name value.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetMoviesCategoryUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val mediaInfoRepository: MediaInfoRepository
) {
    operator fun invoke(): Single<MediaCategory> =
        mediaInfoRepository.getCategories().flatMap {
            // When no category matches, the !! throws inside flatMap, so the Single ends with an
            // error instead of a value.
            Single.just(it.firstOrNull { it.name == MediaCategory.Names.Cine.realValue }!!)
        }
}
