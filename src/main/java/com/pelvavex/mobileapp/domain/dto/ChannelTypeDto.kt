/*
 * Carries a channel type's identity, order, presentation style and limit; shows alone is mutable
 * and may be null.
 */
package com.pelvavex.mobileapp.domain.dto

data class ChannelTypeDto(val id: String,
                          val name: String,
                          val type: String,
                          val order: Int,
                          val presentationType: String,
                          val limit: Int,
                          var shows: List<ShowDto>?)
