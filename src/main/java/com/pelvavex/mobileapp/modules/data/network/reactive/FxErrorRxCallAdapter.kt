/*
 * Maps failures from Retrofit calls to app-specific errors. A 403 response whose JSON body has
 * both an error and a message becomes ForbiddenAccountStateException, and every other failure
 * passes through unchanged. There is one transform function per reactive type, and each hands the
 * status and body check to mapForbiddenAccountStateException. They serve as onErrorResumeNext
 * handlers, so the error stream they return replaces the failed one.
 */
package com.pelvavex.mobileapp.modules.data.network.reactive

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelvavex.mobileapp.modules.data.network.exception.ForbiddenAccountStateException
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.typeadapters.ErrorTypeAdapter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.HttpException
import retrofit2.Response

/**
 * RxCallAdapter adds Fx specific error handling logic to the network request.
 */

@Throws(IOException::class)
fun <T : Any> transformSingleThrowable(throwable: Throwable): Single<T> {
    // Only an HttpException carries a Retrofit response. A null response or a null mapping falls
    // through to re-emit the original throwable.
    if (throwable is HttpException) {
        throwable.response()?.let { response ->
            mapForbiddenAccountStateException(response)?.let {
                return Single.error(it)
            }
        }
    }
    return Single.error(throwable)
}

@Throws(IOException::class)
fun transformCompletableThrowable(throwable: Throwable): Completable {
    if (throwable is HttpException) {
        throwable.response()?.let { response ->
            mapForbiddenAccountStateException(response)?.let {
                return Completable.error(it)
            }
        }
    }
    return Completable.error(throwable)
}

@Throws(IOException::class)
fun <T : Any> transformObservableThrowable(throwable: Throwable): Observable<T> {
    if (throwable is HttpException) {
        throwable.response()?.let { response ->
            mapForbiddenAccountStateException(response)?.let {
                return Observable.error(it)
            }
        }
    }
    return Observable.error(throwable)
}

@Throws(IOException::class)
fun <T : Any> transformMaybeThrowable(throwable: Throwable): Maybe<T> {
    if (throwable is HttpException) {
        throwable.response()?.let { response ->
            mapForbiddenAccountStateException(response)?.let {
                return Maybe.error(it)
            }
        }
    }
    return Maybe.error(throwable)
}

@Throws(IOException::class)
fun <T : Any> transformFlowableThrowable(throwable: Throwable): Flowable<T> {
    if (throwable is HttpException) {
        throwable.response()?.let { response ->
            mapForbiddenAccountStateException(response)?.let {
                return Flowable.error(it)
            }
        }
    }
    return Flowable.error(throwable)
}

@Throws(IOException::class)
fun mapForbiddenAccountStateException(response: Response<*>): ForbiddenAccountStateException? {
    // Any status other than 403 returns null at once, so a 401 or a 500 keeps its HttpException.
    if (response.code() != HttpURLConnection.HTTP_FORBIDDEN) return null

    response.errorBody()?.let { errorBody ->
        errorBody.string()?.let { rawJson ->
            try {
                // A new Gson is built on each call, with ErrorTypeAdapter registered so that the
                // error field deserializes into ForbiddenAccountState.ErrorType.
                val errorStateDefinition: ForbiddenAccountState? = Gson().newBuilder()
                    .registerTypeAdapter(
                        ForbiddenAccountState.ErrorType::class.java,
                        ErrorTypeAdapter()
                    )
                    .create()
                    .fromJson(rawJson, ForbiddenAccountState::class.java)

                // Both fields must be non-null. A 403 body with an error but no message yields
                // null and keeps the HttpException, and so does an empty body, which Gson parses
                // as null. The new exception carries no message or cause.
                if (errorStateDefinition?.error != null && errorStateDefinition.message != null) {
                    return ForbiddenAccountStateException()
                }
            } catch (e: JsonSyntaxException) {
                return null
            }
        }
    }
    return null
}
