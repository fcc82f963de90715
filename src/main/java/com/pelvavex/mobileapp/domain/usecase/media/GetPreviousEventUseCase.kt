/*
 * Returns the repository's Single for the guide event before the given media id, with no added
 * processing.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.EpgEvent
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetPreviousEventUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {
    operator fun invoke(mediaId: String): Single<EpgEvent> = mediaRepository.getPrevioiusEvent(mediaId)
}
