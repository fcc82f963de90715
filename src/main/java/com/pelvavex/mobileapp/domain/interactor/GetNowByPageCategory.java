/*
 * Fetches one page of ChannelDto items for a channel and a show by forwarding the three Params
 * values to MediaRepository.getNowByPage. Params can only be made through the static build method,
 * because the constructor is private. buildUseCaseObservable, which this class overrides from
 * UseCase, reads those values.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetNowByPageCategory extends UseCase<List<ChannelDto>, GetNowByPageCategory.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    GetNowByPageCategory(MediaRepository mediaRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread)
    {
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<List<ChannelDto>> buildUseCaseObservable(Params params) {
        // Passes the values in the same order build took them: channel, page, then show.
        return this.mediaRepository.getNowByPage(params.channel, params.page, params.show);
    }

    public static class Params {

        private String channel;
        private int page;
        /**
         * Only show is final, but channel and page are not reassigned anywhere in this class
         * either, so all three stay as build set them.
         */
        private final String show;

        private Params(String channel, int page, String show) {
            this.channel = channel;
            this.page = page;
            this.show = show;
        }

        public static GetNowByPageCategory.Params build(String channel, int page, String show) {
            return new GetNowByPageCategory.Params(channel, page, show);
        }
    }
}
