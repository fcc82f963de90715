/*
 * Looks up similar TV events for an id, resolving the apps first and passing them to the media
 * repository.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetSimilarEventsUseCase @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val appRepository: AppRepository
) {
    /**
     * getSimilar starts only after getApps succeeds, and a failure in either fails the result.
     */
    fun invoke(id: String): Single<List<TvEvent>> =
        appRepository.getApps().flatMap { app -> mediaRepository.getSimilar(id, app) }
}
