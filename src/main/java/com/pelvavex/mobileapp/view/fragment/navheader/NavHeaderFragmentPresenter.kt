/*
 * Loads the current user once and tells an attached view whether to show a login button or the
 * user's details. Results reach a view only if setView was called with a non-null view before the
 * use case emits, because every callback goes through the nullable view reference. Failures are
 * only logged, and only HTTP ones, using the response error body as the message.
 */
package com.pelvavex.mobileapp.view.fragment.navheader

import android.util.Log
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.presentation.model.mapper.UserModelDataMapper
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import retrofit2.HttpException

class NavHeaderFragmentPresenter @Inject constructor(
        private val getUser: GetUserOnceUseCase,
        private val userModelDataMapper: UserModelDataMapper,
        private val userDataManager: UserDataManager,
        private val scheduler: RxScheduler
) {

    companion object {
        const val TAG = "NavHeaderFragmentPresenter"
    }

    /**
     * Null until setView supplies a view, or after setView(null); the safe calls drop results
     * while it is null.
     */
    private var view: NavHeaderFragmentView? = null

    fun getUser() {
        // Call the use case explicitly; a plain getUser() would resolve to this method
        getUser.invoke()
                .applyIOScheduler(scheduler)
                .subscribeBy(
                        onError = {
                            if (it is HttpException) {
                                // Only an HttpException carries a response whose error body can be
                                // read; other errors are ignored.
                                val response = it.response()!!
                                val errorBody: String
                                val body = response.errorBody()
                                if (body == null) {
                                    // A missing error body is logged as this fixed text, so Log.e
                                    // always gets a non-null message.
                                    errorBody = "errorbody empty"
                                } else {
                                    errorBody = body.string()
                                }
                                Log.e(TAG, errorBody)
                            }
                        },
                        onSuccess = {
                            if (it.isAnonymous()) {
                                // Anonymous users get the login button; in both branches the view
                                // receives the same mapped user model.
                                view?.showLoginButton(userModelDataMapper.transform(it))
                            } else view?.showUser(userModelDataMapper.transform(it))
                        }

                )
    }

    /**
     * Delegates straight to UserDataManager and does not depend on the view or on getUser having
     * run.
     */
    fun getNavHeaderTitle() = userDataManager.getNavHeaderTitle()

    fun setView(view: NavHeaderFragmentView?) {
        this.view = view
    }
}
