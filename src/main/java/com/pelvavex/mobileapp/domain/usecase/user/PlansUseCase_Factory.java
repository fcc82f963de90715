/*
 * Supplies PlansUseCase objects to Dagger from four providers: user repository, user data manager,
 * plans manager and key-value storage. create only stores the providers. Each get call asks every
 * provider for a value and forwards the four results to newInstance, which invokes the use case
 * constructor. The factory keeps no state beyond these four references.
 */
package com.pelvavex.mobileapp.domain.usecase.user;

import com.pelvavex.mobileapp.modules.common.utils.PlansManager;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlansUseCase_Factory implements Factory<PlansUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  private final Provider<PlansManager> plansManagerProvider;

  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  public PlansUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<PlansManager> plansManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDataManagerProvider = userDataManagerProvider;
    this.plansManagerProvider = plansManagerProvider;
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
  }

  @Override
  public PlansUseCase get() {
    // Arguments are resolved in field order and passed by position, so reordering the
    // constructor's parameters means changing this line and newInstance together. One use case is
    // created per call.
    return newInstance(userRepositoryProvider.get(), userDataManagerProvider.get(), plansManagerProvider.get(), keyValuePairStorageProvider.get());
  }

  /**
   * The providers are held as given; none of them is queried until get is called.
   */
  public static PlansUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataManager> userDataManagerProvider,
      Provider<PlansManager> plansManagerProvider,
      Provider<KeyValuePairStorage> keyValuePairStorageProvider) {
    return new PlansUseCase_Factory(userRepositoryProvider, userDataManagerProvider, plansManagerProvider, keyValuePairStorageProvider);
  }

  /**
   * Builds a use case directly from four ready dependencies, bypassing the providers; parameter
   * order mirrors the constructor.
   */
  public static PlansUseCase newInstance(UserRepository userRepository,
      UserDataManager userDataManager, PlansManager plansManager,
      KeyValuePairStorage keyValuePairStorage) {
    return new PlansUseCase(userRepository, userDataManager, plansManager, keyValuePairStorage);
  }
}
