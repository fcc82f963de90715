package com.pelvavex.mobileapp.modules.data.model

/** Enum de Rangos de Hora para Control de padres. */
enum class ParentalControlTimeFrameType(val value: String) {
    /**
     * Each string matches a ParentalControlSettings.Time constant name.
     */
    MORNING("Morning"),

    AFTERNOON("Afternoon"),

    NIGHT("Night");
}
