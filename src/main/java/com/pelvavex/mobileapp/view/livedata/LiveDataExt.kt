/*
 * Extension helpers for LiveData: one hands each SingleShotEvent payload to the callback at most
 * once, the other observes forever but detaches after the first change.
 */
package com.pelvavex.mobileapp.view.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<SingleShotEvent<T>>.observeSingleShotEvent(
    lifecycleOwner: LifecycleOwner,
    observer: (t: T) -> Unit
) {
    observe(lifecycleOwner, Observer {
        // Reading contentIfNotHandled marks the event handled, so a redelivered event yields null
        // and skips the callback.
        it?.contentIfNotHandled?.let { t -> observer(t) }
    })
}

fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            removeObserver(this)
            // Passes the LiveData's current value rather than t; a null value never reaches
            // observer.
            value?.let(observer)
        }
    })
}
