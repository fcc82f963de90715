/*
 * Abstract contract turning a T, or a list of Ts, into Q.
 */
package com.pelvavex.mobileapp.modules.data.entity.user.mapper

abstract class BaseMapper<T, Q> {
    abstract fun transform(item: T): Q
    abstract fun transform(item: List<T>): List<Q>
}
