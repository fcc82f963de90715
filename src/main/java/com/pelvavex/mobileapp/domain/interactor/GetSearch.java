/*
 * Runs a search and returns the matching results as a list of ChannelTypeDto by handing the search
 * text and a filter flag to MediaRepository.getSearch. The public constructor passes the two
 * executors to the UseCase base and keeps the repository. Params, built only through build,
 * carries the two inputs into buildUseCaseObservable.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetSearch extends UseCase<List<ChannelTypeDto>, GetSearch.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    public GetSearch(MediaRepository mediaRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
            super(threadExecutor, postExecutionThread);
            this.mediaRepository = mediaRepository;
        }

        @Override
        Observable<List<ChannelTypeDto>> buildUseCaseObservable(GetSearch.Params params) {
            return mediaRepository.getSearch(params.searchText, params.canFilter);
        }

        public static class Params {

            private final String searchText;
            /**
             * Passed straight through to the repository, which decides what filtering it turns on.
             */
            private final boolean canFilter;

            private Params(String searchText, boolean canFilter) {
                this.searchText = searchText;
                this.canFilter = canFilter;
            }

            public static GetSearch.Params build(String searchText, boolean canFilter) {
                return new GetSearch.Params(searchText, canFilter);
            }
        }
}
