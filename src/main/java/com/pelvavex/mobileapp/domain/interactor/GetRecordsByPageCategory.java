/*
 * Fetches one page of records, as a list of ChannelTypeDto, for a category type by forwarding the
 * category type and page number to MediaRepository.getRecordsByPageCategory. Callers create Params
 * with build, since its constructor is private. The UseCase base class receives the thread
 * executor and post-execution thread through the constructor.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetRecordsByPageCategory extends UseCase<List<ChannelTypeDto>, GetRecordsByPageCategory.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    GetRecordsByPageCategory(MediaRepository mediaRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<List<ChannelTypeDto>> buildUseCaseObservable(Params params) {
        // Reads the nested Params fields directly, so a null params throws NullPointerException
        // before the repository is reached.
        return mediaRepository.getRecordsByPageCategory(params.categoryType, params.page);
    }

    public static class Params {

        private final String categoryType;
        private int page;

        private Params(String categoryType, int page) {
            this.categoryType = categoryType;
            this.page = page;
        }

        public static GetRecordsByPageCategory.Params build(String categoryType, int page) {
            return new GetRecordsByPageCategory.Params(categoryType, page);
        }
    }
}
