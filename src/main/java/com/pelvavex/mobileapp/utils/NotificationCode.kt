/*
 * Lists the known notification codes, each paired with its identifying string.
 */
package com.pelvavex.mobileapp.utils

enum class NotificationCode(val code: String) {
    EVENT_DETAILS("EVENT_DETAILS"),
    NONE("")

}
