/*
 * Converts a carrier entity into the Carrier model by copying its fields and turning each nested
 * plan entity into a UserPlan through UserPlanEntityMapper.
 */
package com.pelvavex.mobileapp.modules.data.entity.user.mapper

import com.pelvavex.mobileapp.modules.data.entity.user.CarrierEntity
import com.pelvavex.mobileapp.modules.data.model.Carrier

object CarrierEntityMapper {

    fun transform(carrierEntity: CarrierEntity): Carrier {
        // Only isP2P and freemiumFilter get a default, so a null in either becomes false. Plans
        // keep their list order. The entity's urlQR and logoBlanco feed the urlQr and whiteLogo
        // parameters.
        return Carrier(
            id = carrierEntity.id,
            name = carrierEntity.name,
            code = carrierEntity.code,
            languages = carrierEntity.languages,
            isHotel = carrierEntity.isHotel,
            urlWipeOut = carrierEntity.urlWipeOut,
            urlQr = carrierEntity.urlQR,
            urlPms = carrierEntity.urlPms,
            urlServices = carrierEntity.urlServices,
            imageMultimedia = carrierEntity.imageMultimedia,
            imageHello = carrierEntity.imageHello,
            logo = carrierEntity.logo,
            whiteLogo = carrierEntity.logoBlanco,
            logoServicio = carrierEntity.logoServicio,
            isP2P = carrierEntity.isP2P ?: false,
            autostart = carrierEntity.autoStart,
            freemiumFilter = carrierEntity.freemiumFilter ?: false,
            p2p = carrierEntity.p2p,
            plan = carrierEntity.plans.map { params -> UserPlanEntityMapper.transform(params) }
        )
    }
}
