/*
 * Lists the user plan types, each paired with its string code.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class UserType(val value: String) {
    FREEMIUM("TFREE"),
    PREMIUM("TPREMIUM"),
    PLUS("TPLUS"),
    UNDEFINED("UNDEFINED"),
    ANONYMOUS("TIVIFYANONYMOUS"),
    AMAZON("AMAZON"),
    GOOGLE("GOOGLE")
}
