/*
 * Adds one helper per RxJava type that moves subscription work onto the io scheduler and delivers
 * results on the main thread, both taken from the RxScheduler passed in.
 */
package com.pelvavex.mobileapp.modules.common.rx

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * subscribeOn sets where the upstream subscribes and runs; observeOn then switches every signal
 * after it to the main thread, so operators appended after this call also run there.
 */
fun Completable.applyIOScheduler(scheduler: RxScheduler): Completable = this
    .subscribeOn(scheduler.io())
    .observeOn(scheduler.mainThread())

/**
 * The T : Any bound matches RxJava 3, which rejects null items.
 */
fun <T : Any> Single<T>.applyIOScheduler(scheduler: RxScheduler): Single<T> = this
    .subscribeOn(scheduler.io())
    .observeOn(scheduler.mainThread())

fun <T : Any> Maybe<T>.applyIOScheduler(scheduler: RxScheduler): Maybe<T> = this
    .subscribeOn(scheduler.io())
    .observeOn(scheduler.mainThread())

fun <T : Any> Observable<T>.applyIOScheduler(scheduler: RxScheduler): Observable<T> = this
    .subscribeOn(scheduler.io())
    .observeOn(scheduler.mainThread())

fun <T : Any> Flowable<T>.applyIOScheduler(scheduler: RxScheduler): Flowable<T> = this
    .subscribeOn(scheduler.io())
    .observeOn(scheduler.mainThread())
