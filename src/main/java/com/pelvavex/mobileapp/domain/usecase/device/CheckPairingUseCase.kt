/*
 * Polls the device repository until a pairing for the given device and code is found. Only
 * PairingNotFoundException is retried, each time after a five-second wait on the computation
 * scheduler. Once maxRetries waits are used, the stream fails with ExceedPairingTime. Any other
 * error ends it at once.
 */
package com.pelvavex.mobileapp.domain.usecase.device

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.modules.data.model.Service
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CheckPairingUseCase @Inject constructor(private val deviceRepository: DeviceRepository,
                                              private val scheduler: RxScheduler) {
  /**
   * A single shared error instance that signals the retry budget is used up.
   */
  object ExceedPairingTime : RuntimeException()

  fun checkPairingDeviceOnce(
      deviceId: String, code: String, maxRetries: Int, service: Service): Completable {
    /**
     * Counts not-found failures across resubscriptions; with maxRetries = 3, failures one to three
     * each wait and the fourth emits ExceedPairingTime.
     */
    var retries = 0
    // While the pairing is not found yet, check again every 5 seconds up to maxRetries times
    return deviceRepository.checkPairing(deviceId, code, service.realName)
        .retryWhen { flowable ->
          flowable.flatMap { throwable ->
            if (throwable is DeviceRepository.PairingNotFoundException) {
              retries++
              if (retries <= maxRetries) {
                Flowable.timer(5000L, TimeUnit.MILLISECONDS,
                    scheduler.computation())
              } else {
                Flowable.error(ExceedPairingTime)
              }
            } else {
              Flowable.error(throwable)
            }
          }
        }
  }
}
