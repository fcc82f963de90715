/*
 * Registers the receiving Disposable with the given handler through add.
 */
@file:JvmName("DisposableHandlerKt")

package com.pelvavex.mobileapp.modules.common.disposable

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.forDisposing(disposableHandler: DisposableHandler) {
    disposableHandler.add(this)
}
