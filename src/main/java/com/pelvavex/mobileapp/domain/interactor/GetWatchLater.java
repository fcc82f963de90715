/*
 * Fetches the watch-later list from the media repository as an Observable of ChannelTypeDto,
 * passing the thread executor and post-execution thread up to UseCase.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

/**
 * Void as the parameter type means this use case takes no input.
 */
public class GetWatchLater extends UseCase<ChannelTypeDto, Void> {

    private final MediaRepository mediaRepository;

    @Inject
    GetWatchLater(MediaRepository mediaRepository, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<ChannelTypeDto> buildUseCaseObservable(Void params) {
        return this.mediaRepository.getWatchLater();
    }
}
