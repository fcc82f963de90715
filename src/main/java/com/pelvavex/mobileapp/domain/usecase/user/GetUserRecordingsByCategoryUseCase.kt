/*
 * Requests the user's recordings for one category id from the media repository, using the category
 * overload of getUserRecordings rather than the page-number one.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.LastShows
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetUserRecordingsByCategoryUseCase @Inject constructor(
    private val mediaRepository: MediaRepository
) {

    operator fun invoke(categoryId:String): Single<List<LastShows>> {
        return mediaRepository.getUserRecordings(categoryId)
    }

}
