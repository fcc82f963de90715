/*
 * Converts a data-layer Config into a ConfigModel and replaces each missing URL with its
 * counterpart in ConfigDefault.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.modules.data.model.Config
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel
import com.pelvavex.mobileapp.modules.presentation.model.ConfigWidevineModel
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault
import javax.inject.Inject

class ConfigModelDataMapper @Inject
constructor() {

    fun transform(config: Config): ConfigModel {
        return ConfigModel(
                config.urlRegister ?: ConfigDefault.registerLink,
                config.urlAccount ?: ConfigDefault.accountLink,
                config.urlHelp ?: ConfigDefault.helpLink,
                config.urlPrivacy ?: ConfigDefault.privacityLink,
                config.urlControlParental ?: ConfigDefault.controlParentalLink,
                config.urlForgotPassword ?: ConfigDefault.forgotPasswordLink,
                config.urlFAQs ?: "",
                ConfigWidevineModel(
                        config.widevine?.channelLicense,
                        config.widevine?.vodLicense
                )
        )
    }

}
