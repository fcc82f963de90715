/*
 * Turns any Throwable from a network call into a string the UI can show, through
 * Throwable.toErrorMessage. For HTTP errors the server's own message is preferred: first as an
 * ErrorResponse read with Gson, then by status code through the handle functions, where 401 and
 * 500 parse the body as JSON. Connection failures map to the network error string, and anything
 * else maps to the general error string. The handle functions mostly ignore the error they receive
 * and return a fixed resource string.
 */
package com.pelvavex.mobileapp.modules.common

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelvavex.mobileapp.R

import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

fun handleUnknownError(
    error: Throwable,
    context: Context
): String =
    context.getString(R.string.error_general)

fun handleJsonError(
    error: JSONException,
    context: Context
): String =
    context.getString(R.string.error_general)

fun handleConnectionError(context: Context): String =
    context.getString(R.string.error_net)

/**
 * Reads the HTTP error body as JSON; a missing, empty or non-JSON body gives the general error.
 * When "message" is present, a present "error" value wins over it: {"message":"m","error":"e"}
 * gives "e", {"message":"m"} gives "m". A missing or JSON-null "message" gives the general error.
 */
fun handleUnauthorizedError(
    error: HttpException,
    context: Context
): String {
    val errorJsonString = error
        .response()
        ?.errorBody()
        ?.string()

    if (errorJsonString.isNullOrEmpty()) {
        return context.getString(R.string.error_general)
    }

    return try {
        val errorJson = JSONObject(errorJsonString)

        if (errorJson.isNull("message")) {
            context.getString(R.string.error_general)
        } else {
            errorJson.getString("message")
                .let { message ->
                    if (errorJson.isNull("error"))
                        message else errorJson.getString("error")
                }
        }

    } catch (error: JSONException) {
        context.getString(R.string.error_general)
    }

}

/**
 * Server errors share the 401 body parsing, so a 500 with a JSON message shows that message.
 */
fun handleInternalServerError(
    error: HttpException,
    context: Context
): String =
    handleUnauthorizedError(error, context)

fun handleUnknownHttpError(
    error: HttpException,
    context: Context
): String =
    context.getString(R.string.error_general)

fun handleIoError(
    error: IOException,
    context: Context
): String =
    context.getString(R.string.error_general)

/**
 * Convert throwable error into Error message returned by the server or general error from [R.string.error_general]
 */
fun Throwable.toErrorMessage(
    context: Context
): String {
    // The Gson result is used only when its message is non-null; an absent body, a
    // JsonParseException or a null message falls through to the status-code handling.
    return if (this is HttpException) {
        this
            .response()
            ?.errorBody()
            ?.string()
            ?.let { jsonString ->
                try {
                    Gson().fromJson(jsonString, ErrorResponse::class.java)
                } catch (error: JsonParseException) {
                    null
                }
            }?.message ?: try {
            // An IOException or JSONException raised while building the code-specific message
            // degrades to the general error string rather than escaping.
            when (this.code()) {
                401 -> {
                    handleUnauthorizedError(this, context)
                }
                500 -> {
                    handleInternalServerError(this, context)
                }
                else -> {
                    handleUnknownHttpError(this, context)
                }
            }
        } catch (error: IOException) {
            handleIoError(error, context)
        } catch (error: JSONException) {
            handleJsonError(error, context)
        }
    } else if (this is ConnectException || this is UnknownHostException) {
        // Tested before the IOException branch because both types extend IOException; in the other
        // order they would get the general message instead of the network one.
        handleConnectionError(context)
    } else if (this is IOException) {
        handleIoError(this, context)
    } else {
        handleUnknownError(this, context)
    }
}
