/*
 * LiveData helpers that consume SingleShotEvent content once, observe a single value and then
 * detach, or merge two sources through a MediatorLiveData.
 */
package com.pelvavex.mobileapp.modules.common.viewmodel.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<SingleShotEvent<T>>.observeSingleShotEvent(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    observe(lifecycleOwner) { event ->
        event.getContentIfNotHandled()?.let { observer(it) }
    }
}

fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            // The observer is removed before the callback runs, so a value set inside the callback
            // does not reach it again.
            this@observeOnce.removeObserver(this)
            observer(t)
        }
    })
}

fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(this) {
        // Either source reads both current values, and a side that has not emitted yet is passed
        // as null.
        result.value = block(this.value, liveData.value)
    }
    result.addSource(liveData) {
        result.value = block(this.value, liveData.value)
    }
    return result
}
