/*
 * Declares account and device operations, each returning an RxJava Observable: login and session
 * checks, password and username changes, configuration, quota, the channel line-up and registered
 * devices.
 */
package com.pelvavex.mobileapp.domain.respository

import com.pelvavex.mobileapp.domain.dto.ConfigDto
import com.pelvavex.mobileapp.domain.dto.DefaultResponseDto
import com.pelvavex.mobileapp.domain.dto.QuotaDto
import com.pelvavex.mobileapp.domain.dto.RegisteredDeviceDto
import com.pelvavex.mobileapp.domain.dto.Tupla
import com.pelvavex.mobileapp.domain.dto.UserDto

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

interface UserRepository {

    fun getUser(): Observable<UserDto>
    fun checkLogin(platform: String, deviceId: String, appVersion: String, model: String,): Observable<UserDto>
    fun reset(): Observable<UserDto>
    fun changePwd(oldPassword: String, newPassword: String): Observable<UserDto>
    fun updateUsername(username: String): Observable<UserDto>
    /**
     * doLogin sends the credentials plus the platform, version, device id and model, which
     * checkLogin takes without credentials.
     */
    fun doLogin(username: String, password: String, platform: String, version: String, deviceId: String, model: String): Observable<UserDto>
    fun getConfig(): Observable<ConfigDto>
    fun clearCache(): Observable<Boolean>
    fun resetChannelsLineUp(): Observable<DefaultResponseDto>
    /**
     * Channels are sent as an ArrayList of Tupla; resetChannelsLineUp takes no arguments.
     */
    fun putChannels(channels: ArrayList<Tupla>): Observable<DefaultResponseDto>
    fun getQuota(): Observable<QuotaDto>
    fun checkRegisteredDevices(): Observable<MutableList<RegisteredDeviceDto>>
}
