/*
 * Serializable result whose defaults are ok true with empty error_code and msg.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import java.io.Serializable

class PlayEntity : Serializable {
    var ok = true
    var error_code = ""
    var msg = ""
}
