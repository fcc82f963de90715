/*
 * Dagger Factory for DeleteWatchLaterShow with three Providers: the media repository, the thread
 * executor and the post-execution thread. create builds the factory, get resolves the Providers on
 * demand, and newInstance turns the resolved values into a use case.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWatchLaterShow_Factory implements Factory<DeleteWatchLaterShow> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteWatchLaterShow_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteWatchLaterShow get() {
    // Resolves the media repository first, then the executor, then the post-execution thread,
    // matching the constructor's order. Every call returns a new DeleteWatchLaterShow.
    return newInstance(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Returns a new factory that holds the three given Providers. It does not resolve them until
   * get() is called.
   */
  public static DeleteWatchLaterShow_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteWatchLaterShow_Factory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from values already resolved, with no Provider involved, and is the single
   * path get() goes through.
   */
  public static DeleteWatchLaterShow newInstance(MediaRepository mediaRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DeleteWatchLaterShow(mediaRepository, threadExecutor, postExecutionThread);
  }
}
