/*
 * Declares three getters through which an implementer hands out its shared-preferences repository,
 * key-value storage and user-capabilities controller. OnShowFragmentListener extends it, and
 * OnMainFragmentListener extends it through that interface.
 */
package com.pelvavex.mobileapp.view.activity;

import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

public interface OnBaseFragmentListener {
    SharedPrefsRepository getSharedPrefsRepository();
    KeyValuePairStorage keyValuePairStorage();
    UserCapabilitiesController getUserCapabilitiesController();
}
