/*
 * Builds a WidevineConfig from an optional entity. A null entity yields one whose channel and VOD
 * licences are both null.
 */
package com.pelvavex.mobileapp.modules.data.entity.user.mapper

import com.pelvavex.mobileapp.modules.data.entity.user.WidevineConfigEntity
import com.pelvavex.mobileapp.modules.data.model.WidevineConfig

object WidevineConfigMapper {

    fun transform(widevineConfig: WidevineConfigEntity?): WidevineConfig {
        return WidevineConfig(
            channelLicense = widevineConfig?.channelLicense,
            vodLicense = widevineConfig?.vodLicense
        )
    }
}
