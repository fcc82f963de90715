/*
 * Use case that passes an event id and a seconds value to the media repository's setPlayTime and
 * emits the Boolean it returns. Input is built through Params.build, with the event id first and
 * the seconds second.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class DoPlayTime extends UseCase<Boolean, DoPlayTime.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    public DoPlayTime(MediaRepository mediaRepository,
                    ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
        // The executor and post-execution thread go to UseCase, and the repository stays here for
        // building the observable.
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<Boolean> buildUseCaseObservable(Params params) {
        // seconds is carried as a String and is neither parsed nor checked here, so a value such
        // as "90" reaches the repository exactly as the caller wrote it.
        return this.mediaRepository.setPlayTime(params.eventId, params.seconds);
    }

    /**
     * Immutable pair of an event id and a seconds value, created only through build.
     */
    public static class Params {
        private final String eventId;
        private final String seconds;

        private Params(String eventId, String seconds) {
            this.eventId = eventId;
            this.seconds = seconds;
        }

        public static Params build(String eventId, String seconds) {
            return new Params(eventId, seconds);
        }
    }
}
