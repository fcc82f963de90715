/*
 * Cache-backed user store that answers reads from the shared UserCache instead of the network. The
 * factory returns it when offline or when the cached data is still fresh, and always from
 * createCacheOnly. Profile and config reads go through getUser and getConfig, which return the
 * cache's Observables directly.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.userdatasource;

import com.pelvavex.mobileapp.domain.dto.Tupla;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCache;
import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.DefaultResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.QuotaEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.RegisteredDeviceEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class UserDiskDataStore implements UserDataStore {

    private final UserCache userCache;

    public UserDiskDataStore(UserCache userCache) {
        this.userCache = userCache;
    }

    @Override
    public Observable<UserEntity> doLogin(String email, String password, String deviceMedium, String deviceName, String deviceApi, String deviceModel) {
        return null;
    }

    @Override
    public Observable<UserEntity> getUser() {
        // Emits the profile the cloud store saved during login, the login check, or a password or
        // username change.
        return this.userCache.getProfile();
    }

    @Override
    public Observable<UserEntity> changePwd(String oldPwd, String newPwd) {
        return null;
    }

    @Override
    public Observable<UserEntity> updateUsername(String email) {
        return null;
    }

    @Override
    public Observable<UserEntity> checkLogin(String deviceMedium, String deviceName, String deviceApi, String deviceModel) {
        return null;
    }

    @Override
    public Observable<QuotaEntity> getQuota() {
        return null;
    }

    @Override
    public Observable<DefaultResponseEntity> sendChannels(ArrayList<Tupla> linechannelList) {
        return null;
    }

    @Override
    public Observable<ConfigEntity> getConfig() {
        // Reads the config last written by the cloud store's getConfig. createForConfig picks this
        // store only when offline or when that config is neither expired nor invalid.
        return this.userCache.getConfig();
    }

    @Override
    public Observable<DefaultResponseEntity> resetChannelsLineUp() {
        return null;
    }

    @Override
    public Observable<UserEntity> reset() {
        return null;
    }

    @Override
    public Observable<List<RegisteredDeviceEntity>> getRegisteredDevices() {
        return null;
    }
}
