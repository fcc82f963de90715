package com.pelvavex.mobileapp.modules.common.utils

import android.content.Context
import android.os.Build
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.modules.data.entity.user.ConfigEntity
import com.pelvavex.mobileapp.modules.data.entity.user.mapper.UserConfigMapper
import com.pelvavex.mobileapp.modules.data.model.ParentalControlTimeFrameType
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ConfigModelDataMapper
import java.time.LocalTime
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ParentalControlRepository @Inject constructor(
    private val applicationContext: Context,
    private val keyValuePairStorage: KeyValuePairStorage,
    private val channelManager: ChannelManager,
    private val userDataManager: UserDataManager
) : ParentalControlManager {
    val LOG_TAG = "ParentalControlRepository"

    /**
     * get the pin code of user.
     *
     * @return an instance of [String]
     */
    override fun pinCode(): String? {
        return userDataManager.parentalPinCode()
    }

    /**
     * check whether a channel has parental control.
     *
     * @param _channelId the channel id to check.
     * @return [Boolean]
     */
    override fun hasParentalControl(_channelId: String?, _showAgeCode: String?): Boolean {
        // A null channel id or an id unknown to ChannelManager always means no parental control.
        return if (_channelId != null) {
            val channel = channelManager.getChannelById(channelId = _channelId)
            if (channel == null) {
                return false
            }

            val isParentalControlActived = this.userIsParentalControlActive()
            val hasUserParentalControl = this.userHasParentalControl()
            val isChannelParentalControlAvailable = channel.isParentalControlAvailable()
            // A missing pin age becomes the empty OTHER value, which convertAgeCodeToNumeric later
            // turns into 21.
            val userParentalControlAge = this.parentalPinAge() ?: ParentalControlAgeType.OTHER.value
            // A null or empty show age code is treated as SC, which never locks on its own.
            val showAgeCode = if (_showAgeCode.isNullOrEmpty()) {
                ParentalControlAgeType.SC.value
            } else {
                _showAgeCode
            }
            val userParentalTimeFrame = this.parentalTimeFrames()
            this.shouldDisplayParentalControl(
                hasUserParentalControl,
                isChannelParentalControlAvailable,
                isParentalControlActived,
                userParentalControlAge,
                showAgeCode,
                userParentalTimeFrame
            )
        } else false
    }

    /**
     * Check if the value is equals to pincode stored.
     *
     * @return [Boolean]
     */
    override fun isPinValid(pin: String): Boolean {
        val userPin = this.pinCode() ?: return false
        // Both pins must be exactly four characters; length is counted in characters, not digits.
        if (pin.count() != 4 || userPin.count() != 4) return false
        return userPin == pin
    }

    /**
     * Message with url for parental control access
     *
     * @return String message
     */
    override fun getParentalControlMessage(): String {
        val hash: MutableMap<String, String> = LinkedHashMap()
        // The single entry keyed parental_control_url is handed to TagManager together with the
        // message resource.
        hash["parental_control_url"] = this.getUrlParentalControl()

        return TagManager().generate(
            applicationContext,
            R.string.parental_control_message, hash)
    }

    private fun parentalPinAge(): String? {
        return this.userDataManager.parentalPinAge()
    }

    private fun userHasParentalControl() : Boolean {
        return this.userDataManager.userHasParentalControl()
    }

    private fun userIsParentalControlActive() : Boolean {
        return this.userDataManager.isParentalControlActive()
    }

    private fun parentalTimeFrames(): List<ParentalControlTimeFrameType> {
        return this.userDataManager.parentalTimeFrames()
    }

    private fun getUrlParentalControl(): String {
        //Get Configuration entity from storage
        val typeObject = object : TypeToken<ConfigEntity>() {}.type
        val gson = GsonBuilder().create()
        // The config JSON is read from "key_config" and parsed again on every call.
        val configEntity = gson.fromJson<ConfigEntity>(this.keyValuePairStorage.getString(
            "key_config"), typeObject)

        //Get Configuration model from mappers
        val usecaseModel = UserConfigMapper.transform(configEntity)
        val configModel = ConfigModelDataMapper().transform(usecaseModel)

        return configModel.urlParental
    }

    private fun shouldDisplayParentalControl(
        userHasParentalControl: Boolean,
        isChannelParentalControlAvailable: Boolean,
        parentalEnabled: Boolean,
        parentalControlAge: String,
        ageCode: String,
        timeFrames: List<ParentalControlTimeFrameType>
    ): Boolean {
        // A user without parental control is locked only by the channel's own flag.
        if (!userHasParentalControl) {
            return isChannelParentalControlAvailable
        } else if (!parentalEnabled) {
            // Parental control switched off never locks, even on channels flagged for it.
            return false
        } else {
            if (isChannelParentalControlAvailable) {
                return true
            } else {
                // On unflagged channels, TP and SC content is never locked.
                if (ageCode == ParentalControlAgeType.TP.value || ageCode == ParentalControlAgeType.SC.value) {
                    return false
                } else {
                    val currentTimeFrame = getCurrentTimeFrame()
                    // A lock below applies only when the current time frame is one the user
                    // selected.
                    val isTimeFrameOfChannel = timeFrames.contains(currentTimeFrame)

                    if (ageCode == ParentalControlAgeType.OTHER.value) {
                        return isTimeFrameOfChannel
                    } else {
                        // ADULTOS content with an ADULTOS user age locks regardless of time frame.
                        return if (ageCode == ParentalControlAgeType.ADULTOS.value && parentalControlAge == ParentalControlAgeType.ADULTOS.value) {
                            true
                        } else {
                            // Example: show "+18", user age "+16" gives 18 >= 16, so it locks if
                            // the frame matches. Non-numeric codes become 21.
                            return convertAgeCodeToNumeric(ageCode) >= convertAgeCodeToNumeric(
                                parentalControlAge
                            ) && isTimeFrameOfChannel
                        }
                    }
                }
            }
        }
    }

    /**
     * Trims, then drops one leading "+": " +16 " gives 16. Anything that does not parse, including
     * "", gives 21.
     */
    private fun convertAgeCodeToNumeric(ageCode: String): Int {
        val ageSanitized: String =
            ageCode.trim().removePrefix("+")
        return ageSanitized.toIntOrNull() ?: 21
    }

    private fun getCurrentTimeFrame(): ParentalControlTimeFrameType {

        // java.time.LocalTime needs API 26, so older devices use Calendar hours instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mCurrentTime = LocalTime.now()
            val morningStart = LocalTime.parse("07:00")
            val morningEnd = LocalTime.parse("14:00")
            val afternoonStart = LocalTime.parse("14:00")
            val afternoonEnd = LocalTime.parse("21:00")
            // Ranges are inclusive: exactly 14:00 is MORNING and exactly 21:00 is AFTERNOON.
            // 21:00:01 through 06:59 is NIGHT.
            return when {
                (mCurrentTime in morningStart..morningEnd) -> {
                    ParentalControlTimeFrameType.MORNING
                }
                (mCurrentTime in afternoonStart..afternoonEnd) -> {
                    ParentalControlTimeFrameType.AFTERNOON
                }
                else -> {
                    ParentalControlTimeFrameType.NIGHT
                }
            }
        } else {
            val mCurrentTime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // Whole hours only: 7–13 is MORNING, 14–20 is AFTERNOON, anything else is NIGHT. Here
            // 14:00 counts as AFTERNOON.
            val morningStart = 7
            val morningEnd = 13
            val afternoonStart = 14
            val afternoonEnd = 20

            return when {
                (mCurrentTime in morningStart..morningEnd) -> {
                    ParentalControlTimeFrameType.MORNING
                }
                (mCurrentTime in afternoonStart..afternoonEnd) -> {
                    ParentalControlTimeFrameType.AFTERNOON
                }
                else -> {
                    ParentalControlTimeFrameType.NIGHT
                }
            }
        }
    }



}
