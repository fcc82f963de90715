/*
 * Contract for device terms, pairing checks and listing registered devices.
 * PairingNotFoundException is one shared instance, so it carries no details specific to a call.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.model.Conditions
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DeviceRepository {
    fun getConditions(): Single<Conditions>
    fun acceptConditions(): Completable
    fun checkPairing(deviceId: String, code: String, service: String): Completable

    fun checkRegisteredDevices(): Single<List<DeviceSpecProvider.Device>>

    object PairingNotFoundException : RuntimeException()
}
