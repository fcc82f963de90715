/*
 * Use case that asks the media repository to set a recording for an id and a numeric type, and
 * emits the RecordingDto the repository returns. Input is built with Params.build(id, type).
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.RecordingDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class DoRecord extends UseCase<RecordingDto, DoRecord.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    public DoRecord(MediaRepository mediaRepository,
                    ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
        // UseCase receives the threading dependencies, and the repository is kept for the build
        // step.
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<RecordingDto> buildUseCaseObservable(Params params) {
        // Forwards the id and the int type untouched. The type is not range-checked here, so any
        // int, including 0 or a negative value, reaches the repository.
        return this.mediaRepository.setRecord(params.id, params.type);
    }

    /**
     * Immutable id and type pair. The constructor is private, so build is the only way in.
     */
    public static class Params {
        private final String id;
        private final int type;

        private Params(String id, int type) {
            this.id = id;
            this.type = type;
        }

        public static Params build(String id, int type) {
            return new Params(id, type);
        }
    }
}
