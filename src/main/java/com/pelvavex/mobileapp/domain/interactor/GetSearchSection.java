/*
 * Fetches a single search section, as one ChannelTypeDto rather than a list, by passing the search
 * text, a section id and a filter flag to MediaRepository.getSearchSection. Params holds those
 * three final values and is created only by its static build method. buildUseCaseObservable,
 * overridden from UseCase, reads them.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetSearchSection extends UseCase<ChannelTypeDto, GetSearchSection.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    GetSearchSection(MediaRepository mediaRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<ChannelTypeDto> buildUseCaseObservable(Params params) {
        // Passes search, sectionId and canFilter in the same order build accepts them.
        return mediaRepository.getSearchSection(params.search, params.sectionId, params.canFilter);
    }

    /**
     * All three fields are final, so a Params cannot change after build.
     */
    public static class Params {
        private final String search;
        private final String sectionId;
        private final boolean canFilter;

        private Params(String search, String sectionId, boolean canFilter) {
            this.search = search;
            this.sectionId = sectionId;
            this.canFilter = canFilter;
        }

        public static GetSearchSection.Params build(String search, String sectionId, boolean canFilter) {
            return new GetSearchSection.Params(search, sectionId, canFilter);
        }
    }
}
