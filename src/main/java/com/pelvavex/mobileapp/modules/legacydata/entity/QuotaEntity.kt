/*
 * Counters used, medias and quota start at 0; their setters are private.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import java.io.Serializable

class QuotaEntity : Serializable {
    var used = 0
        private set
    var medias = 0
        private set

    var quota = 0
        private set
}
