/*
 * Network-backed user data store: each operation calls the remote user or login service and
 * returns its Observable. Login, the login check, password and username changes and the config
 * fetch also write each response into the shared UserCache as it arrives. The password change,
 * username change and login check look at that cache first. When it holds nothing usable, they
 * emit one empty UserEntity and make no network call. Login builds a language-specific path, gets
 * a token for it from the user data manager, and sends the token and language along with the
 * credentials.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.userdatasource;

import com.google.gson.Gson;
import com.pelvavex.mobileapp.domain.dto.Tupla;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.model.Service;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCache;
import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.DefaultResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.QuotaEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.RegisteredDeviceEntity;
import com.pelvavex.mobileapp.modules.legacydata.net.LoginService;
import com.pelvavex.mobileapp.modules.legacydata.net.UserService;
import com.pelvavex.mobileapp.modules.legacydata.net.request.CheckLoginRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no mutable state of its own. Everything it persists goes into the injected UserCache,
 * which is the same cache the disk store reads back from.
 */
public class UserCloudDataStore implements UserDataStore {

    private final UserDataManager userDataManager;
    private final UserService userService;
    private final UserCache userCache;
    private final LoginService loginService;
    private final DeviceSpecProvider deviceSpecProvider;
    private final Service service;

    public UserCloudDataStore(UserDataManager userDataManager, UserService userService,
                       UserCache userCache, LoginService loginService,
                       DeviceSpecProvider deviceSpecProvider, Service service) {
        this.userDataManager = userDataManager;
        this.userService = userService;
        this.userCache = userCache;
        this.loginService = loginService;
        this.deviceSpecProvider = deviceSpecProvider;
        this.service = service;
    }

    @Override
    public Observable<UserEntity> doLogin(String email, String password, String deviceMedium, String deviceName, String deviceApi, String deviceModel) {
        // The path ends with the current preferred language ISO code, so a language of "en" gives
        // "/v4/auth/loginB2C/en". The same language value is also passed to the login service as
        // its own argument below.
        String path = "/v4/auth/loginB2C/" + this.deviceSpecProvider.currentPreferredLanguageIso();
        // The token is computed from a constant string and this exact path, so changing the path
        // format changes the token sent with the login.
        String token = this.userDataManager.fastlyToken("FASTLY_SECRET_PLACEHOLDER", path);
        // flatMap saves the entity and then re-emits it unchanged, so a successful login always
        // leaves the profile cached before subscribers see it. A login error skips the save and is
        // passed on.
        return loginService.doLogin(email, password, deviceMedium,deviceName,deviceApi, deviceModel, deviceSpecProvider.currentPreferredLanguageIso(), token)
                .flatMap(entity -> {
                    userCache.saveProfile(entity);
                    return Observable.just(entity);
                });
    }

    @Override
    public Observable<UserEntity> getUser() {
        // Unlike the profile-changing calls, the fetched profile is not written to the cache here.
        return userService.getUser();
    }

    @Override
    public Observable<UserEntity> changePwd(String newPwd, String newPwd2) {
        // Without a cached profile no request is sent and a blank UserEntity is emitted. A
        // non-error result therefore does not prove the password changed.
        if (userCache.isCached())
            return userService.changePassword(newPwd, newPwd2).doOnNext(entity -> {
                userCache.saveProfile(entity);
            });

        return Observable.just(new UserEntity());
    }

    @Override
    public Observable<UserEntity> checkLogin(String deviceMedium, String deviceName, String deviceApi, String deviceModel) {
        // The server is bypassed only when both checks fail. A cached profile without a token, or
        // a token without a profile, still triggers the remote check.
        if (!userCache.isCached() && !userCache.hasToken()) {
            return Observable.just(new UserEntity());
        }

        CheckLoginRequest checkLoginRequest = new CheckLoginRequest(deviceMedium, deviceName, deviceApi, deviceModel);
        return userService.checkLogin(deviceSpecProvider.currentPreferredLanguageIso(), checkLoginRequest)
                .doOnNext(entity -> userCache.saveProfile(entity));
    }

    @Override
    public Observable<UserEntity> updateUsername(String username) {
        if (userCache.isCached())
            return userService.updateUsername(userCache.getProfileSync().getUsername(), username).doOnNext(entity -> {
                userCache.saveProfile(entity);
            });
        return Observable.just(new UserEntity());
    }

    @Override
    public Observable<QuotaEntity> getQuota() {
        return userService.getQuota();
    }

    @Override
    public Observable<DefaultResponseEntity> sendChannels(ArrayList<Tupla> linechannelList) {
        // Gson serializes the whole list into one JSON string that is sent as a single value; an
        // empty list becomes "[]".
        Gson gson = new Gson();
        return userService.sendChannles(gson.toJson(linechannelList));
    }

    @Override
    public Observable<ConfigEntity> getConfig() {
        // Each emitted config is saved to the cache. createForConfig later checks that saved
        // config for expiry and validity when choosing between this store and the disk store.
        return userService.getConfig(service.getRealName()).doOnNext(userCache::saveConfig);
    }

    @Override
    public Observable<DefaultResponseEntity> resetChannelsLineUp() {
        return userService.resetChannelsLineUp();
    }

    @Override
    public Observable<UserEntity> reset() {
        return userService.reset();
    }

    @Override
    public Observable<List<RegisteredDeviceEntity>> getRegisteredDevices() {
        return userService.getRegisteredDevices();
    }
}
