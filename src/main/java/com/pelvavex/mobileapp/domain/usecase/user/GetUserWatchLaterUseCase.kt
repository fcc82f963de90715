/*
 * Tells the media repository to update the user's watch-later data, and the Completable returns no
 * list, only success or error.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class GetUserWatchLaterUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
)  {
    operator fun invoke(): Completable {
        return mediaRepository.updateUserWatchLater()
    }
}
