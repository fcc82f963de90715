/*
 * Passes a TV event and an integer type to the media repository and returns its Completable.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class RecordEventUseCase @Inject constructor(private val mediaRepository: MediaRepository) {

    fun invoke(event: TvEvent, type: Int): Completable {
        return mediaRepository.recordEvent(event, type)
    }
}
