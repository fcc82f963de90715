/*
 * Turns the body of a forbidden response into a ForbiddenAccountState and passes it to the
 * injected listener. A new Gson is built on each call with ErrorTypeAdapter registered for the
 * ErrorType field. Malformed JSON is swallowed and leads to no callback. An IOException from
 * reading the body reaches the caller.
 */
package com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountStateListener
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.typeadapters.ErrorTypeAdapter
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
        // A response with no body yields null, so the listener is not called.
        val forbiddenAccountState: ForbiddenAccountState? = response.body?.let {
            Gson().newBuilder()
                .registerTypeAdapter(
                    ForbiddenAccountState.ErrorType::class.java,
                    ErrorTypeAdapter()
                )
                .create()
                .run {
                    try {
                        fromJson(
                            it.obtainResponseBodyAsStringSafely(),
                            ForbiddenAccountState::class.java
                        )
                    } catch (exception: JsonSyntaxException) {
                        // A syntax error in the body counts as no account state and does not fail
                        // the call.
                        null
                    }
                }
        }

        forbiddenAccountState?.let(forbiddenAccountStateListener::onForbiddenAccountState)
    }

    // Reads a copy of the buffered body so the original response body stays consumable
    @Throws(IOException::class)
    private fun ResponseBody.obtainResponseBodyAsStringSafely(): String {
        val content = this.source().run {
            // Requesting Long.MAX_VALUE bytes pulls the whole body into the buffer before it is
            // cloned.
            request(Long.MAX_VALUE)
            buffer.clone()
        }
        // The body is always decoded as UTF-8, whatever charset its content type names.
        val charset = Charset.forName("UTF-8")

        return content.readString(charset)
    }
}
