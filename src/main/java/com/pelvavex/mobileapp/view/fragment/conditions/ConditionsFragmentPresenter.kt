/*
 * Loads the terms and conditions, sends their acceptance, and routes each result to the attached
 * view. setView must be called before either request finishes, because view and context are
 * lateinit and a callback would otherwise throw. Both requests handle errors the same way. HTTP
 * errors show the raw error body text, unknown host and socket timeout errors show the network
 * error, and anything else shows the throwable's message. Subscriptions are kept in one
 * CompositeDisposable so that dispose can cancel them together.
 */
package com.pelvavex.mobileapp.view.fragment.conditions

import android.content.Context
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.device.AcceptConditionsUseCase
import com.pelvavex.mobileapp.domain.usecase.device.GetConditionsUseCase
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class ConditionsFragmentPresenter @Inject constructor(
        private val getConditionsUseCase: GetConditionsUseCase,
        private val acceptConditionsUseCase: AcceptConditionsUseCase,
        private val userDataManager: UserDataManager,
        private val scheduler: RxScheduler
) {

    /**
     * Set only through setView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: ConditionsFragmentView
    private lateinit var context: Context
    private val compositeDisposable = CompositeDisposable()

    fun setView(view: ConditionsFragmentView, context: Context) {
        this.view = view
        this.context = context
    }

    fun getConditions() {
        // Emits one Conditions value, which onSuccess passes to showConditionsPage.
        getConditionsUseCase.getConditionsOnce()
                .applyIOScheduler(scheduler)
                .subscribeBy(
                        onError = { error ->
                            if (error is HttpException) {
                                var msg = context.getString(R.string.error_general)
                                error.response()?.errorBody()?.let {
                                    // The body is shown as plain text without parsing. The general
                                    // message stays only when the response has no body.
                                    msg = it.string()
                                }
                                view.showError(msg)
                            } else if (error is UnknownHostException || error is SocketTimeoutException) {
                                view.showNetError()
                            } else {
                                view.showError(error.message)
                            }
                        },
                        onSuccess = { view.showConditionsPage(it) }
                ).addTo(compositeDisposable)
    }

    /**
     * The request completes with no value, so success is handled in onComplete. There the
     * acceptance is stored in UserDataManager before showPage, so reads made after showPage find
     * it accepted.
     */
    fun acceptConditions() {
        acceptConditionsUseCase.acceptConditionsOnce()
                .applyIOScheduler(scheduler)
                .subscribeBy(
                        onError = { error ->
                            if (error is HttpException) {
                                var msg = context.getString(R.string.error_general)
                                error.response()?.errorBody()?.let {
                                    msg = it.string()
                                }
                                view.showError(msg)
                            } else if (error is UnknownHostException || error is SocketTimeoutException) {
                                view.showNetError()
                            } else {
                                view.showError(error.message)
                            }
                        },
                        onComplete = {
                            userDataManager.updateAgreementConditions(true)
                            view.showPage()
                        }
                ).addTo(compositeDisposable)
    }

    /**
     * Drops the pending requests, so no callback reaches a view that is gone.
     */
    fun dispose() {
        // clear leaves the composite usable, unlike dispose, so later requests can still be added
        // to it.
        compositeDisposable.clear()
    }
}
