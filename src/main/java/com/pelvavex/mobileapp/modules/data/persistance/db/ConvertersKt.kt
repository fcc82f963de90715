/*
 * Reified Gson.fromJson extension that builds the TypeToken from the call's type argument.
 */
@file:JvmName("ConvertersKt")

package com.pelvavex.mobileapp.modules.data.persistance.db

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson<T>(json, object : TypeToken<T>() {}.type)
