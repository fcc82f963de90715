/*
 * Adds RxJava subscription tracking: subscriptions tagged with forDisposing() are gathered and
 * disposed together when the ViewModel is cleared.
 */
package com.pelvavex.mobileapp.modules.common.viewmodel

import com.pelvavex.mobileapp.modules.data.error.Logger

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo

abstract class RxViewModel(logger: Logger) : CommonViewModel(logger) {

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes the held subscriptions but leaves the container usable.
        compositeDisposable.clear()
    }

    protected fun Disposable.forDisposing(): Disposable {
        return this.addTo(compositeDisposable)
    }
}
