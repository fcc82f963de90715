/*
 * Maps status strings to user states; getByStatus needs an exact, case-sensitive match and returns
 * NONE for unknown input.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class UserStatus(val status: String) {
    ACTIVE("activo"),
    CANCELLLED("cancelado"),
    ANONYMOUS("anonymous"),
    ANONYMOUSERROR("anonymousError"),
    NONE("");

    val isAnonymous get() = (this == ANONYMOUS)

    companion object{
        fun getByStatus(status: String) : UserStatus {
            values().forEach { userStatus ->
                if(userStatus.status == status) return userStatus
            }
            return NONE
        }
    }
}
