/*
 * Gives Dagger a way to make GetNowByPageCategory. It stores providers for the repository, thread
 * executor and post-execution thread, and its get method resolves them and calls the use case
 * constructor. The static create wraps providers into a factory, and the static newInstance
 * constructs the use case from concrete dependencies.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNowByPageCategory_Factory implements Factory<GetNowByPageCategory> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNowByPageCategory_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNowByPageCategory get() {
    // Returns a new use case object on every call, each built from whatever the three providers
    // yield at that moment.
    return new GetNowByPageCategory(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetNowByPageCategory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNowByPageCategory_Factory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers entirely, and nothing here checks the arguments for null.
   */
  public static GetNowByPageCategory newInstance(
      MediaRepository mediaRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetNowByPageCategory(mediaRepository, threadExecutor, postExecutionThread);
  }
}
