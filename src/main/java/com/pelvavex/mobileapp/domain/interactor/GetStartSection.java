/*
 * Loads a start section from the media repository as an Observable of ChannelTypeDto, keyed by a
 * section id carried in Params; the executor and post-execution thread go to the UseCase base
 * class.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.ChannelTypeDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetStartSection extends UseCase<ChannelTypeDto, GetStartSection.Params> {
    private final MediaRepository mediaRepository;

    @Inject
    GetStartSection(MediaRepository mediaRepository, ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<ChannelTypeDto> buildUseCaseObservable(Params params) {
        // Params must not be null here, since its field is read directly; the id is passed on
        // unchanged.
        return this.mediaRepository.getStartSection(params.sectionId);
    }

    /**
     * The private constructor leaves build as the only way to create one.
     */
    public static class Params {
        private final String sectionId;

        private Params(String sectionId) {
            this.sectionId = sectionId;
        }

        public static Params build(String sectionId) {
            return new Params(sectionId);
        }
    }
}
