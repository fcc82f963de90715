/*
 * Password-change screen: it reads the new password twice and passes both to an injected
 * presenter. The presenter answers through the ChangePwdFragmentView callbacks, which show error
 * or success dialogs here. Accepting the success dialog goes back to the presenter, and the
 * condition callbacks are forwarded to the host through OnChangePwdFragmentListener. An optional
 * old password travels in the arguments and reaches the presenter at creation. Injection in
 * onCreate must happen before onCreateView binds the presenter to this view.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.LoginComponent;
import com.pelvavex.mobileapp.view.activity.OnBaseFragmentListener;
import com.pelvavex.mobileapp.view.fragment.change_pwd.ChangePwdFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.change_pwd.ChangePwdFragmentView;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class ChangePwdFragment extends BaseFragment implements ChangePwdFragmentView {

    /**
     * Argument key prefixed with the simple class name.
     */
    private static final String ARG_OLD_PWD = ChangePwdFragment.class.getSimpleName() + ".args.OLD_PWD";

    private Button changePasswordButton;
    private EditText newPasswordEditText;
    private EditText confirmPasswordEditText;
    private OnChangePwdFragmentListener listener;
    @Inject
    ChangePwdFragmentPresenter presenter;

    /**
     * A null or empty oldPwd leaves the key absent, so onCreate does not pass an old password to
     * the presenter.
     */
    public static ChangePwdFragment newInstance(String oldPwd) {
        ChangePwdFragment fragment = new ChangePwdFragment();
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(oldPwd)) {
            args.putString(ARG_OLD_PWD, oldPwd);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any presenter call below. The host activity's component must be a
        // LoginComponent, or getComponent throws.
        getComponent(LoginComponent.class).inject(this);

        if (getArguments() != null) {
            if (getArguments().containsKey(ARG_OLD_PWD)) {
                String oldPwd = getArguments().getString(ARG_OLD_PWD);
                if (!oldPwd.isEmpty()) {
                    presenter.setOldPassword(oldPwd);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_pwd, container, false);
        // Binds the view before any click can reach the presenter, so the presenter's callbacks
        // have a screen to update.
        presenter.setView(this);

        newPasswordEditText = view.findViewById(R.id.et_pwd1);
        confirmPasswordEditText = view.findViewById(R.id.et_pwd2);
        changePasswordButton = view.findViewById(R.id.btn_pwd);
        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive after the fragment has lost its context are ignored.
                if (getContext() != null) {
                    presenter.checkNewPassword(newPasswordEditText.getText().toString(), confirmPasswordEditText.getText().toString());
                }
            }
        });

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive the success and agreement callbacks that
        // are forwarded below.
        if (!(context instanceof OnChangePwdFragmentListener)) {
            throw new RuntimeException(context.toString() + " must implement OnChangePwdFragmentListener");
        }
        listener = (OnChangePwdFragmentListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onError(String error) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(R.string.pwd_error);
        alertDialogBuilder.setMessage(error);
        // With a null listener the button only dismisses the dialog.
        alertDialogBuilder.setPositiveButton(R.string.accept, null);
        alertDialogBuilder.show();
    }

    @Override
    public void onChangePwdSuccess() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(presenter.getDialogMessage());
        // The accept tap goes to the presenter, which chooses what happens after a successful
        // change.
        alertDialogBuilder.setPositiveButton(R.string.accept, (dialog, id) -> presenter.onTapAcceptButtonOnChangePasswordDialog());
        alertDialogBuilder.show();
    }

    @Override
    public void onConditionsAccepted() {
        // listener is null after onDetach, so these forwards work only while attached.
        listener.onChangePasswordSuccess();
    }

    @Override
    public void onDisplayAgreementConditions() {
        listener.onDisplayAgreementConditions();
    }

    /**
     * onAttach enforces that the host activity implements this.
     */
    public interface OnChangePwdFragmentListener extends OnBaseFragmentListener {
        void onChangePasswordSuccess();
        void onDisplayAgreementConditions();
    }
}
