/*
 * Builds GetRecordsByPageCategory for Dagger. Three stored providers yield the repository, thread
 * executor and post-execution thread, which get passes to the use case constructor in that order.
 * create wraps given providers in a new factory, and newInstance constructs the use case from
 * dependencies already in hand.
 */
package com.pelvavex.mobileapp.domain.interactor;

import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecordsByPageCategory_Factory implements Factory<GetRecordsByPageCategory> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRecordsByPageCategory_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRecordsByPageCategory get() {
    // Caches nothing: each call resolves the providers again and returns a distinct use case.
    return new GetRecordsByPageCategory(mediaRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Does the same as the public constructor, as a static entry point alongside newInstance.
   */
  public static GetRecordsByPageCategory_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRecordsByPageCategory_Factory(mediaRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets code outside the package construct the use case, whose own constructor is
   * package-private.
   */
  public static GetRecordsByPageCategory newInstance(
      MediaRepository mediaRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetRecordsByPageCategory(mediaRepository, threadExecutor, postExecutionThread);
  }
}
