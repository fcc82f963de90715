/*
 * Wraps a value so that getContentIfNotHandled returns it on the first call and null afterwards,
 * while peekContent always returns it.
 */
package com.pelvavex.mobileapp.modules.common.viewmodel.livedata

 class SingleShotEvent<T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null
        else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
