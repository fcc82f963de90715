/*
 * Gson body of a forbidden account response: an error code read as ErrorType and a message, each
 * also accepted under an alternate JSON key. Serializable so the whole state can be passed along
 * as one value.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.accountstate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ForbiddenAccountState(@SerializedName("error", alternate = ["error_code"]) val error: ErrorType,
                                 @SerializedName("message", alternate = ["msg"]) val message: String) : Serializable {

    /**
     * Each constant carries the numeric code sent by the server. The declaration order does not
     * follow the codes.
     */
    enum class ErrorType(val code: Int) {
        MaxNumberOfDevicesReached(101),
        MaxNumberOfSTBsReached(104),
        NoTokenProvided(111),
        CarrierDisabled(112),
        UserInactive(113),
        UserSuspended(114),
        UserCanceledTrial(115),
        UserUnsubscribed(117),
        AppNeedsRequiredUpdate(110),
        AppNeedsOptionalUpdate(116),
        DiskAllocation(201),
        /**
         * ErrorTypeAdapter returns Legacy whenever the error field arrives as a string instead of
         * a number.
         */
        Legacy(0),
        None(-1);

        companion object {
            /**
             * Maps a code back to its constant. Any unlisted code, e.g. 999, gives None rather
             * than throwing, and None's own -1 also reaches else and gives None.
             */
            fun fromId(code: Int): ErrorType = when (code) {
                MaxNumberOfDevicesReached.code -> MaxNumberOfDevicesReached
                MaxNumberOfSTBsReached.code -> MaxNumberOfSTBsReached
                NoTokenProvided.code -> NoTokenProvided
                CarrierDisabled.code -> CarrierDisabled
                UserInactive.code -> UserInactive
                UserSuspended.code -> UserSuspended
                UserCanceledTrial.code -> UserCanceledTrial
                UserUnsubscribed.code -> UserUnsubscribed
                AppNeedsRequiredUpdate.code -> AppNeedsRequiredUpdate
                AppNeedsOptionalUpdate.code -> AppNeedsOptionalUpdate
                DiskAllocation.code -> DiskAllocation
                Legacy.code -> Legacy
                else -> None
            }
        }
    }
}
