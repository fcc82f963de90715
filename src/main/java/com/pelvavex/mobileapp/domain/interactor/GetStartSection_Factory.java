/*
 * Supplies GetStartSection objects from providers of a media repository, a thread executor and a
 * post-execution thread. get() draws one value from each provider in that order and passes them to
 * newInstance; create only wraps the three providers, so a caller builds the factory once and then
 * calls get() whenever it needs a use case.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartSection_Factory implements Factory<GetStartSection> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetStartSection_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No caching: each call yields a fresh GetStartSection and asks each provider again.
   */
  @Override
  public GetStartSection get() {
    return newInstance(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetStartSection_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetStartSection_Factory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static shortcut that takes ready dependencies and calls the package-private constructor
   * directly.
   */
  public static GetStartSection newInstance(MediaRepository mediaRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetStartSection(mediaRepository, threadExecutor, postExecutionThread);
  }
}
