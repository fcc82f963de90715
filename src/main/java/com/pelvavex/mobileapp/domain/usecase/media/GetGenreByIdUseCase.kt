/*
 * Looks up a single genre by id through the media info repository. Because it is a Maybe, it can
 * complete without a genre instead of failing.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class GetGenreByIdUseCase @Inject constructor(private val mediaInfoRepository: MediaInfoRepository) {

    operator fun invoke(id: String): Maybe<MediaGenre> {
        return mediaInfoRepository.getGenreById(id)
    }
}
