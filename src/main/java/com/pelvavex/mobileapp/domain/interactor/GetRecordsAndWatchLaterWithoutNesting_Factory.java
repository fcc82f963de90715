/*
 * Supplies GetRecordsAndWatchLaterWithoutNesting instances through Dagger's Factory interface,
 * keeping one provider each for the repository, thread executor and post-execution thread. get
 * resolves the three providers and passes their values to the use case constructor. create returns
 * a factory around given providers, and newInstance builds the use case from given values.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecordsAndWatchLaterWithoutNesting_Factory implements Factory<GetRecordsAndWatchLaterWithoutNesting> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRecordsAndWatchLaterWithoutNesting_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are stored, not resolved, so building the factory asks nothing of them until get
    // is called.
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRecordsAndWatchLaterWithoutNesting get() {
    // Builds a new use case on each call, and the factory keeps no reference to it.
    return new GetRecordsAndWatchLaterWithoutNesting(
        mediaRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetRecordsAndWatchLaterWithoutNesting_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRecordsAndWatchLaterWithoutNesting_Factory(
        mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Same construction as get, but the caller supplies the dependencies in the order repository,
   * thread executor, post-execution thread.
   */
  public static GetRecordsAndWatchLaterWithoutNesting newInstance(
      MediaRepository mediaRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetRecordsAndWatchLaterWithoutNesting(
        mediaRepository, threadExecutor, postExecutionThread);
  }
}
