/*
 * Single-method contract that tells whether a menu option may appear at a given location, and
 * ILocationController implements it.
 */
package com.pelvavex.mobileapp.modules.common.controller.location

import com.pelvavex.mobileapp.modules.common.controller.option.Option
import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation

interface LocationController {

    fun isActionAvailableInLocation(option: Option, location: OptionsMenuLocation): Boolean
}
