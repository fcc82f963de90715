/*
 * Adds to BaseInterface operations to finish the player, open Google purchases for a type id, and
 * provide user capabilities.
 */
package com.pelvavex.mobileapp.view.fragment.player;

import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.view.activity.BaseInterface;

public interface PlayerFragmentInterface extends BaseInterface {
    void finishPlayer();

    void openGooglePurchases(String typeId);

    UserCapabilitiesControllerProvider getUserCapabilitiesControllerProvider();
}
