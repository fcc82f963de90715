/*
 * Supplies GetMissedByPageCategoryWithoutNesting instances to Dagger. It holds one Provider for
 * each constructor dependency, and on every get call it asks each provider for a value and passes
 * the three into a new use case. The static create wraps providers into a factory, while
 * newInstance skips providers and takes the dependencies directly.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMissedByPageCategoryWithoutNesting_Factory implements Factory<GetMissedByPageCategoryWithoutNesting> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMissedByPageCategoryWithoutNesting_Factory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMissedByPageCategoryWithoutNesting get() {
    // Builds a fresh instance on each call. Whether the repository and executors are shared
    // between instances depends on what the providers return.
    return new GetMissedByPageCategoryWithoutNesting(
        mediaRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetMissedByPageCategoryWithoutNesting_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMissedByPageCategoryWithoutNesting_Factory(
        mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers that already hold the dependencies construct the use case from outside this
   * package, since its constructor is package-private.
   */
  public static GetMissedByPageCategoryWithoutNesting newInstance(
      MediaRepository mediaRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetMissedByPageCategoryWithoutNesting(
        mediaRepository, threadExecutor, postExecutionThread);
  }
}
