/*
 * Picks a network-backed or a cache-backed user data store on each request and builds a fresh
 * store object every time. Each store is made from dependencies injected once into this singleton.
 * The automatic choices depend on connectivity and on how fresh the shared UserCache is, while the
 * cloud-only and cache-only variants skip that check. Both kinds of store share one UserCache
 * instance, so data saved by the cloud store is what the disk store later reads.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.userdatasource;

import android.content.Context;

import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.model.Service;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCache;
import com.pelvavex.mobileapp.modules.legacydata.net.LoginService;
import com.pelvavex.mobileapp.modules.legacydata.net.UserService;
import com.pelvavex.mobileapp.modules.legacydata.utils.NetUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserDataStoreFactory {

    private final UserDataManager userDataManager;
    private final UserService userService;
    private final UserCache userCache;
    private final LoginService loginService;
    private final Context context;
    private final DeviceSpecProvider deviceSpecProvider;
    private final Service service;

    @Inject
    public UserDataStoreFactory(UserDataManager userDataManager, UserService userService, UserCache userCache,
                                LoginService loginService, Context context,
                                DeviceSpecProvider deviceSpecProvider, Service service) {
        this.userDataManager = userDataManager;
        this.userService = userService;
        this.userCache = userCache;
        this.loginService = loginService;
        this.context = context;
        this.deviceSpecProvider = deviceSpecProvider;
        this.service = service;
    }

    /**
     * The network is used only when online and the cached profile has expired. Online with a fresh
     * cache, or offline with an expired one, both give the disk store.
     */
    public UserDataStore create() {
        UserDataStore userDataStore;
        if (NetUtils.isNetworkAvailable(this.context) && this.userCache.isExpired())
            userDataStore = createUserCloudDataStore();
        else
            userDataStore = createUserDiskDataStore();
        return userDataStore;
    }

    /**
     * Config follows its own rule: when online, a config that is expired or not valid forces the
     * cloud store, so an invalid config is refreshed even before it expires. Offline always falls
     * back to disk.
     */
    public UserDataStore createForConfig() {
        UserDataStore userDataStore;
        if (NetUtils.isNetworkAvailable(this.context) && (this.userCache.isExpiredConfig() || !this.userCache.isValidConfig()))
            userDataStore = createUserCloudDataStore();
        else
            userDataStore = createUserDiskDataStore();
        return userDataStore;
    }

    public UserDataStore createCloudOnly() {
        return createUserCloudDataStore();
    }

    public UserDataStore createCacheOnly() {
        return createUserDiskDataStore();
    }

    private UserDataStore createUserCloudDataStore() {
        return new UserCloudDataStore(userDataManager,userService, userCache, loginService, deviceSpecProvider, service);
    }

    private UserDataStore createUserDiskDataStore() {
        return new UserDiskDataStore(userCache);
    }

    /**
     * Returns quietly when no cache was injected. Otherwise it deletes all cached data, which
     * every store built by this factory shares.
     */
    public void clearCache() {
        if (userCache == null) return;
        userCache.deleteAll();
    }
}
