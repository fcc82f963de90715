/*
 * Used for show and season in RecordingDto; id may be null, status may not.
 */
package com.pelvavex.mobileapp.domain.dto

class RecordingStatusDto(val id: String?,
                         val status: Int){}
