/*
 * Dagger Factory that builds DeleteCache from four Providers: the user repository, the media
 * repository, the thread executor and the post-execution thread. create wraps the Providers in a
 * factory, get resolves them, and newInstance calls the constructor directly with ready values.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;
import com.pelvavex.mobileapp.domain.respository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCache_Factory implements Factory<DeleteCache> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteCache_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteCache get() {
    // Resolves the four Providers left to right, in the constructor's parameter order, and returns
    // a new DeleteCache on every call. Any sharing of the repositories or executors comes only
    // from how each Provider is bound.
    return newInstance(userRepositoryProvider.get(), mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut that returns a new factory each time it is called, holding the same Provider
   * references it was given.
   */
  public static DeleteCache_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteCache_Factory(userRepositoryProvider, mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets code that already holds all four dependencies build a DeleteCache without any Provider.
   * get() also goes through this method.
   */
  public static DeleteCache newInstance(UserRepository userRepository,
      MediaRepository mediaRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DeleteCache(userRepository, mediaRepository, threadExecutor, postExecutionThread);
  }
}
