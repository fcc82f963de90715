/*
 * Callbacks a navigation header implements to show a user or a login button.
 */
package com.pelvavex.mobileapp.view.fragment.navheader;

import com.pelvavex.mobileapp.modules.presentation.model.UserModel;

public interface NavHeaderFragmentView {

    void showUser(UserModel user);

    void showLoginButton(UserModel userLogout);
}
