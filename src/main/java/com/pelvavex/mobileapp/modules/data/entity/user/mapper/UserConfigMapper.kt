package com.pelvavex.mobileapp.modules.data.entity.user.mapper

import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity
import com.pelvavex.mobileapp.modules.data.model.Config

object UserConfigMapper {

    /**
     * A null config still yields a Config with every field null, including a WidevineConfig with
     * null licences.
     */
    fun transform(config: ConfigEntity?): Config {
        return Config(
            urlRegister = config?.urlRegister,
            urlAccount = config?.urlAccount,
            urlHelp = config?.urlHelp,
            urlPrivacy = config?.urlPrivacy,
            urlControlParental = config?.urlControlParental,
            urlForgotPassword = config?.urlForgotPassword,
            urlFAQs = config?.urlFAQs,
            widevine = WidevineConfigMapper.transform(config?.widevine),
            baseImgUrl = config?.baseImgUrl
        )
    }
}
