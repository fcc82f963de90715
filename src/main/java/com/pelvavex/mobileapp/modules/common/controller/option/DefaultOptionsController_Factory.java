/*
 * Dagger factory that assembles a DefaultOptionsController from a GetUserOnceUseCase, a
 * MediaRepository and a LocationController. The three providers are stored at construction and not
 * touched until get resolves them and forwards them to newInstance, so building the factory itself
 * creates none of those dependencies. create mirrors the constructor, and newInstance builds the
 * controller directly from already-resolved values.
 */
package com.pelvavex.mobileapp.modules.common.controller.option;

import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.modules.common.controller.location.LocationController;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultOptionsController_Factory implements Factory<DefaultOptionsController> {
  private final Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LocationController> locationControllerProvider;

  public DefaultOptionsController_Factory(
      Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocationController> locationControllerProvider) {
    this.getUserOnceUseCaseProvider = getUserOnceUseCaseProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.locationControllerProvider = locationControllerProvider;
  }

  @Override
  public DefaultOptionsController get() {
    // A new DefaultOptionsController is built per call. Providers are queried in
    // constructor-argument order, so an exception from the use case provider stops the repository
    // and location providers from being asked at all.
    return newInstance(getUserOnceUseCaseProvider.get(), mediaRepositoryProvider.get(), locationControllerProvider.get()
        );
  }

  public static DefaultOptionsController_Factory create(
      Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LocationController> locationControllerProvider) {
    return new DefaultOptionsController_Factory(getUserOnceUseCaseProvider, mediaRepositoryProvider, locationControllerProvider);
  }

  public static DefaultOptionsController newInstance(GetUserOnceUseCase getUserOnceUseCase,
      MediaRepository mediaRepository, LocationController locationController) {
    return new DefaultOptionsController(getUserOnceUseCase, mediaRepository, locationController);
  }
}
