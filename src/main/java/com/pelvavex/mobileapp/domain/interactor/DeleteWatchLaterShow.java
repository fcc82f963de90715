/*
 * Use case that asks the media repository to delete the watch-later event with a given id and
 * emits the Boolean the repository returns. Params carries only that id.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class DeleteWatchLaterShow extends UseCase<Boolean, DeleteWatchLaterShow.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    public DeleteWatchLaterShow(MediaRepository mediaRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        // The superclass takes the threading dependencies, and this class keeps only the
        // repository it calls.
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<Boolean> buildUseCaseObservable(Params params) {
        // Forwards only the id, and the Boolean comes straight from the repository. A null Params
        // throws NullPointerException before the call.
        return this.mediaRepository.deleteWatchLaterEvent(params.id);
    }

    /**
     * Holder with a single field. The constructor is private, so build is the only way to make
     * one.
     */
    public static class Params {
        private final String id;

        private Params(String id) {
            this.id = id;
        }

        public static Params build(String id) {
            return new Params(id);
        }
    }
}
