/*
 * Fixed set of streaming services, each with an internal key and a display label.
 */
package com.pelvavex.mobileapp.modules.data.model

sealed class Service(val realName: String, val displayName: String) {
    object TVUp : Service("tvup", "TVUp")
    object Tivify : Service("tivify", "Tivify")
    object MundoGo : Service("mundo_go", "MundoGo")
    object SimpleTV : Service("simpletv", "SimpleTV")

    companion object {
        /**
         * Matches exact realName keys only. Any other string, including one that differs only in
         * case, falls back to TVUp.
         */
        fun fromString(str: String): Service {
            return when (str) {
                SimpleTV.realName -> SimpleTV
                Tivify.realName -> Tivify
                MundoGo.realName -> MundoGo
                else -> TVUp
            }
        }
    }
}
