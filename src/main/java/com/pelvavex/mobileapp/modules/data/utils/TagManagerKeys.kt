/*
 * Key names grouped by topic: custom URL parameters for ad, device and consent data, then player
 * URLs, plan name, external app account type and password length limits.
 */
package com.pelvavex.mobileapp.modules.data.utils

object TagManagerKeys {

    object CustomUrl {

        const val tivifyEnv = "tivify_env"

        /**
         * Most values repeat the constant's own name. tivifyEnv, carrierCode, adsMaxduration and
         * deviceMakeDefault differ from theirs.
         */
        const val userId = "userId"
        const val deviceId = "deviceId"
        const val carrierCode = "carrier"
        const val bundleId = "bundleId"
        const val appName = "appName"
        const val appVersion = "appVersion"
        const val ifa = "ifa"
        const val ifaType = "ifaType"
        const val storeUrl = "storeUrl"

        const val playerWidth = "playerWidth"
        const val playerHeight = "playerHeight"

        const val ip = "ip"
        const val timestamp = "timestamp"
        const val podAdSlots = "podAdSlots"
        const val adsMaxduration = "adsMaxDuration"
        const val adsMinDuration = "adsMinDuration"
        const val gdpr = "gdpr"
        const val gdprConsent = "gdprConsent"
        const val userAgent = "userAgent"
        const val deviceType = "deviceType"
        const val deviceLanguage = "deviceLanguage"
        const val deviceMake = "deviceMake"
        const val deviceMakeDefault = "apple"
        const val deviceModel = "deviceModel"
    }

    /**
     * The groups below use snake_case values, unlike the camelCase values in CustomUrl.
     */
    object Player {
        const val UrlAccount = "url_account"
        const val ParentalControlUrl = "parental_control_url"
    }

    object Plans {
        const val PlanName = "plan_name"
    }

    object ExternalApp {
        const val AccountType = "account_type"
    }

    /**
     * Keys for the minimum and maximum password length.
     */
    object ChangePassword {
        const val minCharacter = "min_character"
        const val maxCharacter = "max_character"
    }
}
