/*
 * Caches the signed-in user's profile and the app config in Realm, and mirrors selected profile
 * fields and timestamps into MySharedPreferences. Each method opens its own Realm from the
 * injected RealmConfiguration and copies any result out with copyFromRealm before closing, so the
 * returned objects stay usable after the Realm is closed. Reads fall back to a blank UserEntity or
 * ConfigEntity when nothing is stored. Freshness is judged from times kept in preferences:
 * saveProfile stamps the login time that isExpired checks, and saveConfig stamps the config time
 * that isExpiredConfig checks. customSharedPrefs is field-injected, so it must be set before any
 * method that touches preferences runs.
 */
package com.pelvavex.mobileapp.modules.legacydata.cache;

import android.util.Log;

import com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigWidevineEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserPlanFeaturesEntity;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;

import io.reactivex.rxjava3.core.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UserCacheImpl implements UserCache {
    private static final String TAG = UserCacheImpl.class.getName();

    /**
     * Profile age limit of 60 minutes (3,600,000 ms), compared against the login time stamped by
     * saveProfile.
     */
    private  static final long EXPIRATION_TIME = TimeUnit.MINUTES.toMillis(60);
    /**
     * Config age limit of 1 minute (60,000 ms), compared against the time stamped by saveConfig.
     */
    private  static final long EXPIRATION_CONFIG_TIME = TimeUnit.MINUTES.toMillis(1);

    private final RealmConfiguration realmConfiguration;

    /**
     * Set by field injection after construction rather than by the constructor, so it is null
     * inside the constructor and stays null until injection has run.
     */
    @Inject
    MySharedPreferences customSharedPrefs;

    @Inject
    public UserCacheImpl(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    @Override // UserCache
    public UserEntity getProfileSync() {
        Realm realm = Realm.getInstance(realmConfiguration);
        // Only the first UserEntity is read, so if several are stored the rest are ignored.
        UserEntity realmResult = realm.where(UserEntity.class).findFirst();
        // This blank entity is returned when nothing is stored or the stored object is no longer
        // valid, so callers get an empty profile rather than null.
        UserEntity result = new UserEntity();

        if (realmResult != null && realmResult.isValid()) {
            // Copying detaches the entity from the Realm. This is required because realm.close()
            // below would otherwise leave a managed object that can no longer be used.
            result = realm.copyFromRealm(realmResult);
        }

        realm.close();

        return result;
    }

    @Override // UserCache
    public Observable<UserEntity> getProfile() {
        // getProfileSync runs as soon as getProfile is called, not when the Observable is
        // subscribed to, so the Realm read happens on the caller's thread.
        return Observable.just(getProfileSync());
    }

    @Override // UserCache
    public void saveProfile(UserEntity userEntity) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
        realm.executeTransaction(realm1 -> {

            // A missing profile or a missing stored language is treated as an empty string, so the
            // comparison below still runs. For example, a first save with lang "es" compares ""
            // with "es", and the media cache is cleared.
            String prevLang = "";
            UserEntity realmResult = realm1.where(UserEntity.class).findFirst();
            if(realmResult != null && realmResult.getLang() != null) {
                prevLang = realmResult.getLang();
            }

            // The media cache is cleared whenever the language changes. A null new language also
            // counts as a change, because "".equals(null) is false.
            if(!prevLang.equals(userEntity.getLang())) {
                customSharedPrefs.clearMediaCache();
            }

            // The write comes after the language check so that the check sees the profile stored
            // before this save.
            realm1.insertOrUpdate(userEntity);
        });
        } finally {
            // The Realm is closed even if the transaction throws, but the exception still
            // propagates, so the preference writes below do not run.
            realm.close();
        }

        // Preferences are updated only after the Realm transaction succeeds. userEntity.getPlan()
        // is dereferenced here without a check, so the profile must carry a plan.
        customSharedPrefs.saveAccessToken(userEntity.getToken());
        customSharedPrefs.setUserId(userEntity.getId());
        // Stamps the time isExpired measures from, so each successful save restarts the 60-minute
        // window.
        customSharedPrefs.putLastUserTimeLogged(System.currentTimeMillis());
        customSharedPrefs.setIsPaired(true);
        customSharedPrefs.setUserPlan(userEntity.getPlan().getId());
        customSharedPrefs.setUserPlanName(userEntity.getPlan().getName());
        if (userEntity.getCarrier() != null) {
            customSharedPrefs.isHotel(userEntity.getCarrier().isHotel());
        }
        if (userEntity.getName() != null) {
            customSharedPrefs.saveUserName(userEntity.getName());
        }

        // The logo preference uses logoBlanco if present, otherwise logo, otherwise null. A
        // carrier with neither logo, or no carrier at all, therefore clears any logo saved
        // earlier.
        if (userEntity.getCarrier() != null && userEntity.getCarrier().getLogoBlanco() != null) {
            customSharedPrefs.saveCarrierLogo(userEntity.getCarrier().getLogoBlanco());
        } else if (userEntity.getCarrier() != null && userEntity.getCarrier().getLogo() != null) {
            customSharedPrefs.saveCarrierLogo(userEntity.getCarrier().getLogo());
        } else {
            customSharedPrefs.saveCarrierLogo(null);
        }

        if(userEntity.getCarrier() != null) {
            customSharedPrefs.setCarrierName(userEntity.getCarrier().getName());
        }

        // Languages are saved only when the list is non-empty, so an empty or missing list keeps
        // whatever list was saved before.
        List<String> languages = userEntity.getCarrier() != null ? userEntity.getCarrier().getLanguages() : null;
        if(languages != null && languages.size() > 0) {
            customSharedPrefs.setLanguages(languages);
        }

    }

    @Override // UserCache
    public boolean isCached() {
        Realm realm = Realm.getInstance(realmConfiguration);
        UserEntity userEntity = realm.where(UserEntity.class).findFirst();
        // Only existence matters here, so the entity is not copied out.
        if (userEntity != null) {
            realm.close();
            return true;
        } else {
            realm.close();
            return false;
        }
    }

    @Override
    public boolean hasToken() {
        // getAccessToken must return a non-null value here; an empty string counts as having no
        // token.
        return !customSharedPrefs.getAccessToken().isEmpty();
    }

    @Override // UserCache
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();
        // Returns true once more than 60 minutes have passed since the last saveProfile. For
        // example, with a stamp of 1,000,000 ms, a check at 4,600,000 gives a difference of
        // 3,600,000, which is not yet expired, while a check at 4,600,001 is expired.
        return (currentTime - customSharedPrefs.getLastUserTimeLogged()) > EXPIRATION_TIME;
    }

    @Override // UserCache
    public void delete() {
        final Realm realm = Realm.getInstance(realmConfiguration);
        // Removes the profile and its related carrier and plan entities in one transaction, so
        // either all four types are cleared or none are.
        realm.executeTransaction(realm1 -> {
            realm1.delete(CarrierEntity.class);
            realm1.delete(UserPlanFeaturesEntity.class);
            realm1.delete(UserPlanEntity.class);
            realm1.delete(UserEntity.class);
        });
        realm.close();
    }

    @Override // UserCache
    public void deleteAll() {
        // Clears the Realm user data, then the config, then every preference, including both
        // timestamps. Afterwards isCached and isValidConfig return false.
        delete();
        deleteConfig();
        customSharedPrefs.clear();
    }

    @Override // UserCache
    public String getToken() {
        Realm realm = Realm.getInstance(realmConfiguration);
        UserEntity realmResult = realm.where(UserEntity.class).findFirst();
        // The token stays null when no valid profile is stored, unlike getProfileSync, which
        // returns a blank entity in that case.
        String token = null;

        if (realmResult != null && realmResult.isValid()) {
            // The profile is copied and its token read before the Realm is closed below.
            realmResult = realm.copyFromRealm(realmResult);
            token = realmResult.getToken();
        }

        realm.close();
        return token;
    }

    @Override
    public Observable<ConfigEntity> getConfig() {
        Log.i(TAG, "Cache: getConfig()");
        Realm realm = Realm.getInstance(realmConfiguration);
        ConfigEntity realmResult = realm.where(ConfigEntity.class).findFirst();
        // A blank ConfigEntity is returned when none is stored. As with getProfile, the read runs
        // when getConfig is called, not when the Observable is subscribed to.
        ConfigEntity result = new ConfigEntity();

        if (realmResult != null && realmResult.isValid()) {
            result = realm.copyFromRealm(realmResult);
        }

        realm.close();
        return Observable.just(result);
    }

    @Override
    public void saveConfig(ConfigEntity configEntity) {
        // Existing config and Widevine entities are deleted first, in a separate transaction, so
        // the new config replaces them rather than being added alongside them.
        deleteConfig();
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(configEntity));
        realm.close();
        // Stamps the time isExpiredConfig measures from. This happens after the write and starts
        // the one-minute freshness window.
        customSharedPrefs.putLastConfig(System.currentTimeMillis());
    }

    @Override
    public void deleteConfig() {
        final Realm realm = Realm.getInstance(realmConfiguration);
        realm.executeTransaction(realm1 -> {
            realm1.delete(ConfigEntity.class);
            realm1.delete(ConfigWidevineEntity.class);
        });
        realm.close();
    }

    @Override
    public boolean isExpiredConfig() {
        long currentTime = System.currentTimeMillis();
        // For example, with a config saved at 10,000 ms, a check at 70,000 ms is exactly 60,000 ms
        // later and not yet expired; a check at 70,001 ms is expired.
        return (currentTime - customSharedPrefs.getLastConfig()) > EXPIRATION_CONFIG_TIME;
    }

    @Override
    public boolean isValidConfig() {
        Realm realm = Realm.getInstance(realmConfiguration);
        ConfigEntity config = realm.where(ConfigEntity.class).findFirst();
        // Valid only means that a ConfigEntity row exists. Its age is checked separately by
        // isExpiredConfig.
        boolean valid = config != null;
        realm.close();
        return valid;
    }
}
