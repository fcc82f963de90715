/*
 * Contract for collecting RxJava disposables and releasing them together later.
 */
package com.pelvavex.mobileapp.modules.common.disposable

import io.reactivex.rxjava3.disposables.Disposable

interface DisposableHandler {

    fun add(vararg disposables: Disposable?)

    fun dispose()

}
