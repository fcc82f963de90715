/*
 * Fetches the pending recording as a single ChannelTypeDto observable from
 * MediaRepository.getPendingRecording. It takes no input, so the UseCase parameter type is Void.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetPendingRecording extends UseCase<ChannelTypeDto, Void>{

    private final MediaRepository mediaRepository;

    @Inject
    GetPendingRecording(MediaRepository mediaRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<ChannelTypeDto> buildUseCaseObservable(Void none) {
        // The parameter is ignored, so callers can pass null, and the repository call takes no
        // arguments.
        return this.mediaRepository.getPendingRecording();
    }
}
