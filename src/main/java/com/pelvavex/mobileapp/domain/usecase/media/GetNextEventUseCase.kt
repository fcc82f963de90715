/*
 * Passes a media id to the repository and returns its Single for the next guide event without any
 * extra processing.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetNextEventUseCase @Inject constructor(private val mediaRepository: MediaRepository) {
    operator fun invoke(mediaId: String): Single<EpgEvent> = mediaRepository.getNextEvent(mediaId)
}
