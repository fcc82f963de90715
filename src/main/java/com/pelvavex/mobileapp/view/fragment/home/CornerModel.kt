/*
 * Carries an id, an optional title and a replaceable image string, serializable through java.io.
 */
package com.pelvavex.mobileapp.view.fragment.home

import java.io.Serializable

data class CornerModel (val id:String, val title:String?, var image:String?) : Serializable
