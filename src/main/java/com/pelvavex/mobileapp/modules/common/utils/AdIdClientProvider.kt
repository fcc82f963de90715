package com.pelvavex.mobileapp.modules.common.utils

/**
 * Interface to Provide AdIdentifier
 */
interface AdIdClientProvider {

    /**
     * Determine the Advertising ID client info and set the value to stored key value pair.
     */
    fun determineAdvertisingInfo()
}
