/*
 * Dagger Factory for DoRecord that keeps Providers for the media repository, the thread executor
 * and the post-execution thread. get resolves the three and calls newInstance, which runs the
 * DoRecord constructor.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoRecord_Factory implements Factory<DoRecord> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DoRecord_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DoRecord get() {
    // The Providers are read in constructor order on every call, and each call yields a separate
    // DoRecord. Shared instances come only from the Providers' own bindings.
    return newInstance(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Returns a new factory that wraps the given Providers without resolving them.
   */
  public static DoRecord_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DoRecord_Factory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds a DoRecord from ready values. get() routes through here too.
   */
  public static DoRecord newInstance(MediaRepository mediaRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DoRecord(mediaRepository, threadExecutor, postExecutionThread);
  }
}
