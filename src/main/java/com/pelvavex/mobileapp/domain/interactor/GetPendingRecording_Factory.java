/*
 * Makes GetPendingRecording objects for Dagger. The constructor stores three providers, and get
 * pulls a repository, thread executor and post-execution thread from them to construct a new use
 * case. The static create and newInstance offer these two steps without an existing factory.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPendingRecording_Factory implements Factory<GetPendingRecording> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetPendingRecording_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPendingRecording get() {
    // Resolves the providers in constructor order on each call, giving a new use case every time.
    return new GetPendingRecording(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers, and no provider is called until get runs.
   */
  public static GetPendingRecording_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetPendingRecording_Factory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes concrete dependencies instead of providers and constructs the use case directly.
   */
  public static GetPendingRecording newInstance(
      MediaRepository mediaRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetPendingRecording(mediaRepository, threadExecutor, postExecutionThread);
  }
}
