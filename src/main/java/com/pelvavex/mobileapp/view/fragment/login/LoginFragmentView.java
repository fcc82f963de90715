/*
 * Declares the callbacks a login screen exposes: toggling a loading indicator, reporting network,
 * login and account-check errors, clearing credentials, showing or animating the login form,
 * signalling success, starting Google or Amazon sign-in, requesting a postal code, showing
 * agreement conditions and applying configuration.
 */
package com.pelvavex.mobileapp.view.fragment.login;

import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState;
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel;
import com.pelvavex.mobileapp.view.fragment.LoginFragment;

public interface LoginFragmentView {

    void showLoading(boolean show);

    void onNetError();

    void onLoginError(String msg);

    void cleanUsernameAndPassword();

    void showLogin();

    void animateLogin(LoginFragment.OnLoginAnimationListener mListener);

    void onLoginSuccess(boolean cachedUser);

    void onCheckLoginError(ForbiddenAccountState errorCode);

    void onStartGoogle();

    void onStartAmazon();

    void onRequestPostalCode();

    void onDisplayAgreementConditions();

    void setConfig(ConfigModel config);
}
