/*
 * Creates GetUpgradablePlansByChannelIdUseCase objects whose only dependency is another use case,
 * GetChannelByIdUseCase, rather than a repository. create stores the provider of that use case,
 * and each get() requests one from it and passes it to newInstance.
 */
package com.pelvavex.mobileapp.domain.usecase.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpgradablePlansByChannelIdUseCase_Factory implements Factory<GetUpgradablePlansByChannelIdUseCase> {
  private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;

  public GetUpgradablePlansByChannelIdUseCase_Factory(
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider) {
    this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
  }

  /**
   * Builds a new object on every call and asks the provider again each time.
   */
  @Override
  public GetUpgradablePlansByChannelIdUseCase get() {
    return newInstance(getChannelByIdUseCaseProvider.get());
  }

  public static GetUpgradablePlansByChannelIdUseCase_Factory create(
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider) {
    return new GetUpgradablePlansByChannelIdUseCase_Factory(getChannelByIdUseCaseProvider);
  }

  public static GetUpgradablePlansByChannelIdUseCase newInstance(
      GetChannelByIdUseCase getChannelByIdUseCase) {
    return new GetUpgradablePlansByChannelIdUseCase(getChannelByIdUseCase);
  }
}
