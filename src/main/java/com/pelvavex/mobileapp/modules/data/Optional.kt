/*
 * Holds a possibly null value: isPresent tells whether it is set, get throws IllegalStateException
 * when it is not, and of and empty act as factories.
 */
package com.pelvavex.mobileapp.modules.data

class Optional<T> {
    private var payload: T?

    constructor(payload: T?) {
        this.payload = payload
    }

    val isPresent: Boolean get() = payload != null

    fun get(): T {
        return payload ?: throw IllegalStateException("Null payload")
    }

    companion object {
        fun <T> of(payload: T): Optional<T> {
            return Optional(payload)
        }

        fun <T> empty(): Optional<T> {
            return Optional(null)
        }
    }
}
