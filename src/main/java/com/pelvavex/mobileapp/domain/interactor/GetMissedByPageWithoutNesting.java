/*
 * Fetches one page of missed-content entries, as a list of ChannelTypeDto, with no id argument, by
 * passing only the page number to MediaRepository.getMissedWithoutNesting. A Params made by build
 * carries that number into buildUseCaseObservable, the hook this class overrides from the UseCase
 * base.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetMissedByPageWithoutNesting extends UseCase<List<ChannelTypeDto>, GetMissedByPageWithoutNesting.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    GetMissedByPageWithoutNesting(MediaRepository mediaRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<List<ChannelTypeDto>> buildUseCaseObservable(Params params) {
        // Calls the single-argument overload, while the category use case passes an id as well. A
        // null params would throw NullPointerException here.
        return this.mediaRepository.getMissedWithoutNesting(params.page);
    }

    public static class Params {

        private int page;

        private Params(int page) {
            this.page = page;
        }

        public static GetMissedByPageWithoutNesting.Params build(int page) {
            return new GetMissedByPageWithoutNesting.Params(page);
        }
    }
}
