/*
 * Passes the repository's combined observable to UseCase. UseCase subscribes it on the thread
 * executor and delivers results on the post-execution scheduler.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Emits the recordings and watch-later lists as ChannelTypeDtos. It takes no input.
 */
public class GetRecordsAndWatchLaterWithoutNesting extends UseCase<List<ChannelTypeDto>, Void> {

    private final MediaRepository mediaRepository;

    @Inject
    GetRecordsAndWatchLaterWithoutNesting(MediaRepository mediaRepository, ThreadExecutor threadExecutor,
                        PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<List<ChannelTypeDto>> buildUseCaseObservable(Void params) {
        // params is Void, so it is always null and is not read. Each execute call gets a new
        // observable from the repository.
        return this.mediaRepository.getRecordsAndWatchLaterWithoutNesting();
    }
}
