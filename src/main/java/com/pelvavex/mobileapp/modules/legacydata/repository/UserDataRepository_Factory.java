/*
 * Supplies UserDataRepository instances to Dagger from six providers: the user data store factory
 * and five entity-to-DTO mappers. create() and the constructor only store the providers. get()
 * resolves each one and passes the results through newInstance to the repository's injected
 * constructor.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository;

import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ConfigEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.DefaultResponseEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.QuotaEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.RegisteredDeviceDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.UserEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.userdatasource.UserDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  private final Provider<UserEntityDtoMapper> userEntityDtoMapperProvider;

  private final Provider<QuotaEntityDtoMapper> quotaEntityDtoMapperProvider;

  private final Provider<ConfigEntityDtoMapper> configEntityDtoMapperProvider;

  private final Provider<DefaultResponseEntityDtoMapper> defaultResponseEntityDtoMapperProvider;

  private final Provider<RegisteredDeviceDtoMapper> registeredDeviceDtoMapperProvider;

  /**
   * Keeps the providers without checking them, so a null provider shows up only as a
   * NullPointerException in get().
   */
  public UserDataRepository_Factory(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<UserEntityDtoMapper> userEntityDtoMapperProvider,
      Provider<QuotaEntityDtoMapper> quotaEntityDtoMapperProvider,
      Provider<ConfigEntityDtoMapper> configEntityDtoMapperProvider,
      Provider<DefaultResponseEntityDtoMapper> defaultResponseEntityDtoMapperProvider,
      Provider<RegisteredDeviceDtoMapper> registeredDeviceDtoMapperProvider) {
    this.userDataStoreFactoryProvider = userDataStoreFactoryProvider;
    this.userEntityDtoMapperProvider = userEntityDtoMapperProvider;
    this.quotaEntityDtoMapperProvider = quotaEntityDtoMapperProvider;
    this.configEntityDtoMapperProvider = configEntityDtoMapperProvider;
    this.defaultResponseEntityDtoMapperProvider = defaultResponseEntityDtoMapperProvider;
    this.registeredDeviceDtoMapperProvider = registeredDeviceDtoMapperProvider;
  }

  /**
   * Resolves all six providers in field order on each call. If any provider throws, no repository
   * is built.
   */
  @Override
  public UserDataRepository get() {
    return newInstance(
        userDataStoreFactoryProvider.get(),
        userEntityDtoMapperProvider.get(),
        quotaEntityDtoMapperProvider.get(),
        configEntityDtoMapperProvider.get(),
        defaultResponseEntityDtoMapperProvider.get(),
        registeredDeviceDtoMapperProvider.get());
  }

  /**
   * Static wiring entry point that does the same as the constructor and resolves nothing.
   */
  public static UserDataRepository_Factory create(
      Provider<UserDataStoreFactory> userDataStoreFactoryProvider,
      Provider<UserEntityDtoMapper> userEntityDtoMapperProvider,
      Provider<QuotaEntityDtoMapper> quotaEntityDtoMapperProvider,
      Provider<ConfigEntityDtoMapper> configEntityDtoMapperProvider,
      Provider<DefaultResponseEntityDtoMapper> defaultResponseEntityDtoMapperProvider,
      Provider<RegisteredDeviceDtoMapper> registeredDeviceDtoMapperProvider) {
    return new UserDataRepository_Factory(
        userDataStoreFactoryProvider,
        userEntityDtoMapperProvider,
        quotaEntityDtoMapperProvider,
        configEntityDtoMapperProvider,
        defaultResponseEntityDtoMapperProvider,
        registeredDeviceDtoMapperProvider);
  }

  /**
   * Constructs from dependencies the caller has already resolved. The argument order matches
   * UserDataRepository's constructor, and because the six parameter types are distinct, a swapped
   * pair is a compile error rather than a miswiring.
   */
  public static UserDataRepository newInstance(
      UserDataStoreFactory userDataStoreFactory,
      UserEntityDtoMapper userEntityDtoMapper,
      QuotaEntityDtoMapper quotaEntityDtoMapper,
      ConfigEntityDtoMapper configEntityDtoMapper,
      DefaultResponseEntityDtoMapper defaultResponseEntityDtoMapper,
      RegisteredDeviceDtoMapper registeredDeviceDtoMapper) {
    return new UserDataRepository(
        userDataStoreFactory,
        userEntityDtoMapper,
        quotaEntityDtoMapper,
        configEntityDtoMapper,
        defaultResponseEntityDtoMapper,
        registeredDeviceDtoMapper);
  }
}
