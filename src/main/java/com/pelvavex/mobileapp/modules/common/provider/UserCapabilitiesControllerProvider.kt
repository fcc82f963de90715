/*
 * Picks which capability controller callers get for the current user. updateUserAndChannelList
 * stores the user and builds a free and a full-access controller from it and the channel list.
 * provideController returns the placeholder until that method has run at least once, then chooses
 * between the two by the carrier's freemiumFilter flag. Each update replaces both controllers, so
 * later calls see only the newest user and channels.
 */
package com.pelvavex.mobileapp.modules.common.provider

import com.pelvavex.mobileapp.modules.common.controller.FreeUserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.controller.FullAccessUserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.controller.PlaceHolderUserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager
import com.pelvavex.mobileapp.modules.common.utils.PlansManager
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.User
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserCapabilitiesControllerProvider @Inject constructor(
    private val channelManager: ChannelManager,
    private val plansManager: PlansManager
) {

    private lateinit var freeController: FreeUserCapabilitiesController
    private lateinit var fullController: FullAccessUserCapabilitiesController
    private var _user: User? = null
    /**
     * Throws NullPointerException if read before the first update; provideController reads it only
     * after the isInitialized check.
     */
    private val user: User
        get() = _user!!

    fun updateUserAndChannelList(user: User, channels: List<Channel>) {
        _user = user
        freeController = FreeUserCapabilitiesController(user, channels, channelManager, plansManager)
        fullController = FullAccessUserCapabilitiesController(user, channels, channelManager)
    }

    // Falls back to a placeholder until a user and channel list have been set
    fun provideController(): UserCapabilitiesController {
        // Checking one lateinit field suffices because updateUserAndChannelList assigns _user and
        // both controllers together.
        return if (::freeController.isInitialized) {
            // True selects the free controller, which alone also receives plansManager.
            if (user.carrier.freemiumFilter) {
                freeController
            } else {
                fullController
            }
        } else {
            PlaceHolderUserCapabilitiesController
        }
    }
}
