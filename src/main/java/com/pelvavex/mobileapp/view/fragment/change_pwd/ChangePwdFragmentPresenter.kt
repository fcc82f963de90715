/*
 * Runs the change-password screen. It checks the new password against its confirmation, sends the
 * stored old password with the new one through the use case, and reports the result to the
 * attached view. setOldPassword must run before checkNewPassword, or no request is made and a
 * general error is shown. The conditions-accepted flag in UserDataManager picks both the success
 * message and where the accept button leads.
 */
package com.pelvavex.mobileapp.view.fragment.change_pwd

import android.content.Context
import com.pelvavex.mobileapp.R
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.user.ChangePasswordUseCase
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.common.utils.TagManager
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.json.JSONObject
import retrofit2.HttpException
import javax.inject.Inject

class ChangePwdFragmentPresenter @Inject constructor(
    private val changePwdUseCase: ChangePasswordUseCase,
    private val scheduler: RxScheduler,
    private val userDataManager: UserDataManager,
    private val context: Context) {

    /**
     * Nullable, so calls made before setView, or after it is given null, reach no view.
     */
    private var view: ChangePwdFragmentView? = null
    private var oldPassword : String? = null

    fun setView(view: ChangePwdFragmentView?) {
        this.view = view
    }

    fun changePassword(old_password: String, new_password: String) {
        changePwdUseCase(old_password, new_password)
            .applyIOScheduler(scheduler)
            .subscribeBy(onError = {
                if (it is HttpException) {
                    var error: String = context.getString(R.string.error_general)
                    it.response()?.errorBody()?.let {
                        // A body that is not valid JSON gives null here instead of throwing, so
                        // the general message is kept.
                        val json = runCatching { JSONObject(it.string()) }.getOrNull()
                        if (json != null && !json.isNull("message")) {
                            error = json.getString("message")
                        }
                    }

                    view?.onError(error)
                } else {
                    // For errors other than HTTP ones, the throwable's own message is passed on,
                    // and it may be null.
                    view?.onError(it.message)
                }
            }, onSuccess = {
                view?.onChangePwdSuccess()
            })
    }

    fun checkNewPassword(newPassword: String, confirmPassword: String) {
        // The length error appears only when both strings are under 6 characters or both are over
        // 20. For example, lengths 5 and 8 skip it and go on to the equality check.
        if (newPassword.length < 6 && confirmPassword.length < 6 ||
            newPassword.length > 20 && confirmPassword.length > 20) {
            view?.onError(getErrorCharacter())
        } else {
            if (newPassword == confirmPassword) {
                oldPassword?.let {
                    changePassword(it, newPassword)
                } ?: view?.onError(context.getString(R.string.error_general))

            } else {
                view?.onError(context.getString(R.string.change_password_error_different_password))
            }
        }
    }

    fun setOldPassword(oldPassword: String?) {
        // Null or empty input is ignored, so an earlier non-empty value stays in place.
        if (!oldPassword.isNullOrEmpty()) {
            this.oldPassword = oldPassword
        }
    }

    /**
     * Gives TagManager the limits 20 and 6, under the keys max_character and min_character,
     * together with the error string resource.
     */
    private fun getErrorCharacter(): String {
        val map = LinkedHashMap<String, Any>()
        map["max_character"] = 20
        map["min_character"] = 6
        return TagManager().generate(context, R.string.change_password_error_incorrect_characters, map)
    }

    fun onTapAcceptButtonOnChangePasswordDialog() {
        if (userDataManager.isConditionsAccepted()) {
            view?.onConditionsAccepted()
        } else {
            view?.onDisplayAgreementConditions()
        }
    }

    fun getDialogMessage() : String {
        return if (userDataManager.isConditionsAccepted()){
            context.getString(R.string.change_password_success)
        } else
            context.getString(R.string.change_password_success_conditions_not_accepted)
    }
}
