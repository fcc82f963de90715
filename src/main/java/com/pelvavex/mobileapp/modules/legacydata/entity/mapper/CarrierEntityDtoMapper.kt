/*
 * Converts a legacy carrier entity into a CarrierDto through the nested Mapper object, copying
 * fields one to one apart from a required name and a defaulted language list.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity.mapper

import com.pelvavex.mobileapp.domain.dto.CarrierDto
import com.pelvavex.mobileapp.modules.legacydata.entity.CarrierEntity

import javax.inject.Inject

class CarrierEntityDtoMapper @Inject constructor() {

    object Mapper {
        fun transform(carrierEntity: CarrierEntity): CarrierDto? {
            // A null name throws NullPointerException, while the other fields except languages may
            // pass through as null.
            val name = carrierEntity.name!!
            val urlWipeOut = carrierEntity.urlWipeOut
            val imageMultimedia = carrierEntity.imageMultimedia
            val imageHello = carrierEntity.imageHello
            val urlQR = carrierEntity.urlQR
            val urlPms = carrierEntity.urlPms
            val urlServices = carrierEntity.urlServices
            // A missing language list becomes a new empty list, so the DTO always gets a list.
            val languages = carrierEntity.languages ?: ArrayList()
            val p2p = carrierEntity.isP2P
            return CarrierDto(
                name,
                urlWipeOut,
                imageMultimedia,
                imageHello,
                urlQR,
                urlPms,
                urlServices,
                languages,
                p2p
            )
        }
    }
}
