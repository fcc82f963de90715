/*
 * Fetches a page of missed-content entries, as a list of ChannelTypeDto, for one id by handing the
 * id and page number to MediaRepository.getMissedWithoutNesting. Callers create a Params with the
 * static build method. The UseCase base class receives the thread executor and post-execution
 * thread, and this class overrides its buildUseCaseObservable hook.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetMissedByPageCategoryWithoutNesting extends UseCase<List<ChannelTypeDto>, GetMissedByPageCategoryWithoutNesting.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    GetMissedByPageCategoryWithoutNesting(MediaRepository mediaRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<List<ChannelTypeDto>> buildUseCaseObservable(Params params) {
        // params must be non-null. Its private fields are read directly, which Java allows because
        // Params is nested in this class.
        return this.mediaRepository.getMissedWithoutNesting(params.id, params.page);
    }

    public static class Params {

        private String id;
        private int page;

        private Params(String id, int page) {
            this.id = id;
            this.page = page;
        }

        public static GetMissedByPageCategoryWithoutNesting.Params build(String id, int page) {
            return new GetMissedByPageCategoryWithoutNesting.Params(id, page);
        }
    }
}
