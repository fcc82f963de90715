/*
 * Holds a server notification's optional id and code, mapping the code to NotificationCode.
 */
package com.pelvavex.mobileapp.utils

data class ServerNotification (
    val id: String?,
    var code: String = ""
){
    constructor(code: String) : this(null, code)

    fun getNotificationCode(): NotificationCode {
        return NotificationCode.valueOf(code)
    }
}
