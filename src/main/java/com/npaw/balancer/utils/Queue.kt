/*
 * Bounded list guarded by a synchronized wrapper that keeps only the newest size elements and
 * drops the oldest on overflow. Readers get copies rather than the live list.
 */
package com.npaw.balancer.utils

import java.util.Collections

class Queue<T>(val size: Int) {

    private val list = Collections.synchronizedList(mutableListOf<T>())

    /**
     * Example: with size 3 holding a, b, c, adding d evicts a. With size 0, every add leaves the
     * list empty.
     */
    fun add(data: T) {
        list.add(data)
        while (list.size > size) {
            removeFirst()
        }
    }

    private fun removeFirst(): T? {
        if (list.isEmpty()) {
            return null
        }
        return list.removeFirst()
    }

    fun peek(): T? {
        if (list.isEmpty()) {
            return null
        }
        return list.first()
    }

    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    fun copyArray(): MutableList<T> {
        return list.toMutableList()
    }

    /**
     * If n is at least the element count, the whole copy is returned. The sublist is a view of the
     * copy, not of the live list.
     */
    fun lastn(n: Int): List<T> {
        val copy = list.toMutableList()
        return if (copy.size > n) {
            copy.subList(copy.size - n, copy.size)
        } else {
            copy
        }
    }

}
