/*
 * Declares text lookup by integer id, optionally with message arguments.
 */
package com.pelvavex.mobileapp.modules.data.provider

interface StringProvider {
    fun provideString(id: Int): String
    fun provideString(id: Int, vararg message: String): String
    fun provideString(id: Int, message: String): String
}
