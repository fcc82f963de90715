/*
 * Implements the UserRepository contract by delegating each call to a data store obtained from
 * UserDataStoreFactory, then converting the store's entities to domain DTOs with the matching
 * mapper. Most operations go through the cloud-only store. Reading the user goes through create()
 * and reading the configuration through createForConfig(), so the factory decides which source
 * serves those two. Every method except clearCache returns the store's Observable with one map
 * step added, so nothing runs until a caller subscribes, and store errors reach subscribers
 * unchanged.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository;

import com.pelvavex.mobileapp.domain.dto.ConfigDto;
import com.pelvavex.mobileapp.domain.dto.DefaultResponseDto;
import com.pelvavex.mobileapp.domain.dto.QuotaDto;
import com.pelvavex.mobileapp.domain.dto.RegisteredDeviceDto;
import com.pelvavex.mobileapp.domain.dto.Tupla;
import com.pelvavex.mobileapp.domain.dto.UserDto;
import com.pelvavex.mobileapp.domain.respository.UserRepository;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ConfigEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.DefaultResponseEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.QuotaEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.RegisteredDeviceDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.UserEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.userdatasource.UserDataStoreFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDataRepository implements UserRepository {

    private UserDataStoreFactory userDataStoreFactory;
    private UserEntityDtoMapper userEntityDtoMapper;
    private QuotaEntityDtoMapper quotaEntityDtoMapper;
    private ConfigEntityDtoMapper configEntityDtoMapper;
    private DefaultResponseEntityDtoMapper defaultResponseEntityDtoMapper;
    private RegisteredDeviceDtoMapper registeredDeviceDtoMapper;

    @Inject
    public UserDataRepository(UserDataStoreFactory userDataStoreFactory,
                              UserEntityDtoMapper userEntityDtoMapper,
                              QuotaEntityDtoMapper quotaEntityDtoMapper,
                              ConfigEntityDtoMapper configEntityDtoMapper,
                              DefaultResponseEntityDtoMapper defaultResponseEntityDtoMapper,
                              RegisteredDeviceDtoMapper registeredDeviceDtoMapper) {
        this.userDataStoreFactory = userDataStoreFactory;
        this.userEntityDtoMapper = userEntityDtoMapper;
        this.quotaEntityDtoMapper = quotaEntityDtoMapper;
        this.configEntityDtoMapper = configEntityDtoMapper;
        this.defaultResponseEntityDtoMapper = defaultResponseEntityDtoMapper;
        this.registeredDeviceDtoMapper = registeredDeviceDtoMapper;
    }

    /**
     * Credentials and device details are forwarded to the store as given, with no checks here.
     * Each user entity the login call emits is converted into a UserDto.
     */
    @Override
    public Observable<UserDto> doLogin(String username,
                                       String password,
                                       String platform,
                                       String version,
                                       String deviceId,
                                       String model) {
        return userDataStoreFactory.createCloudOnly().
                doLogin(username,
                        password,
                        platform,
                        version,
                        deviceId,
                        model).
                map(userEntityDtoMapper::transform);
    }

    /**
     * Both passwords go straight to the cloud store, and the user entity it returns is mapped like
     * a login result.
     */
    @Override
    public Observable<UserDto> changePwd(String oldPassword, String newPassword) {
        return userDataStoreFactory.createCloudOnly().
                changePwd(oldPassword, newPassword).
                map(userEntityDtoMapper::transform);
    }

    @Override
    public Observable<UserDto> updateUsername(String username) {
        return userDataStoreFactory.createCloudOnly().
                updateUsername(username).
                map(userEntityDtoMapper::transform);
    }

    /**
     * Unlike the account-changing calls, this reads through create(), so the factory, not this
     * class, picks where the user comes from.
     */
    @Override
    public Observable<UserDto> getUser() {
        return userDataStoreFactory.create().
                getUser().
                map(userEntityDtoMapper::transform);

    }

    @Override
    public Observable<UserDto> checkLogin(String platform, String deviceId, String appVersion, String model) {
        return userDataStoreFactory.createCloudOnly().
                checkLogin(platform, deviceId, appVersion, model).
                map(userEntityDtoMapper::transform);
    }

    /**
     * Quota entities use their own mapper; everything else about the call matches the other
     * cloud-only reads.
     */
    @Override
    public Observable<QuotaDto> getQuota() {
        return userDataStoreFactory.createCloudOnly().
                getQuota().
                map(quotaEntityDtoMapper::transform);
    }

    /**
     * Clears the factory's cache at call time rather than on subscription, so the cache is emptied
     * even if nobody subscribes to the result. The returned value is always true and reports
     * nothing about the clear itself.
     */
    @Override
    public Observable<Boolean> clearCache() {
        userDataStoreFactory.clearCache();
        return Observable.just(true);
    }

    /**
     * The channel list is handed to the store unmodified, and the store's reply is converted to a
     * DefaultResponseDto.
     */
    @Override
    public Observable<DefaultResponseDto> putChannels(ArrayList<Tupla> channels) {
        return userDataStoreFactory.createCloudOnly().sendChannels(channels).map(
                defaultResponseEntityDtoMapper::transform);
    }

    /**
     * Uses the dedicated createForConfig() store, which keeps configuration reads on a separate
     * path from the user data calls.
     */
    @Override
    public Observable<ConfigDto> getConfig() {
        return userDataStoreFactory.createForConfig().
                getConfig().
                map(configEntityDtoMapper::transform);
    }

    @Override
    public Observable<DefaultResponseDto> resetChannelsLineUp() {
        return userDataStoreFactory.createCloudOnly().
                resetChannelsLineUp().
                map(defaultResponseEntityDtoMapper::transform);
    }

    @Override
    public Observable<UserDto> reset() {
        return userDataStoreFactory.createCloudOnly().
                reset().
                map(userEntityDtoMapper::transform);
    }

    /**
     * The mapper converts each emitted collection into a whole List<RegisteredDeviceDto> in one
     * step rather than mapping devices one by one.
     */
    @Override
    public Observable<List<RegisteredDeviceDto>> checkRegisteredDevices() {
        return userDataStoreFactory.createCloudOnly().
                getRegisteredDevices().
                map(registeredDeviceDtoMapper::transform);
    }

}
