/*
 * Fetches one show by event id as a use case: buildUseCaseObservable hands the id from Params
 * straight to MediaRepository.getMedia and returns that observable unchanged. The thread executor
 * and post-execution thread are not kept here; they go only to the UseCase parent.
 */
package com.pelvavex.mobileapp.domain.interactor

import com.pelvavex.mobileapp.domain.dto.ShowDto
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor
import com.pelvavex.mobileapp.domain.respository.MediaRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class GetMedia @Inject
constructor(
    private val mediaRepository: MediaRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<ShowDto, GetMedia.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<ShowDto> {
        return mediaRepository.getMedia(params.eventId)
    }

    // The private constructor leaves forUser as the only way to build Params; @JvmStatic lets Java
    // call it without going through Companion.
    class Params private constructor(val eventId: String) {
        companion object {
            @JvmStatic
            fun forUser(eventId: String): Params {
                return Params(eventId)
            }
        }
    }
}
