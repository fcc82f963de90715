/*
 * Returns the full genre list from the media info repository as a Single, with no filtering,
 * sorting or error handling in this use case.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetGenresUseCase @Inject constructor(private val mediaInfoRepository: MediaInfoRepository) {

    operator fun invoke(): Single<List<MediaGenre>> {
        return mediaInfoRepository.getGenres()
    }
}
