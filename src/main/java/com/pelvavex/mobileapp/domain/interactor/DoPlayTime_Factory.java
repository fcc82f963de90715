/*
 * Dagger Factory for DoPlayTime that stores Providers for the media repository, the thread
 * executor and the post-execution thread. get takes a value from each Provider and builds the use
 * case through newInstance.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoPlayTime_Factory implements Factory<DoPlayTime> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DoPlayTime_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DoPlayTime get() {
    // A new DoPlayTime is built on every call. The three Providers are read left to right in the
    // same order as the constructor's parameters.
    return newInstance(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static way to wrap three Providers in a new factory. Nothing is resolved until get().
   */
  public static DoPlayTime_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DoPlayTime_Factory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies, and also the
   * path get() uses.
   */
  public static DoPlayTime newInstance(MediaRepository mediaRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DoPlayTime(mediaRepository, threadExecutor, postExecutionThread);
  }
}
