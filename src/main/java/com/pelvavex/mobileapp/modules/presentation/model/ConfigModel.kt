package com.pelvavex.mobileapp.modules.presentation.model

import java.io.Serializable

/**
 * Url estáticas remotas para pintar en ciertas pantallas de la app
 */
class ConfigModel(
    val urlRegister: String,
    val urlAccount: String,
    val urlHelp: String,
    val urlPrivacity: String,
    val urlParental: String,
    val urlRecoveryPwd: String,
    val urlLink: String,
    var widevine: ConfigWidevineModel?,
): Serializable
