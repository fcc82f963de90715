/*
 * Endpoint paths for anonymous login and user ID creation, a sixty-second time-to-live with a
 * millisecond factor, and two fixed strings under SecretUrl.
 */
package com.pelvavex.mobileapp.modules.data.utils

object User {

    object Anonymous {
        const val tokenLoginUrl = "/v4/auth/loginB2C"
        const val tokenLoginSimpleTVUrl = "/v1/simpletv/login"
        const val userCreateIdUrl = "/user/createId"
        const val ttlSeconds = 60
        const val timeMillis = 1000
    }

    object SecretUrl {
        const val anonymous = "=oefE7vgR0/WBOLfsJs7FJcl35v+U5gK7L1Pa5+fIOK4"
        const val login = "=A+oI+n7a9jU7riDUpv/3VpwF5uwsx3sBuV/RIo/E3n6"
    }
}
