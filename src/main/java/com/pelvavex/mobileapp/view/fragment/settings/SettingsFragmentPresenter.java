/*
 * Presenter for the settings screen that decides whether to show the subscription button, based on
 * the upgrade option for the cached user.
 */
package com.pelvavex.mobileapp.view.fragment.settings;

import com.pelvavex.mobileapp.modules.common.utils.purchases.UpgradePlanHandler;
import com.pelvavex.mobileapp.modules.data.model.User;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import javax.inject.Inject;

public class SettingsFragmentPresenter {

    private static final String TAG = SettingsFragmentPresenter.class.getSimpleName();

    private KeyValuePairStorage keyValuePairStorage;
    private SettingsFragmentView view;

    @Inject
    SettingsFragmentPresenter(KeyValuePairStorage keyValuePairStorage) {
        // Only the storage is kept here, so each call to shouldShowSubscriptionButton reads
        // whichever user is cached at that moment.
        this.keyValuePairStorage = keyValuePairStorage;
    }

    public void setView(SettingsFragmentView view) {
        this.view = view;
    }

    /**
     * True only when UpgradePlanHandler reports GooglePurchases for the cached user; any other
     * upgrade type hides the button.
     */
    public boolean shouldShowSubscriptionButton() {
        User user = keyValuePairStorage.userCached();
        return UpgradePlanHandler.INSTANCE.getSubscriptionTypeAvailable(user) == UpgradePlanHandler.UpgradeType.GooglePurchases;
    }

}
