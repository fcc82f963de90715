package com.pelvavex.mobileapp.modules.common.utils

/**
 * Parental control queries: the stored pin, pin checks, per-channel locking and the access
 * message.
 */
interface ParentalControlManager {
    /**
     * get the pin code of user.
     *
     * @return an instance of [String]
     */
    fun pinCode(): String?
    /**
     * check whether a channel has parental control.
     *
     * @return [Boolean]
     */
    fun hasParentalControl(_channelId: String?, _showAgeCode: String?): Boolean
    /**
     * Check if the value is equals to pincode stored.
     *
     * @return [Boolean]
     */
    fun isPinValid(pin: String): Boolean

    /**
     * Message with url for parental control access
     *
     * @return String message
     */
    fun getParentalControlMessage(): String
}
