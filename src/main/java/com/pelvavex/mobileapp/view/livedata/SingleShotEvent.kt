package com.pelvavex.mobileapp.view.livedata

/**
 * Used as a wrapper for data that is exposed in a LiveData that represents an event.
 */
class SingleShotEvent<out T>(private val content: T) {

    /**
     * Whether the content has already been handled.
     */
    var hasBeenHandled = false
        private set

    /**
     * Returns the content and prevents its use again, or null if it's already been handled.
     */
    val contentIfNotHandled: T?
        get() = when (hasBeenHandled) {
            true -> null
            else -> {
                // The flag is set before returning, so a second read gets null. A null content
                // also reads as null.
                hasBeenHandled = true
                content
            }
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
