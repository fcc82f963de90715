/*
 * Holds an integer image value and a text string as one value-equality record.
 */
package com.pelvavex.mobileapp.utils.carousel

internal data class DataModel (val img : Int, val text : String)
