/*
 * Keeps all counting, view types and binding from ShowsHAdapter and only makes displayDateTime()
 * return false for the base adapter to use.
 */
package com.pelvavex.mobileapp.adapters;

import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.view.activity.OnShowFragmentListener;

public class ShowsHRecAdapter extends ShowsHAdapter{

    public ShowsHRecAdapter(OnShowFragmentListener onShowFragmentListener, UserCapabilitiesController userCapabilitiesController) {
        super(onShowFragmentListener, userCapabilitiesController);
    }

    @Override
    protected boolean displayDateTime() {
        return false;
    }

}
