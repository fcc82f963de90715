/*
 * Wraps a playback authorization response and reads its error_code through DRMErrorType. It
 * exposes whether to log out, whether a new plan functionality applies and which string resource
 * to show. Each query resolves the enum again from the current error_code, so reassigning that var
 * changes every later answer.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import com.pelvavex.mobileapp.R
import java.io.Serializable

class PlayModel(
    var ok: Boolean,
    var error_code: String,
    var msg: String
) : Serializable {

    private fun getDrmErrorType() = DRMErrorType.getDRMErrorTypeByErrorCode(error_code)

    /**
     * Unknown codes resolve to NONE, so they never request logout.
     */
    fun needLogOut() = getDrmErrorType().needLogOut

    /**
     * True only for code "121", CannotPlayGeoblockingFree, the only entry that carries a
     * functionality.
     */
    fun needNewFunctionality() = getDrmErrorType().functionality != null

    fun getDRMErrorFunctionality() = getDrmErrorType().functionality

    /**
     * Each named entry maps to its matching player_drm_error resource, and NONE, which covers
     * unknown codes, falls through to error_general. For example, error_code "103" resolves to
     * CannotPlayGeoblocking and returns player_drm_error_103, while "999" returns error_general.
     */
    fun getDRMErrorMessage() : Int = when (getDrmErrorType()) {
        DRMErrorType.NoTokenProvidedTokenHeader -> {
            R.string.player_drm_error_111
        }
        DRMErrorType.InvalidTokenHeader -> {
            R.string.player_drm_error_validation
        }
        DRMErrorType.DeviceIdNotMatchIdDeviceFromToken -> {
            R.string.player_drm_error_005
        }
        DRMErrorType.UserNotFound -> {
            R.string.player_drm_error_112
        }
        DRMErrorType.UserInactive -> {
            R.string.player_drm_error_113
        }
        DRMErrorType.FreeTrialEnded -> {
            R.string.player_drm_error_115
        }

        DRMErrorType.MaximunNumberSesions -> {
            R.string.player_drm_error_001
        }
        DRMErrorType.MediaProductionNotFound -> {
            R.string.player_drm_error_002
        }
        DRMErrorType.ChannelNotFound -> {
            R.string.player_drm_error_003
        }
        DRMErrorType.UserWithoutPlan -> {
            R.string.player_drm_error_004
        }
        DRMErrorType.MaximumNumberDevicesReached -> {
            R.string.player_drm_error_101
        }
        DRMErrorType.CannotPlayOutsideHome -> {
            R.string.player_drm_error_102
        }
        DRMErrorType.CannotPlayGeoblocking -> {
            R.string.player_drm_error_103
        }
        DRMErrorType.MaximumSTBReached -> {
            R.string.player_drm_error_104
        }
        DRMErrorType.CannotPlayEUGeoblocking -> {
            R.string.player_drm_error_120
        }
        DRMErrorType.CannotPlayGeoblockingFree -> {
            R.string.player_drm_error_121
        }
        DRMErrorType.InvalidRequest -> {
            R.string.player_drm_error_400
        } else -> {
            R.string.error_general
        }
    }

}
