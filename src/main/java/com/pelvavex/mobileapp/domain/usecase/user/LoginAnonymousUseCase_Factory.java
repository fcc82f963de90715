/*
 * Supplies LoginAnonymousUseCase objects to Dagger from three providers: user repository, user
 * data manager and plans manager. create stores the providers without touching them. Each get call
 * resolves all three and passes them to newInstance, which calls the use case constructor. No
 * other state is shared between calls.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.common.utils.PlansManager;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAnonymousUseCase_Factory implements Factory<LoginAnonymousUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<PlansManager> plansManagerProvider;

  public LoginAnonymousUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<PlansManager> plansManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.plansManagerProvider = plansManagerProvider;
  }

  @Override
  public LoginAnonymousUseCase get() {
    // The three values are fetched left to right and passed positionally, so their order here must
    // match both newInstance and the use case constructor. Each call yields another use case.
    return newInstance(userRepositoryProvider.get(), userDataManagerProvider.get(), plansManagerProvider.get());
  }

  /**
   * Nothing is resolved here; dependencies are only requested once get runs.
   */
  public static LoginAnonymousUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<PlansManager> plansManagerProvider) {
    return new LoginAnonymousUseCase_Factory(userRepositoryProvider, userDataManagerProvider, plansManagerProvider);
  }

  /**
   * Builds the use case from ready objects, skipping the providers entirely.
   */
  public static LoginAnonymousUseCase newInstance(UserRepository userRepository,
      UserDataManager userDataManager, PlansManager plansManager) {
    return new LoginAnonymousUseCase(userRepository, userDataManager, plansManager);
  }
}
