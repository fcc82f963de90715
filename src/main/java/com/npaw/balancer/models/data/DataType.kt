/*
 * Pairs each payload kind with a Byte code; byteValue and parse convert between the two.
 */
package com.npaw.balancer.models.data

enum class DataType (private val value: Byte) {

    UNKNOWN(-1),
    DATA(0),
    MESSAGE(1),
    BANDWIDTH_TEST(2);

    fun byteValue(): Byte = value

    companion object {
        /**
         * Scans the constants in order and returns the first match; any byte with no match returns
         * UNKNOWN.
         */
        fun parse(value: Byte): DataType {
            values().forEach {
                if (value == it.byteValue()) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
