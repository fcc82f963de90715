/*
 * Callbacks a change-password screen receives: success, an error message, a request to show the
 * agreement conditions, and their acceptance.
 */
package com.pelvavex.mobileapp.view.fragment.change_pwd;

public interface ChangePwdFragmentView {
    void onChangePwdSuccess();

    void onError(String errorMessage);

    void onDisplayAgreementConditions();

    void onConditionsAccepted();
}
