/*
 * Maps DRM playback error codes from the server to enum entries. Each entry records whether the
 * user must be logged out and, optionally, a plan functionality to offer. Entries need logout
 * unless they say otherwise. The companion lookup turns any code string into an entry and never
 * returns null.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase

enum class DRMErrorType(
    val code: String,
    val needLogOut: Boolean = true,
    val functionality: AddPlanUseCase.Functionality? = null
) {
    NoTokenProvidedTokenHeader("111"),
    InvalidTokenHeader("validation"),
    DeviceIdNotMatchIdDeviceFromToken("005", needLogOut = false),
    UserNotFound("112"),
    UserInactive("113"),
    FreeTrialEnded("115"),
    MaximunNumberSesions("001", needLogOut = false),
    MediaProductionNotFound("002", needLogOut = false),
    ChannelNotFound("003", needLogOut = false),
    UserWithoutPlan("004", needLogOut = false),
    MaximumNumberDevicesReached("101", needLogOut = false),
    CannotPlayOutsideHome("102", needLogOut = false),
    CannotPlayGeoblocking("103", needLogOut = false),
    MaximumSTBReached("104", needLogOut = false),
    CannotPlayEUGeoblocking("120", needLogOut = false),
    CannotPlayGeoblockingFree("121", needLogOut = false, functionality = AddPlanUseCase.Functionality.Geoblocking),
    InvalidRequest("400", needLogOut = false),
    NONE("", needLogOut = false);

    companion object {

        /**
         * Linear scan over values(), where the first entry whose code equals the input wins; a
         * code that is not listed, such as "999", yields NONE.
         */
        fun getDRMErrorTypeByErrorCode(code:String) : DRMErrorType {
            return values().firstOrNull { it.code  == code } ?: DRMErrorType.NONE
        }
    }
}
