/*
 * App-wide singleton that gathers disposables in one CompositeDisposable and releases them on
 * dispose().
 */
package com.pelvavex.mobileapp.modules.common.lifecycle

import com.pelvavex.mobileapp.modules.common.disposable.DisposableHandler

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppDisposableHandler @Inject constructor() : DisposableHandler {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun add(vararg disposables: Disposable?) {
        // A null element fails at !! with a NullPointerException, and any elements before it have
        // already been added.
        for (disposable in disposables) compositeDisposable.add(disposable!!)
    }

    override fun dispose() {
        // clear() disposes the current items but keeps the composite reusable, so later add calls
        // still track new disposables.
        compositeDisposable.clear()
    }
}
