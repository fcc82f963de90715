/*
 * Holds the nullable channelLicense and vodLicense values nested under widevine in ConfigDto.
 */
package com.pelvavex.mobileapp.domain.dto

class ConfigWidevineDto(val channelLicense: String?,
                        val vodLicense: String?){}
