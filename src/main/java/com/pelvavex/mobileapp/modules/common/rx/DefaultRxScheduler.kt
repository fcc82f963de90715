/*
 * Supplies RxJava's shared io and computation pools and the Android main-thread scheduler behind
 * the RxScheduler interface. Callers depend only on that interface, so another implementation can
 * be injected in its place.
 */
package com.pelvavex.mobileapp.modules.common.rx

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultRxScheduler @Inject constructor() : RxScheduler {

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
