/*
 * Application class that builds the app's Dagger component once and injects its own fields in
 * onCreate. getApplicationComponent creates the component lazily from four modules. The
 * ApplicationModule gets an AppConfiguration built from BuildConfig's API URL, CDN URL and version
 * name. The class also keeps a main Activity reference that callers set, and invalidateSession
 * clears the stored login state unless mySharedPreferences.isHotel() is true. The
 * forbidden-account and unauthorized callbacks have empty bodies here.
 */
package com.pelvavex.mobileapp;

import android.app.Activity;
import android.app.Application;

import com.pelvavex.mobileapp.component.ApplicationComponent;
import com.pelvavex.mobileapp.component.DaggerApplicationComponent;
import com.pelvavex.mobileapp.di.modules.ApplicationModule;
import com.pelvavex.mobileapp.di.modules.NetModule;
import com.pelvavex.mobileapp.di.modules.RealmModule;
import com.pelvavex.mobileapp.di.modules.SharedPreferencesModule;
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.common.utils.SessionManager;
import com.pelvavex.mobileapp.modules.data.model.AppConfiguration;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.security.auth.UnauthorizedHandler;
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState;
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountStateListener;

import javax.inject.Inject;

public class TVplusApplication extends Application implements ForbiddenAccountStateListener, UnauthorizedHandler {

    @Inject
    public SharedPrefsRepository mySharedPreferences;

    @Inject
    public SessionManager sessionManager;

    @Inject
    public RxScheduler scheduler;

    @Inject
    public MobileAppStateManager mobileAppStateManager;

    @Inject
    public KeyValuePairStorage keyValuePairStorage;

    /**
     * Stays null until the first getApplicationComponent call.
     */
    private ApplicationComponent applicationComponent;

    private Activity mainActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // The @Inject fields stay null until this line runs, so any use before onCreate sees null.
        getApplicationComponent().inject(this);
    }

    @Override
    public void onForbiddenAccountState(ForbiddenAccountState forbiddenAccountState) {
    }

    @Override
    public void onUnauthorized() {
    }

    @Override
    public void onUnauthorizedAsync() {
    }

    public ApplicationComponent getApplicationComponent() {
        // Built on the first call and cached, so later calls return the same component and the
        // same bindings.
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this, createAppConfiguration()))
                    .netModule(new NetModule(this))
                    .realmModule(new RealmModule(this))
                    .sharedPreferencesModule(new SharedPreferencesModule(getApplicationContext()))
                    .build();
        }
        return applicationComponent;
    }

    public AppConfiguration createAppConfiguration() {
        // Argument order is API URL, CDN URL, version name.
        return new AppConfiguration(BuildConfig.API_URL,
                BuildConfig.CDN_URL,
                BuildConfig.VERSION_NAME);
    }

    public Activity getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void invalidateSession() {
        // When isHotel is true nothing is cleared, so the token and flags survive.
        if (mySharedPreferences.isHotel()) {
            return;
        }
        // The token is cleared in two stores: mySharedPreferences gets an empty string, and
        // keyValuePairStorage drops its "key_access_token" entry.
        mySharedPreferences.saveAccessToken("");
        keyValuePairStorage.delete("key_access_token");
        // Resetting both flags means conditions must be accepted again and the device paired again
        // after the session ends.
        mySharedPreferences.setIsConditionsAccepted(false);
        mySharedPreferences.setIsPaired(false);
    }
}
