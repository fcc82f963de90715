/*
 * Integer codes for error types, with -1 meaning none and 0 meaning legacy. Most codes are in the
 * 100s and cover devices, app updates, tokens and user status, and disk allocation uses 201.
 */
package com.pelvavex.mobileapp.modules.data.utils

object ErrorTypeKeys {

    const val None = -1

    const val Legacy = 0

    const val MaxNumberOfDevicesReached = 101

    const val MaxNumberOfSTBsReached = 104

    const val AppNeedsRequiredUpdate = 110

    const val NoTokenProvided = 111

    const val CarrierDisabled = 112

    const val UserInactive = 113

    const val UserSuspended = 114

    const val UserCanceledTrial = 115

    const val AppNeedsOptionalUpdate = 116

    const val UserUnsubscribed = 117

    // diskAllocation
    const val DiskAllocation = 201

}
