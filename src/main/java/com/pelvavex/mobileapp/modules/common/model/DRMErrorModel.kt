/*
 * Turns a DRM license failure inside ExoPlayer into a message for the user. getDrmError digs
 * through a fixed exception chain to the HTTP error response, and Gson decodes its body into this
 * model. The error_code then selects a DRMErrorType, which decides whether the user must be logged
 * out, whether the error is the freemium one, and which string resource to show.
 * getFormattedDrmErrorString is called afterwards with the decoded model to resolve that resource
 * and fill in the url_account tag when it is present.
 */
package com.pelvavex.mobileapp.modules.common.model

import android.content.Context

import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.common.utils.TagManager
import com.pelvavex.mobileapp.modules.data.provider.StringProvider

import java.io.Serializable
import java.nio.charset.Charset

class DRMErrorModel(
    val ok: Boolean,
    @SerializedName("error_code") val errorCode: String,
    val msg: String
) : Serializable {

    /**
     * Recomputed on every access. Gson can leave errorCode null despite its non-null Kotlin type,
     * so the nullable cast and the ?: fallback stop getByCode from receiving null, and a missing
     * or unmatched code ends up as UNKNOWN.
     */
    private val drmErrorType: DRMErrorType
        get() = DRMErrorType.getByCode((this.errorCode as String?) ?: "")

    /**
     * True only for codes 111, validation, 005, 112, 113 and 115; every other type, UNKNOWN
     * included, sets needLogOut to false.
     */
    val needLogout get() = drmErrorType.needLogOut
    val isFreemiumError get() = drmErrorType.isFreemiumError()
    /**
     * Returns a string resource ID, falling back to error_general for any type absent from the
     * map.
     */
    fun getDRMErrorMessage() = errorToStrResIdMap[drmErrorType] ?: R.string.error_general

    /**
     * Codes are matched as exact, case-sensitive strings, so "001" gives MaximumNumberSessions
     * while "1" or " 001" give UNKNOWN.
     */
    enum class DRMErrorType(val code: String, val needLogOut: Boolean = true) {
        NoTokenProvidedTokenHeader("111"),
        InvalidTokenHeader("validation"),
        DeviceIdNotMatchIdDeviceFromToken("005"),
        UserNotFound("112"),
        UserInactive("113"),
        FreeTrialEnded("115"),
        MaximumNumberSessions("001", false),
        MediaProductionNotFound("002", false),
        ChannelNotFound("003", false),
        UserWithoutPlan("004", false),
        MaximumNumberDevicesReached("101", false),
        CannotPlayOutsideHome("102", false),
        CannotPlayGeoblocking("103", false),
        CannotPlayGeoblockingFree("121", false),
        MaximumSTBReached("104", false),
        CannotPlayEUGeoblocking("120", false),
        InvalidRequest("400", false),
        UNKNOWN("", false);

        fun isFreemiumError() = this == CannotPlayGeoblockingFree

        companion object {
            /**
             * Linear scan over values() that returns the first exact match, or UNKNOWN when
             * nothing matches.
             */
            fun getByCode(code: String): DRMErrorType {
                return values().find { code == it.code } ?: UNKNOWN
            }
        }
    }

    companion object {
        /**
         * Only the argument's direct cause is examined, and it must be a DrmSessionException
         * wrapping a MediaDrmCallbackException wrapping an InvalidResponseCodeException. Any other
         * shape, or a body that fails to decode, returns null.
         */
        fun getDrmError(exoPlaybackException: Throwable): DRMErrorModel? {
            val cause = exoPlaybackException.cause
            if (cause is DrmSession.DrmSessionException &&
                cause.cause != null && cause.cause is MediaDrmCallbackException &&
                (cause.cause as MediaDrmCallbackException).cause != null &&
                (cause.cause as MediaDrmCallbackException).cause is InvalidResponseCodeException
            ) {
                val exception = (cause.cause as MediaDrmCallbackException)
                    .cause as InvalidResponseCodeException

                return safeDeserializeDrmError(exception)
            }
            return null
        }

        private val errorToStrResIdMap = mapOf(
            DRMErrorType.NoTokenProvidedTokenHeader to R.string.player_drm_error_111,
            DRMErrorType.InvalidTokenHeader to R.string.player_drm_error_validation,
            DRMErrorType.DeviceIdNotMatchIdDeviceFromToken to R.string.player_drm_error_005,
            DRMErrorType.CannotPlayGeoblockingFree to R.string.player_drm_error_121,
            DRMErrorType.UserNotFound to R.string.player_drm_error_112,
            DRMErrorType.UserInactive to R.string.player_drm_error_113,
            DRMErrorType.FreeTrialEnded to R.string.player_drm_error_115,
            DRMErrorType.MaximumNumberSessions to R.string.player_drm_error_001,
            DRMErrorType.MediaProductionNotFound to R.string.player_drm_error_002,
            DRMErrorType.ChannelNotFound to R.string.player_drm_error_003,
            DRMErrorType.UserWithoutPlan to R.string.player_drm_error_004,
            DRMErrorType.MaximumNumberDevicesReached to R.string.player_drm_error_101,
            DRMErrorType.CannotPlayOutsideHome to R.string.player_drm_error_102,
            DRMErrorType.CannotPlayGeoblocking to R.string.player_drm_error_103,
            DRMErrorType.MaximumSTBReached to R.string.player_drm_error_104,
            DRMErrorType.CannotPlayEUGeoblocking to R.string.player_drm_error_120,
            DRMErrorType.InvalidRequest to R.string.player_drm_error_400,
            DRMErrorType.UNKNOWN to R.string.error_general
        )

        /**
         * Decodes the response bytes with the platform default charset, and any exception, such as
         * malformed JSON, becomes null instead of propagating.
         */
        private fun safeDeserializeDrmError(exception: InvalidResponseCodeException): DRMErrorModel? {
            return try {
                Gson().fromJson(
                    String(exception.responseBody, Charset.defaultCharset()),
                    DRMErrorModel::class.java
                )
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Resolves the type's message text and, only if it contains the substring url_account,
         * rebuilds it through TagManager with a url_account tag; when urlAccount is null, the tag
         * map is passed empty. Otherwise the plain resolved string is returned.
         */
        fun getFormattedDrmErrorString(context: Context,
                                       stringProvider: StringProvider,
                                       drmPlaybackError: DRMErrorModel,
                                       urlAccount: String?
        ): String {
            val drmMsgRes = drmPlaybackError.getDRMErrorMessage()
            val drmPlaybackMessage = stringProvider.provideString(drmMsgRes)
            return if (drmPlaybackMessage.contains("url_account")) {
                val tags = LinkedHashMap<String, Any>()
                if (urlAccount != null) {
                    tags["url_account"] = urlAccount
                }
                val gen = TagManager().generate(context, drmMsgRes, tags)
                gen
            } else {
                drmPlaybackMessage
            }
        }
    }
}
