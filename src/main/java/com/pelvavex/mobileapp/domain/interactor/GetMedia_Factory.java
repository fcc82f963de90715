/*
 * Dagger Factory for GetMedia that holds Providers for the media repository, the thread executor
 * and the post-execution thread. get resolves them and passes the values to newInstance, which
 * calls GetMedia's three-argument constructor.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMedia_Factory implements Factory<GetMedia> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMedia_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMedia get() {
    // Every call reads the three Providers, in the constructor's parameter order, and builds a
    // separate GetMedia. Any sharing comes only from how each Provider is bound.
    return newInstance(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Returns a new factory that wraps the given Providers. None of them is resolved until get() is
   * called.
   */
  public static GetMedia_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMedia_Factory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Constructs GetMedia from dependencies already in hand. get() uses it as well.
   */
  public static GetMedia newInstance(MediaRepository mediaRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMedia(mediaRepository, threadExecutor, postExecutionThread);
  }
}
