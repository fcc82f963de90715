/*
 * One shared PublishSubject carries every published object, and listeners receive only later items
 * of the requested class.
 */
package com.pelvavex.mobileapp.modules.data.bus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object RxEventBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(item: Any) {
        publisher.onNext(item)
    }

    /**
     * ofType also passes subclasses, so listening for ContentNavigation receives every navigation
     * event.
     */
    fun <T : Any> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
