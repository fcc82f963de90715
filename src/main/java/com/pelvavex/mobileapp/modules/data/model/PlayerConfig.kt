/*
 * Groups user, config and device specs for playback; token reads user.token on every access.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider

class PlayerConfig(val user: User, val config: Config, val deviceSpecProvider: DeviceSpecProvider) {
  val token: String
    get() = user.token
}
