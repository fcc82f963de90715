/*
 * Pairs an event id with a resume position in seconds, defaulting to "0" and 0.
 */
package com.pelvavex.mobileapp.modules.data.entity.user

data class UserPlaybackEntity(

  val eventId: String,

  val seguirViendoSeconds: Int

) {

  constructor(
  ) : this(
    eventId = "0",
    seguirViendoSeconds = 0
  )

}
