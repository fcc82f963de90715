/*
 * Produces the domain MediaRepository for Dagger by reading a MediaDataRepository from its
 * provider and returning it through ApplicationModule.provideMediaRepository. The module returns
 * the same object it is given, so the MediaRepository is the data repository itself; the null
 * check guards the module's return.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.domain.respository.MediaRepository;
import com.pelvavex.mobileapp.modules.legacydata.repository.MediaDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMediaRepositoryFactory implements Factory<MediaRepository> {
  private final ApplicationModule module;

  private final Provider<MediaDataRepository> mediaDataRepositoryProvider;

  public ApplicationModule_ProvideMediaRepositoryFactory(ApplicationModule module,
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    this.module = module;
    this.mediaDataRepositoryProvider = mediaDataRepositoryProvider;
  }

  @Override
  public MediaRepository get() {
    // The provider is called on each get, so this factory adds no caching of its own.
    return provideMediaRepository(module, mediaDataRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideMediaRepositoryFactory create(ApplicationModule module,
      Provider<MediaDataRepository> mediaDataRepositoryProvider) {
    return new ApplicationModule_ProvideMediaRepositoryFactory(module, mediaDataRepositoryProvider);
  }

  public static MediaRepository provideMediaRepository(ApplicationModule instance,
      MediaDataRepository mediaDataRepository) {
    return Preconditions.checkNotNull(instance.provideMediaRepository(mediaDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
