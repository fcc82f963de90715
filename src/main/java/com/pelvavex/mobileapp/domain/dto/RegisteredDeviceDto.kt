package com.pelvavex.mobileapp.domain.dto

//  "id": "...",
//  "name": "...",
//  "model": "...",
//  "manufacturer": "..."
data class RegisteredDeviceDto(val id: String,
                               val name: String,
                               val model: String,
                               val manufacturer: String)
