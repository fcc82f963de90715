/*
 * Serializable carrier configuration that holds branding images, service URLs, languages, user
 * plans and P2P settings, and exposes one combined P2P switch.
 */
package com.pelvavex.mobileapp.modules.data.model

import com.pelvavex.mobileapp.modules.data.entity.user.P2pEntity
import java.io.Serializable

data class Carrier(
    val id: String,
    val name: String?,
    val code: String?,
    val languages: List<String>?,
    val isHotel: Boolean?,
    val urlWipeOut: String?,
    val urlQr: String?,
    val urlPms: String?,
    val urlServices: String?,
    val imageMultimedia: String?,
    val imageHello: String?,
    val logo: String?,
    val whiteLogo: String?,
    val logoServicio: String?,
    val isP2P: Boolean,
    val autostart: Boolean,
    val freemiumFilter: Boolean,
    val p2p: P2pEntity?,
    val plan: List<UserPlan>?
) : Serializable {
    /**
     * The no-argument form gives an empty id, null for every nullable field and false for all
     * three flags.
     */
    constructor() : this("", null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null)

    /**
     * Both the isP2P flag and the p2p entity's own check must be true. A null p2p yields false.
     */
    val isP2pEnabled: Boolean
        get() = isP2P && p2p?.isP2pEnabled() ?: false
}
