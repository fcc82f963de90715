/*
 * Implements DeviceRepository by passing pairing, conditions and registered-device requests to
 * DeviceApi and CdnSync. It saves the access a successful pairing returns through SecurityManager.
 * Service requests use the injected Service's realName, and conditions are fetched in the device's
 * preferred language and mapped to the Conditions model.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.api.DeviceApi
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync
import com.pelvavex.mobileapp.modules.data.entity.user.mapper.ConditionsEntityMapper
import com.pelvavex.mobileapp.modules.data.model.Conditions
import com.pelvavex.mobileapp.modules.data.model.Service
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import com.pelvavex.mobileapp.modules.data.security.SecurityManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceRepositoryImpl @Inject constructor(
    private val deviceApi: DeviceApi,
    private val securityManager: SecurityManager,
    private val service: Service,
    private val cdnSync: CdnSync,
    private val deviceSpecProvider: DeviceSpecProvider
) : DeviceRepository {

    /**
     * Only an HTTP 400 becomes PairingNotFoundException, and every other error passes through
     * unchanged. On success the access is handed to saveAccess. The Completable ends only when
     * that save ends, so a failed save fails the pairing check.
     */
    override fun checkPairing(deviceId: String, code: String, service: String): Completable {
        return deviceApi.checkDeviceOnce(deviceId, code, service)
            .onErrorResumeNext { throwable ->
                if (isHttpNotFoundException(throwable)) {
                    Single.error(DeviceRepository.PairingNotFoundException)
                } else {
                    Single.error(throwable)
                }
            }
            .flatMapCompletable { secureAccess ->
                securityManager.saveAccess(secureAccess)
            }
    }

    /**
     * The service name and language are read when this method is called, not when the Single is
     * subscribed. A Single kept and subscribed later still uses the language that was current at
     * the call.
     */
    override fun getConditions(): Single<Conditions> {
        return cdnSync.getConditionsOnce(service.realName,
                deviceSpecProvider.currentPreferredLanguageIso()
        ).map(ConditionsEntityMapper::transform)
    }

    override fun acceptConditions(): Completable {
        return deviceApi.acceptConditions(service.realName)
    }

    override fun checkRegisteredDevices() = deviceApi.getRegisteredDevices()

    // The backend answers an unknown pairing with HTTP 400
    private fun isHttpNotFoundException(throwable: Throwable): Boolean {
        return (throwable is HttpException) && throwable.code() == 400
    }
}
