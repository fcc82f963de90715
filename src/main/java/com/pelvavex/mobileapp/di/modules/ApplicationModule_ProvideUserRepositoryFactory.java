/*
 * Builds the UserRepository binding for dependency injection: get() takes a UserDataRepository
 * from its provider and passes it to ApplicationModule.provideUserRepository, whose result is
 * checked for null before it is returned. The factory caches nothing, so every get() calls the
 * provider and the module again.
 */
package com.pelvavex.mobileapp.di.modules;

import com.pelvavex.mobileapp.domain.respository.UserRepository;
import com.pelvavex.mobileapp.modules.legacydata.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<UserDataRepository> userDataRespositoryProvider;

  public ApplicationModule_ProvideUserRepositoryFactory(ApplicationModule module,
      Provider<UserDataRepository> userDataRespositoryProvider) {
    this.module = module;
    this.userDataRespositoryProvider = userDataRespositoryProvider;
  }

  @Override
  public UserRepository get() {
    // The concrete repository is resolved here, at call time, so the domain-level UserRepository
    // is only created on demand.
    return provideUserRepository(module, userDataRespositoryProvider.get());
  }

  public static ApplicationModule_ProvideUserRepositoryFactory create(ApplicationModule module,
      Provider<UserDataRepository> userDataRespositoryProvider) {
    return new ApplicationModule_ProvideUserRepositoryFactory(module, userDataRespositoryProvider);
  }

  public static UserRepository provideUserRepository(ApplicationModule instance,
      UserDataRepository userDataRespository) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideUserRepository(userDataRespository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
