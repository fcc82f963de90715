/*
 * Use case that clears the media repository's cache and the user repository's cache together and
 * gives both results as one Boolean stream. It takes no input, so its parameter type is Void.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;
import com.pelvavex.mobileapp.domain.respository.UserRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class DeleteCache extends UseCase<Boolean, Void> {

    private final UserRepository userRepository;
    private final MediaRepository mediaRepository;

    @Inject
    public DeleteCache(UserRepository userRepository, MediaRepository mediaRepository,
                       ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<Boolean> buildUseCaseObservable(Void unused) {
        // merge subscribes to both sources and passes on each Boolean as it arrives, so a
        // subscriber can get two values in either order. An error from either source ends the
        // stream, and completion waits for both sources.
        return Observable.merge(mediaRepository.clearCache(), userRepository.clearCache());
    }
}
