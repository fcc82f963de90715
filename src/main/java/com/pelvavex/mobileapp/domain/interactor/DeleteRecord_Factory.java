/*
 * Dagger Factory for DeleteRecord that holds Providers for the media repository, the thread
 * executor and the post-execution thread. get resolves all three and hands them to newInstance,
 * which calls the constructor.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRecord_Factory implements Factory<DeleteRecord> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteRecord_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteRecord get() {
    // Each call takes fresh values from the three Providers, in constructor order, and builds a
    // separate DeleteRecord, so callers get a new use case object every time.
    return newInstance(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static shortcut to this factory's constructor. It sits next to newInstance, so wiring code can
   * start either from Providers or from ready dependencies.
   */
  public static DeleteRecord_Factory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DeleteRecord_Factory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static DeleteRecord newInstance(MediaRepository mediaRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DeleteRecord(mediaRepository, threadExecutor, postExecutionThread);
  }
}
