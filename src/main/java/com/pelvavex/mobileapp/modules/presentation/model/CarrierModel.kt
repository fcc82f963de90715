/*
 * Carries carrier settings as nullable strings, a P2P flag and an optional P2pEntity. Only name,
 * urlWipeOut and imageMultimedia can change after construction.
 */
package com.pelvavex.mobileapp.modules.presentation.model

import com.pelvavex.mobileapp.modules.data.entity.user.P2pEntity

import java.io.Serializable

class CarrierModel (
		var name: String?,
		var urlWipeOut: String?,
		var imageMultimedia: String?,
		val imageHello: String?,
		val urlQr: String?,
		val urlPms: String?,
		val urlServices: String?,
		val languages: String?,
        val isP2P : Boolean,
        val p2p: P2pEntity?
) : Serializable
