/*
 * Wraps Retrofit's RxJava3 call adapters so that every failing reactive network call is logged and
 * then sent through the matching transform function, which can turn a 403 account-state response
 * into ForbiddenAccountStateException. The factory asks a stock RxJava3 factory for an adapter and
 * wraps the result. The wrapper keeps the response type and changes only the error path of the
 * adapted Completable, Single, Observable, Maybe or Flowable.
 */
package com.pelvavex.mobileapp.modules.data.network.reactive

import com.pelvavex.mobileapp.modules.data.error.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class DefaultRxJava2CallAdapterFactory(private val logger: Logger) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // A null here means the RxJava3 factory cannot handle this return type, and returning null
        // lets Retrofit try its next registered factory.
        val callAdapter = RxJava3CallAdapterFactory.create()
            .get(returnType, annotations, retrofit) ?: return null
        return FxRxJava2CallAdapterWrapper(callAdapter, logger)
    }

    class FxRxJava2CallAdapterWrapper<R>(
        private val rxJava2CallAdapter: CallAdapter<R, *>,
        private val logger: Logger
    ) : CallAdapter<R, Any> {
        override fun responseType(): Type {
            return rxJava2CallAdapter.responseType()
        }

        override fun adapt(call: Call<R>): Any {
            var rxSource = rxJava2CallAdapter.adapt(call)

            // doOnError runs before onErrorResumeNext, so the log records the original
            // HttpException even when it is later replaced. Any other adapted type is returned
            // undecorated.
            rxSource = when (rxSource) {
                is Completable -> {
                    rxSource.doOnError { logHttpException(it) }
                        .onErrorResumeNext(::transformCompletableThrowable)
                }
                is Single<*> -> {
                    rxSource.doOnError { logHttpException(it) }
                        .onErrorResumeNext(::transformSingleThrowable)
                }
                is Observable<*> -> {
                    rxSource.doOnError { logHttpException(it) }
                        .onErrorResumeNext(::transformObservableThrowable)
                }
                is Maybe<*> -> {
                    rxSource.doOnError { logHttpException(it) }
                        .onErrorResumeNext(::transformMaybeThrowable)
                }
                is Flowable<*> -> {
                    rxSource.doOnError { logHttpException(it) }
                        .onErrorResumeNext(::transformFlowableThrowable)
                }
                else -> rxSource
            }

            return rxSource
        }

        /**
         * An HttpException logs two lines, the response's string form and its HTTP status message.
         * Any other error logs only its message, which prints as null when the throwable has none.
         */
        private fun logHttpException(throwable: Throwable) {
            if (throwable is HttpException) {
                logger.log("HttpClient", "http request error: " + throwable.response(), Logger.Level.ERROR)
                logger.log("HttpClient", throwable.message(), Logger.Level.ERROR)
            } else {
                logger.log("HttpClient", "Error: ${throwable.message}", Logger.Level.ERROR)
            }
        }
    }
}
