/*
 * Creates GetMissedByPageWithoutNesting for Dagger from three providers, one per constructor
 * argument: repository, thread executor and post-execution thread, in that order. get resolves all
 * three providers and builds a new use case each time. create builds the factory itself, and
 * newInstance builds the use case from already resolved values.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMissedByPageWithoutNesting_Factory implements Factory<GetMissedByPageWithoutNesting> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMissedByPageWithoutNesting_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMissedByPageWithoutNesting get() {
    // Each call asks every provider anew, and the factory keeps no reference to the object it
    // returns.
    return new GetMissedByPageWithoutNesting(
        mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetMissedByPageWithoutNesting_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMissedByPageWithoutNesting_Factory(
        mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Takes its arguments in the constructor's order, and passes them straight through without
   * checking them.
   */
  public static GetMissedByPageWithoutNesting newInstance(
      MediaRepository mediaRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetMissedByPageWithoutNesting(mediaRepository, threadExecutor, postExecutionThread);
  }
}
