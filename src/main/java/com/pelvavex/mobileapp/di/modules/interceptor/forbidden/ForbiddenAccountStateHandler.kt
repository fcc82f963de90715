/*
 * Turns the body of a forbidden HTTP response into a ForbiddenAccountState and reports it to a
 * listener. Gson parses the body with a custom adapter for the error enum, and the body is read
 * from a cloned buffer. A missing body, malformed JSON or a null parse result means no report. A
 * DiskAllocation error is also never reported.
 */
package com.pelvavex.mobileapp.di.modules.interceptor.forbidden

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountStateListener
import com.pelvavex.mobileapp.modules.legacydata.forbidden.typeadapters.ErrorTypeAdapter

import java.io.IOException
import java.nio.charset.Charset

import javax.inject.Inject

import okhttp3.Response
import okhttp3.ResponseBody

class ForbiddenAccountStateHandler @Inject constructor(
    private val forbiddenAccountStateListener: ForbiddenAccountStateListener
) : ForbiddenResponseHandler {

    @Throws(IOException::class)
    override fun onForbiddenResponse(response: Response) {
        val body = response.body

        var accountState: ForbiddenAccountState? = null

        if (body != null) {
            // A new Gson is built on each call, with ErrorTypeAdapter registered only for
            // ForbiddenAccountState.ErrorType.
            val gson = GsonBuilder()
                .registerTypeAdapter(
                    ForbiddenAccountState.ErrorType::class.java,
                    ErrorTypeAdapter()
                )
                .create()

            try {
                val bodyAsString = body.obtainResponseBodyAsStringSafely()
                // Gson returns null for an empty string, so an empty body leaves accountState
                // null.
                accountState = gson.fromJson(
                    bodyAsString,
                    ForbiddenAccountState::class.java
                )
            } catch (e: JsonSyntaxException) {
                // A body that is not a valid account state is ignored
            }
        }

        // For example, error DiskAllocation is dropped here, while any other parsed error reaches
        // the listener.
        if (accountState != null && accountState.error != ForbiddenAccountState.ErrorType.DiskAllocation) {
            forbiddenAccountStateListener.onForbiddenAccountState(accountState)
        }

    }

    // Reads a copy of the buffered body so the original response stays consumable
    @Throws(IOException::class)
    private fun ResponseBody.obtainResponseBodyAsStringSafely(): String {
        val source = source()
        // Requesting Long.MAX_VALUE bytes makes the source buffer the whole body, or stop at its
        // end.
        source.request(Long.MAX_VALUE)

        // clone reads a copy, so the bytes stay in the original buffer; a null buffer yields "".
        return source.buffer?.clone()?.readString(Charset.forName("UTF-8")).orEmpty()
    }
}
