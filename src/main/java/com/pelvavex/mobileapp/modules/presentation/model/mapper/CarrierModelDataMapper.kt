/*
 * Converts a data-layer Carrier into a CarrierModel by copying each field unchanged, except the
 * languages list, which is joined into one string. The work is done in the nested Mapper object,
 * so callers reach it directly instead of through the injected class instance.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.modules.data.model.Carrier
import com.pelvavex.mobileapp.modules.presentation.model.CarrierModel
import javax.inject.Inject

class CarrierModelDataMapper @Inject constructor() {

    object Mapper {
        fun transform(carrier: Carrier): CarrierModel {
            val name = carrier.name
            val urlWipeOut = carrier.urlWipeOut
            val imageMultimedia = carrier.imageMultimedia
            val imageHello = carrier.imageHello
            val urlQr = carrier.urlQr
            val urlPms = carrier.urlPms
            val urlServices = carrier.urlServices

            var languages = ""
            carrier.languages?.let { languages = it.arrToString() }
            val isP2p = carrier.isP2P
            val p2p = carrier.p2p
            return CarrierModel(name, urlWipeOut, imageMultimedia, imageHello, urlQr,
                urlPms, urlServices, languages, isP2p, p2p)
        }

        /**
         * Joins entries with no separator, so [es, en] becomes esen. A null languages list never
         * reaches this function, and languages then stays empty.
         */
        private fun List<String>.arrToString(): String {
            var s = ""
            for (str in this) {
                s += str
            }
            return s
        }
    }
}
