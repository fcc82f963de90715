/*
 * Runs the login screen: it watches connectivity, then resumes a stored session, checks or starts
 * an anonymous session, or shows the credential form, and passes the user's choices to the
 * injected presenter. The presenter answers through the view callbacks (animateLogin,
 * onLoginSuccess, onLoginError, setConfig, onStartGoogle, onStartAmazon and others), and the host
 * activity receives the outcomes through OnLoginFragmentListener. Form controls start fully
 * transparent, and showControls fades them in once the layout transition ends, is cancelled, or a
 * 500 ms fallback fires. mControlsShown is shared state that keeps buttons revealed later in step
 * with the rest of the form. Order matters: onAttach must set the listener and onCreate must
 * inject the presenter before onCreateView runs, because view setup uses both.
 */
package com.pelvavex.mobileapp.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.pelvavex.mobileapp.MobileApplication;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.LoginComponent;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.model.LoginType;
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState;
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel;
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault;
import com.pelvavex.mobileapp.view.activity.LoginActivity;
import com.pelvavex.mobileapp.view.activity.OnBaseFragmentListener;
import com.pelvavex.mobileapp.view.activity.accountstate.ForbiddenAccountStateActivity;
import com.pelvavex.mobileapp.view.fragment.login.LoginFragmentPresenter;
import com.pelvavex.mobileapp.view.fragment.login.LoginFragmentView;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements LoginFragmentView {

    private String LOG_TAG = LoginFragment.class.getSimpleName();
    /**
     * Host activity, set in onAttach and set to null in onDetach; callers such as
     * shouldLoginAnonymous and the postal-code request use it without a null check, so they must
     * only run while attached.
     */
    private OnLoginFragmentListener mListener;
    private EditText mEtLogin;
    private EditText mEtPwd;
    private Button mBtnLogin;
    private TextView mRecoveryPwd;
    private TextView mTvNoConnection;
    private TextView mTv1;
    private TextView mTv2;
    private TextView loginClientTitle;
    private TextView loginClientSubtitle1;
    private TextView loginClientSubtitle2;
    private ImageView loginWithAmazonButton;
    private ImageView loginWithGoogleButton;
    private View divider;
    private View divider2;
    private Button signUpBT;
    private Button signAnonymous;
    @Inject
    LoginFragmentPresenter presenter;
    @Inject
    CmpManager cmpManager;
    @Inject
    AnalyticsManager analyticsManager;

    private ProgressBar loginPB;
    private ConfigModel configModel;
    /**
     * Boxed flag that stays null until showLoginDisplayMessage sets it to false; only the fallback
     * runnable reads it, and that happens after it has been set.
     */
    private Boolean mTransitionStarted;

    /**
     * Created without an explicit Looper, so it uses the looper of the thread that constructs the
     * fragment; it posts the half-second fallback that reveals the form if no transition starts.
     */
    private Handler mAuxTransitionHandler = new Handler();

    private ConstraintLayout mConstraintLayout;
    private AppCompatImageView mIvLogo;
    /**
     * Keeps registration and unregistration paired across onResume and onPause; unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private boolean mNetworkChangeReceiverRegistered = false;
    /**
     * Set to true by showControls and to false when the fade-out starts.
     * checkRegisterAndRecoveryButton reads it to give a newly shown button alpha 1 if the form is
     * already visible, or alpha 0 so the next showControls fades it in.
     */
    private boolean mControlsShown = false;

    private BroadcastReceiver mNetWorkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean networkAvailable = false;
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            // A network that is still connecting counts as available, so the login decision can
            // run before the connection is fully up.
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                networkAvailable = true;
            }

            if (networkAvailable) {
                mTvNoConnection.setVisibility(View.INVISIBLE);

                // Decision order on each broadcast that reports a network: a stored token
                // re-checks the session; otherwise an existing anonymous user has its plan
                // checked; otherwise the host may request an automatic anonymous login; failing
                // all of these, the form is shown.
                if (presenter.hasToken()) {
                    MobileApplication.Companion.setFlagRunService(true);
                    presenter.checkLogin();
                } else {
                    if (isAnonymousUserAlreadyLogged()) {
                        presenter.checkAnonymousPlan();
                    } else if (shouldLoginAnonymous()) {
                        presenter.loginAnonymous();
                    } else {
                        showLogin();
                    }
                }
            } else {
                // With no network, only the banner changes; no login path runs until a later
                // broadcast reports a connection.
                mTvNoConnection.setVisibility(View.VISIBLE);
            }
        }
    };

    private boolean isAnonymousUserAlreadyLogged() {
        return presenter.isAnonymousUserAlreadyLogged();
    }

    private boolean shouldLoginAnonymous() {
        return mListener.shouldLoginAnonymous();
    }

    public LoginFragment() {
        // Required empty public constructor
    }

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must finish here, before onCreateView, because view creation calls
        // presenter.setView and presenter.isAnonymousLoginAvailable.
        super.onCreate(savedInstanceState);
        // Inject this fragment using the view component injector
        getComponent(LoginComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        // Attach the view into the presenter
        presenter.setView(this);

        // The logo's parent is taken as the ConstraintLayout that loginAnimated and
        // setupConstraintLayout re-constrain and animate; the cast throws if the layout puts the
        // logo in any other kind of container.
        mConstraintLayout = (ConstraintLayout) view.findViewById(R.id.iv_logo).getParent();
        loginPB = (ProgressBar) view.findViewById(R.id.loginPB);
        mIvLogo = view.findViewById(R.id.iv_logo);
        mIvLogo.setImageResource(R.drawable.ic_login_logo);

        // Form views start at alpha 0, so they keep their layout space but stay invisible until
        // showControls fades them in; mTv1 starts INVISIBLE and checkRegisterAndRecoveryButton
        // then sets it to GONE.
        mTv1 = (TextView) view.findViewById(R.id.tv_text1);
        mTv1.setVisibility(View.INVISIBLE);

        mTv2 = (TextView) view.findViewById(R.id.tv_text2);
        mTv2.setAlpha(0);

        loginClientTitle = (TextView) view.findViewById((R.id.tv_client_title));
        loginClientTitle.setAlpha(0);
        loginClientSubtitle1 = (TextView) view.findViewById(R.id.tv_client_subtitle_1);
        loginClientSubtitle1.setAlpha(0);
        loginClientSubtitle2 = (TextView) view.findViewById(R.id.tv_client_subtitle_2);
        loginClientSubtitle2.setAlpha(0);

        divider = view.findViewById(R.id.linearDividerLeftLWA);
        divider2 = view.findViewById(R.id.linearDividerRightLWA);
        divider.setAlpha(0);
        divider2.setAlpha(0);

        mEtLogin = (EditText) view.findViewById(R.id.et_login);
        mEtLogin.setAlpha(0);

        mEtPwd = (EditText) view.findViewById(R.id.et_pwd);
        mEtPwd.setAlpha(0);

        signUpBT = (Button) view.findViewById(R.id.signupBT);
        mBtnLogin = (Button) view.findViewById(R.id.btn_login);
        signAnonymous = view.findViewById(R.id.signAnonymous);
        loginWithAmazonButton = (ImageView) view.findViewById(R.id.loginWithAmazonImageViewId);
        loginWithGoogleButton = (ImageView) view.findViewById(R.id.loginWithGoogleImageViewId);
        mBtnLogin.setOnClickListener(view2 -> requestLogin(LoginType.TVUp));
        // Disabled as well as transparent, so an invisible button can't submit; showControls
        // enables it.
        mBtnLogin.setEnabled(false);
        mBtnLogin.setAlpha(0);

        signAnonymous.setOnClickListener(view3 -> {
            // Availability is checked again at tap time, so a tap does nothing if anonymous login
            // has since become unavailable.
            if (presenter.isAnonymousLoginAvailable()) {
                presenter.loginAnonymous();
            }
        });

        mRecoveryPwd = (TextView) view.findViewById(R.id.recovery_password);
        mRecoveryPwd.setAlpha(0);

        // configModel is still null at this point, so the sign-up button starts INVISIBLE;
        // setConfig calls this again once a config arrives.
        checkRegisterAndRecoveryButton();

        mTvNoConnection = (TextView) view.findViewById(R.id.tv_no_connection);
        mTvNoConnection.setVisibility(View.INVISIBLE);

        return view;
    }

    private void requestLogin(LoginType method) {
        // The same two fields are sent for every login type; only the LoginType differs between
        // the form, Google and Amazon buttons.
        presenter.doLogin(mEtLogin.getText().toString(), mEtPwd.getText().toString(), method, getContext());
    }

    @Override
    public void cleanUsernameAndPassword() {
        mEtLogin.setText("");
        mEtPwd.setText("");
    }

    public void bindPostalCodeReceived(String postalCode) {
        presenter.bindPostalCode(postalCode);
    }

    @Override
    public void onRequestPostalCode() {
        // Clearing focus before hiding the keyboard keeps an edit field from reopening it while
        // the host shows the postal-code view.
        if (getView() != null && getView().getRootView() != null) {
            getView().getRootView().clearFocus();
        }

        hideKeyboardFrom();

        String title = presenter.getPostalCodeTitleView();
        String subtitle = presenter.getPostalCodeSubtitleView();
        String errorMessage = presenter.getErrorMessage();

        mListener.displayRequestPostalCodeView(title, subtitle, errorMessage);
    }

    @Override
    public void showLoading(final boolean show) {
        if (getView() != null && getView().getHandler() != null) {
            // Posted through the view's handler so the change runs on the UI thread whatever
            // thread the presenter calls from; if the view is not attached and has no handler, the
            // request is silently dropped.
            getView().getHandler().post(() -> {
                if (loginPB != null) {
                    loginPB.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    @Override
    public void onDisplayAgreementConditions() {
        mListener.onDisplayAgreementConditions();
    }

    /**
     * Returns null when there is no config yet or when its register URL is empty, so either case
     * hides the sign-up button.
     */
    private String registerLink() {
        String link = null;
        if (configModel != null) {
            String register = configModel.getUrlRegister();
            if (!register.isEmpty()) {
                link = register;
            }
        }
        return link;
    }

    /**
     * Runs on view creation and on each setConfig. An empty or missing register URL leaves the
     * sign-up button INVISIBLE, which keeps its space. When the host asks for an automatic
     * anonymous login, the anonymous button keeps its layout visibility; otherwise it is VISIBLE
     * or GONE depending on presenter availability.
     */
    private void checkRegisterAndRecoveryButton() {
        mTv1.setVisibility(View.GONE);

        String registerLink = registerLink();
        if (registerLink != null) {
            signUpBT.setAlpha(mControlsShown ? 1 : 0);
            signUpBT.setVisibility(View.VISIBLE);
            mTv1.setVisibility(View.GONE);
            signUpBT.setOnClickListener(v -> openUrl(registerLink));
        } else {
            signUpBT.setVisibility(View.INVISIBLE);
        }

        if (!shouldLoginAnonymous()) {
            // Check Guest Mode

            boolean shouldPresentAnonymousLogin = presenter.isAnonymousLoginAvailable();
            if (shouldPresentAnonymousLogin) {
                signAnonymous.setAlpha(mControlsShown ? 1 : 0);
                signAnonymous.setVisibility(View.VISIBLE);
            } else {
                signAnonymous.setVisibility(View.GONE);
            }
        }

        mRecoveryPwd.setOnClickListener(v -> {
            // The default link is used only while no config exists; once configModel is set, its
            // recovery URL is used even if that URL is empty.
            String recoveryPwdLink = ConfigDefault.INSTANCE.getForgotPasswordLink();
            if (configModel != null) {
                String urlRecovery = configModel.getUrlRecoveryPwd();
                recoveryPwdLink = urlRecovery;
            }
            openUrl(recoveryPwdLink);
        });
    }

    /**
     * Fades every form control from 1 to 0 over 500 ms, all together. A null handler marks the
     * credential-form login: focus is cleared, the keyboard hidden, and after the fade
     * loginAnimated submits the TVUp credentials. A non-null handler is notified instead.
     */
    private void animateLoginViews(OnLoginAnimationListener handler) {
        ObjectAnimator loginFadeout = ObjectAnimator.ofFloat(mEtLogin, "alpha", 1f, 0f);
        ObjectAnimator pwdFadeout = ObjectAnimator.ofFloat(mEtPwd, "alpha", 1f, 0f);
        ObjectAnimator loginBtnFadeout = ObjectAnimator.ofFloat(mBtnLogin, "alpha", 1f, 0f);
        ObjectAnimator recoveryFadeout = ObjectAnimator.ofFloat(mRecoveryPwd, "alpha", 1f, 0f);
        ObjectAnimator tv1Fadeout = ObjectAnimator.ofFloat(mTv1, "alpha", 1f, 0f);
        ObjectAnimator tv2Fadeout = ObjectAnimator.ofFloat(mTv2, "alpha", 1f, 0f);
        ObjectAnimator linearDividerLeftLWAFadeout = ObjectAnimator.ofFloat(divider, "alpha", 1f, 0f);
        ObjectAnimator linearDividerRightLWAFadeout = ObjectAnimator.ofFloat(divider2, "alpha", 1f, 0f);
        ObjectAnimator signupFadeout = ObjectAnimator.ofFloat(signUpBT, "alpha", 1f, 0f);
        ObjectAnimator anonymousFadeOut = ObjectAnimator.ofFloat(signAnonymous, "alpha", 1f, 0f);
        ObjectAnimator loginWithAmazonFadeOut = ObjectAnimator.ofFloat(loginWithAmazonButton, "alpha", 1f, 0f);
        ObjectAnimator loginWithGoogleFadeOut = ObjectAnimator.ofFloat(loginWithGoogleButton, "alpha", 1f, 0f);

        // Cleared at the start, so buttons that checkRegisterAndRecoveryButton shows during the
        // fade are given alpha 0 rather than popping in.
        mControlsShown = false;
        if (handler == null) {
            // Needs an attached view; getView() is dereferenced without a check on this path.
            getView().getRootView().clearFocus();
            hideKeyboardFrom();
        }

        loginFadeout.setDuration(500);
        pwdFadeout.setDuration(500);
        loginBtnFadeout.setDuration(500);
        recoveryFadeout.setDuration(500);
        tv1Fadeout.setDuration(500);
        tv2Fadeout.setDuration(500);
        linearDividerRightLWAFadeout.setDuration(500);
        linearDividerLeftLWAFadeout.setDuration(500);
        signupFadeout.setDuration(500);
        anonymousFadeOut.setDuration(500);
        loginWithAmazonFadeOut.setDuration(500);
        loginWithGoogleFadeOut.setDuration(500);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(loginFadeout,
                pwdFadeout,
                loginBtnFadeout,
                recoveryFadeout,
                tv2Fadeout,
                tv1Fadeout,
                signupFadeout,
                anonymousFadeOut,
                loginWithAmazonFadeOut,
                loginWithGoogleFadeOut,
                linearDividerRightLWAFadeout,
                linearDividerLeftLWAFadeout);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                loginAnimated(handler);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling stops the fades part-way, so the final alpha of 0 is set directly to
                // leave the form hidden before moving on to the logo step.
                super.onAnimationCancel(animation);
                mEtLogin.setAlpha(0);
                mEtPwd.setAlpha(0);
                mBtnLogin.setAlpha(0);
                signUpBT.setAlpha(0);
                signAnonymous.setAlpha(0);
                mRecoveryPwd.setAlpha(0);
                mTv1.setAlpha(0);
                mTv2.setAlpha(0);
                divider.setAlpha(0);
                divider2.setAlpha(0);
                loginWithAmazonButton.setAlpha(0);
                loginWithGoogleButton.setAlpha(0);

                loginAnimated(handler);
            }

        });

        animatorSet.start();

    }

    @Override
    public void animateLogin(OnLoginAnimationListener handler) {
        (new Handler(Looper.getMainLooper())).post(() -> animateLoginViews(handler));
    }

    /**
     * Uses the system display density and truncates the result, for example 200 dp at density 2.0
     * gives 400 px, and 15 dp at density 1.5 gives 22.5, stored as 22.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * After the form fades out, the logo is pinned 200 dp below the parent top with an animated
     * constraint change, and the progress bar fades in. Then either the typed credentials go to
     * requestTVUpLogin (null handler) or the caller's handler is told the animation has finished.
     */
    private void loginAnimated(OnLoginAnimationListener handler) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mConstraintLayout);

        constraintSet.clear(R.id.iv_logo, ConstraintSet.TOP);
        constraintSet.clear(R.id.iv_logo, ConstraintSet.BOTTOM);
        constraintSet.connect(mIvLogo.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dpToPx(200));

        // beginDelayedTransition has to run before applyTo; it records the current layout so the
        // constraint change animates instead of jumping.
        TransitionManager.beginDelayedTransition(mConstraintLayout);
        constraintSet.applyTo(mConstraintLayout);

        // Alpha is set to 0 before showLoading makes the bar visible, so the bar fades in from
        // transparent rather than flashing at full opacity.
        loginPB.setAlpha(0);
        showLoading(true);
        loginPB.animate().alpha(1).start();

        if (handler == null) {
            presenter.requestTVUpLogin(mEtLogin.getText().toString(),
                    mEtPwd.getText().toString(), getContext());
        } else {
            handler.onAnimationEnd();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag stops a second registration if onResume runs again without an onPause in
        // between; onPause unregisters and clears it.
        if (!mNetworkChangeReceiverRegistered) {
            mNetworkChangeReceiverRegistered = true;
            if (getActivity() != null) {
                getActivity().registerReceiver(mNetWorkChangeReceiver,
                        new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }

        // A screen view is recorded on every resume, including returns from other screens.
        analyticsManager.trackScreen(getClass().getName(), "Login");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mNetworkChangeReceiverRegistered) {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(mNetWorkChangeReceiver);
            }
            mNetworkChangeReceiverRegistered = false;
        }
    }

    @Override
    public void onNetError() {
        onLoginError(getString(R.string.error_net));
    }

    @Override
    public void onCheckLoginError(ForbiddenAccountState accountState) {
        // The account-state screen can only be launched while a Context is available; when
        // detached, the error is dropped.
        if (getContext() != null) {
            ForbiddenAccountStateActivity.Companion.startActivity(getContext(), accountState);
        }
    }

    @Override
    public void onLoginError(String message) {
        showLoading(false);
        // A null message from the presenter falls back to the general error text, so the dialog
        // always has a body.
        if (message == null) {
            message = getString(R.string.error_general);
        }
        showLoginErrorMessage(message);
    }

    private void showLoginErrorMessage(String message) {
        // The dialog is built only while attached to an activity; the OK button has no listener
        // and just dismisses it.
        if (getActivity() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(),
                    R.style.AlertDialogTheme);
            alertDialogBuilder.setTitle(R.string.login_error);
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
            alertDialogBuilder.show();
        }
    }

    @Override
    public void onLoginSuccess(boolean shouldChangePassword) {
        showLoading(false);
        if (mListener != null) {
            // A user the presenter reports as registered and already logged in is passed on with
            // an empty password and no password-change prompt; otherwise the typed password and
            // the presenter's flag go to the host.
            if (presenter.isUserRegisteredWithAlreadyLogged()){
                mListener.onLoginSuccess("", false);
            }else {
                mListener.onLoginSuccess(mEtPwd.getText().toString(), shouldChangePassword);
            }
        }
    }

    @Override
    public void setConfig(ConfigModel configModel) {
        // The config is stored before the re-check, so registerLink and the recovery click handler
        // see the new URLs.
        this.configModel = configModel;
        checkRegisterAndRecoveryButton();
    }

    @Override
    public void onStartGoogle() {
        // The Google button becomes VISIBLE at alpha 0, together with the dividers and mTv2, so it
        // appears only when showControls fades the form in.
        setupGoogleButton();

        loginWithGoogleButton.setOnClickListener(view -> onClickLoginWithGoogleButton());
    }

    private void onClickLoginWithGoogleButton() {
        // A tap is ignored unless the host is a LoginActivity; the presenter's delegate is set to
        // that activity before the Google login request goes out.
        if (getActivity() instanceof LoginActivity) {
            LoginActivity activity = (LoginActivity) getActivity();
            presenter.delegate = activity;
            requestLogin(LoginType.Google);
        }
    }

    private void setupGoogleButton() {
        loginWithGoogleButton.setAlpha(0);
        loginWithGoogleButton.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        divider2.setVisibility(View.VISIBLE);
        mTv2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartAmazon() {
        setupAmazonButton();

        loginWithAmazonButton.setOnClickListener(view -> requestLogin(LoginType.Amazon));
    }

    private void setupAmazonButton() {
        // Same pattern as the Google button: visible at alpha 0, and the shared dividers and mTv2
        // are shown with it.
        loginWithAmazonButton.setAlpha(0);
        loginWithAmazonButton.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        divider2.setVisibility(View.VISIBLE);
        mTv2.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLogin() {
        showLoginDisplayMessage(null);
    }

    private void showLoginDisplayMessage(String errorMessage) {
        // Returns early when the presenter reports an error to show for the login field; then
        // cookies, loading state, config request and transition are all skipped.
        if (presenter.shouldDisplayErrorMessage(mEtLogin)) return;

        // Before the form appears, cookies are removed, the spinner is hidden and a config is
        // requested; setConfig later refreshes the sign-up and recovery links.
        cmpManager.removeCookies();
        showLoading(false);
        presenter.getConfig();

        // Create a transition animation so that the transition between 2 ConstraintSet
        // with an animation.
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration(500);
        autoTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                mAuxTransitionHandler.removeCallbacks(null);
                // Marks that the transition began, so the 500 ms fallback skips showControls and
                // leaves the reveal to the end or cancel callback.
                mTransitionStarted = true;
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // End and cancel both reveal the form, so the controls appear even when the
                // transition is interrupted; any error message is shown after the fade starts.
                showControls(errorMessage);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                showControls(errorMessage);
            }


            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });

        // Reset before the transition is started, so the fallback can tell whether this particular
        // transition began within 500 ms.
        mTransitionStarted = false;

        setupConstraintLayout(autoTransition);

        // If Android decides not to initiate the transition then display the layout
        // components with no transition after half a second elapse.
        mAuxTransitionHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mTransitionStarted) {
                    showControls(errorMessage);
                }
            }
        }, 500);

        presenter.shouldPresentExternalAppLinkButtons();
    }

    /**
     * Unpins the logo's bottom so it can rise, chains the login button 20 dp below the password
     * field, and puts tv_text2 below the anonymous button. The recovery link's first top
     * connection, using login_form_separation_big, is cleared again a few steps later, so the
     * connection that takes effect is 10 dp below the login button, with horizontal bias 0.
     */
    private void setupConstraintLayout(AutoTransition autoTransition) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mConstraintLayout);

        constraintSet.clear(R.id.iv_logo, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.btn_login, ConstraintSet.TOP);
        constraintSet.connect(R.id.recovery_password, ConstraintSet.TOP, R.id.btn_login, ConstraintSet.BOTTOM, getResources().getDimensionPixelSize(R.dimen.login_form_separation_big));

        constraintSet.clear(R.id.tv_text2, ConstraintSet.TOP);
        constraintSet.connect(R.id.tv_text2, ConstraintSet.TOP, signAnonymous.getId(), ConstraintSet.BOTTOM, getResources().getDimensionPixelOffset(R.dimen.login_amazon_margin));

        constraintSet.clear(R.id.recovery_password, ConstraintSet.BOTTOM);
        constraintSet.clear(R.id.recovery_password, ConstraintSet.TOP);
        constraintSet.clear(R.id.recovery_password, ConstraintSet.START);
        constraintSet.setHorizontalBias(R.id.recovery_password, 0.f);

        constraintSet.connect(R.id.recovery_password, ConstraintSet.TOP, R.id.btn_login, ConstraintSet.BOTTOM, dpToPx(10));
        constraintSet.connect(R.id.btn_login, ConstraintSet.TOP, mEtPwd.getId(), ConstraintSet.BOTTOM, dpToPx(20));

        // The given AutoTransition is used here, so its listener drives showControls when the
        // constraint change finishes.
        TransitionManager.beginDelayedTransition(mConstraintLayout, autoTransition);
        constraintSet.applyTo(mConstraintLayout);
    }

    private void openUrl(String url) {
        // With no app installed to handle the URL, startActivity throws ActivityNotFoundException,
        // which becomes a long toast instead of a crash.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), getText(R.string.cannot_open_link), Toast.LENGTH_LONG).show();
        }
    }

    private void showControls(String errorMessage) {
        // The flag is set first, so any checkRegisterAndRecoveryButton call during or after the
        // fade gives buttons full alpha.
        mControlsShown = true;
        mBtnLogin.setEnabled(true);
        // ViewPropertyAnimator starts on its own on the next frame, so no start() call is needed;
        // views that are GONE still get alpha 1 but show nothing.
        loginClientTitle.animate().alpha(1).setDuration(500);
        loginClientSubtitle1.animate().alpha(1).setDuration(500);
        loginClientSubtitle2.animate().alpha(1).setDuration(500);
        mBtnLogin.animate().alpha(1).setDuration(500);
        mEtLogin.animate().alpha(1).setDuration(500);
        mEtPwd.animate().alpha(1).setDuration(500);
        mTv1.animate().alpha(1).setDuration(500);
        signUpBT.animate().alpha(1).setDuration(500);
        mRecoveryPwd.animate().alpha(1).setDuration(500);
        signAnonymous.animate().alpha(1).setDuration(500);
        divider2.animate().alpha(1).setDuration(500);
        divider.animate().alpha(1).setDuration(500);
        loginWithAmazonButton.animate().alpha(1).setDuration(500);
        loginWithGoogleButton.animate().alpha(1).setDuration(500);
        mTv2.animate().alpha(1).setDuration(500);
        if (errorMessage != null) {
            showLoginErrorMessage(errorMessage);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails fast when attached
        // instead of failing later at the first callback.
        if (context instanceof OnLoginFragmentListener) {
            mListener = (OnLoginFragmentListener) context;
        } else {
            RuntimeException e = new RuntimeException(context.toString() + " must implement OnLoginFragmentListener");
            throw e;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released in onDestroy rather than in onDestroyView, so it outlives view
        // recreation while the fragment instance survives.
        presenter.dispose();
    }

    public ImageView getLogo() {
        // Returns null before onCreateView has run.
        return mIvLogo;
    }

    /**
     * Passed to animateLogin; when present, its onAnimationEnd is called after the logo moves and
     * the spinner appears, in place of the TVUp credential submission.
     */
    public interface OnLoginAnimationListener {
        void onAnimationEnd();
    }

    /**
     * Contract the host activity must implement; onAttach enforces it.
     */
    public interface OnLoginFragmentListener extends OnBaseFragmentListener {

        void onLoginSuccess(String userPwd, boolean shouldChangePassword);

        void onDisplayAgreementConditions();

        void displayRequestPostalCodeView(String title, String subtitle, String errorMessage);

        /**
         * A true result makes a network-available broadcast start anonymous login automatically,
         * and leaves the anonymous button's layout visibility unchanged.
         */
        boolean shouldLoginAnonymous();
    }
}
