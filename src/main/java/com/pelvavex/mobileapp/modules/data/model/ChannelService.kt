/*
 * Maps each channel service to the exact string checked against Channel.services. The free
 * variants end in a space and "Free".
 */
package com.pelvavex.mobileapp.modules.data.model

enum class ChannelService(val value: String) {
    Live("Live"),
    Timeshift("Timeshift"),
    Multipantalla("Multipantalla"),
    Grabaciones("Grabaciones"),
    TeLoPerdiste("TeLoPerdiste"),
    GrabacionesFree("Grabaciones Free"),
    TeLoPerdisteFree("TeLoPerdiste Free"),
    RestartLiveFree("RestartLive Free"),
    RestartLive("RestartLive")
}
