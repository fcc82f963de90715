/*
 * Use case that asks the media repository to delete a recording and emits the RecordingDto the
 * repository returns. Callers build its input with Params.build, passing an id, an int type and a
 * recording id, in that order.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.dto.RecordingDto;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class DeleteRecord extends UseCase<RecordingDto, DeleteRecord.Params> {

    private final MediaRepository mediaRepository;

    @Inject
    public DeleteRecord(MediaRepository mediaRepository,
                    ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
        // Gives the executor and post-execution thread to UseCase's constructor. Only the
        // repository is kept here.
        super(threadExecutor, postExecutionThread);
        this.mediaRepository = mediaRepository;
    }

    @Override
    Observable<RecordingDto> buildUseCaseObservable(Params params) {
        // Passes the three Params fields through unchanged. A null params object throws
        // NullPointerException here, before any repository call is made.
        return this.mediaRepository.deleteRecord(params.id, params.type, params.recordingId);
    }

    /**
     * Immutable argument bundle. The constructor is private, so build is the only way to create
     * one.
     */
    public static class Params {
        private final String id;
        private final int type;
        private final String recordingId;

        private Params(String id, int type, String recordingId) {
            this.id = id;
            this.type = type;
            this.recordingId = recordingId;
        }

        public static Params build(String id, int type, String recordingId) {
            return new Params(id, type, recordingId);
        }
    }
}
