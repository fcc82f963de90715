/*
 * Shows the navigation drawer header. After injection in onCreate, onCreateView inflates the
 * layout, binds itself to the presenter and asks it for the user. The presenter answers through
 * showUser or showLoginButton. The host context must implement OnNavHeaderFragmentListener, which
 * receives close, login and user events; that reference is held only between attach and detach.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.MainComponent;
import com.pelvavex.mobileapp.modules.presentation.model.UserModel;
import com.pelvavex.mobileapp.view.fragment.navheader.NavHeaderFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.navheader.NavHeaderFragmentView;

import javax.inject.Inject;

public class NavHeaderFragment extends BaseFragment implements NavHeaderFragmentView {

    @Inject
    NavHeaderFragmentPresenter presenter;

    private ImageView mIvClose;
    private TextView mTvUsername;
    private Button loginButton;
    private OnNavHeaderFragmentListener mListener;

    public static NavHeaderFragment newInstance() {
        return new NavHeaderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nav_header_main, container, false);
        presenter.setView(this);
        presenter.getUser();
        mIvClose = view.findViewById(R.id.iv_logout);
        mTvUsername = view.findViewById(R.id.tv_user);

        loginButton = view.findViewById(R.id.loginBt);

        // mListener is set in onAttach, which the fragment lifecycle runs before onCreateView, so
        // the close icon can forward to onClose without a null check while attached.
        mIvClose.setOnClickListener(view1 -> mListener.onClose());
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the listener fails fast here with a RuntimeException,
        // rather than later on a click.
        if (context instanceof OnNavHeaderFragmentListener) {
            mListener = (OnNavHeaderFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnLoginFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Because the reference is dropped on detach, showUser and showLoginButton check mListener
        // for null before using it.
        mListener = null;
    }

    @Override
    public void showUser(UserModel userModel) {
        // A known user hides the login button and shows the model's header title in its place.
        loginButton.setVisibility(View.GONE);
        mTvUsername.setVisibility(View.VISIBLE);
        mTvUsername.setText(userModel.getNavHeaderTitle());
        if (mListener != null) mListener.setUser(userModel);
    }

    @Override
    public void showLoginButton(UserModel userModel) {
        // Wires the login button only when both a model and a listener exist; the button's
        // visibility is left as the layout set it.
        if (userModel != null && mListener != null){
            mListener.setUser(userModel);
            loginButton.setOnClickListener(view -> mListener.onLoginBtnTapped());
        }
    }

    public interface OnNavHeaderFragmentListener {
        void onClose();
        void onLogout();
        void onLoginBtnTapped();
        void setUser(UserModel userModel);
    }
}
