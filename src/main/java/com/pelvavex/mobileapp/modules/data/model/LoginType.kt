/*
 * Three login kinds as a plain enum with no attached values.
 */
package com.pelvavex.mobileapp.modules.data.model

enum class LoginType {
    TVUp,
    Amazon,
    Google
}
