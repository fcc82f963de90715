/*
 * Fetches one page of the user's recordings as LastShows from the media repository, and the page
 * number is passed through without checks.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.LastShows
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserRecordingsUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {

    operator fun invoke(page:Int): Single<List<LastShows>> {
        return mediaRepository.getUserRecordings(page)
    }

}
