/*
 * Drives the login screen: it turns user actions into use-case calls run through applyIOScheduler
 * and sends each result or error back to a LoginFragmentView, which must be set with setView
 * before any call reaches the view. Credential, anonymous, session-check and external-account
 * logins all pass their result to manageUserLogged, which branches on the user's status. On
 * success it subscribes topics, sets analytics and ad data, then syncs channels before reporting
 * onLoginSuccess. Amazon and Google sign-in go through their managers, which call back through the
 * LoginWithExternalAppListener methods. A missing postal code parks the external user in a field
 * until bindPostalCode retries, and every subscription is kept in one CompositeDisposable that
 * dispose clears.
 */
package com.pelvavex.mobileapp.view.fragment.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.pelvavex.mobileapp.MobileApplication;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.user.CheckAnonymousPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetChannelsCdnSyncUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetConfigUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.LoginAnonymousUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.LoginUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.PlansUseCase;
import com.pelvavex.mobileapp.modules.common.ErrorExtensionsKt;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.common.rx.RxSchedulerExtKt;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.AmazonManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.GoogleManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.LoginWithExternalAppListener;
import com.pelvavex.mobileapp.modules.common.utils.TopicManagerRepository;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.entity.user.ExternalAppUserModel;
import com.pelvavex.mobileapp.modules.data.model.LoginType;
import com.pelvavex.mobileapp.modules.data.model.User;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountState;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ConfigModelDataMapper;
import com.pelvavex.mobileapp.view.activity.LoginActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class LoginFragmentPresenter implements LoginWithExternalAppListener {

  private static final String LOG_TAG = "LoginFragmentPresenter";
  private LoginUseCase                      loginUseCase;
  private LoginAnonymousUseCase             loginAnonymousUseCase;
  private CheckAnonymousPlanUseCase         checkAnonymousPlanUseCase;
  private CheckLoginMobileUseCase           checkLogin;
  private PlansUseCase                      plansUseCase;
  private GetConfigUseCase                  mGetConfigUseCase;
  private RxScheduler                       rxScheduler;
  private AdsManager                        mAdsManager;
  private AnalyticsManager                  analyticsManager;
  private GetChannelsCdnSyncUseCase         getChannelsCdnSyncUseCase;
  private KeyValuePairStorage               keyValuePairStorage;
  private UserDataManager                   userDataManager;
  /**
   * Holds every subscription the presenter opens so that dispose can cancel all pending requests
   * together.
   */
  private CompositeDisposable               compositeDisposable = new CompositeDisposable();
  private AmazonManagerInterface            amazonManager;
  private GoogleManagerInterface            googleManager;
  private AndroidStringProvider             stringProvider;
  private TopicManagerRepository            topicManagerRepository;
  private LoginFragmentView                 view;
  /**
   * External-account user waiting for a postal code. Only onRequestPostalCode sets it, and the
   * postal-code getters, getErrorMessage and bindPostalCode dereference it, so that callback must
   * have run first.
   */
  private ExternalAppUserModel              user;

  /**
   * Handed to the Google manager when Google sign-in starts. Nothing in this class assigns it, so
   * the owner must set it before calling doLogin with LoginType.Google.
   */
  public LoginActivity delegate;

  /**
   * Only stores the dependencies. No request starts until a public method is called, and view
   * stays null until setView.
   */
  @Inject
  LoginFragmentPresenter(
      UserDataManager userDataManager,
      KeyValuePairStorage keyValuePairStorage,
      LoginUseCase loginUseCase,
      CheckLoginMobileUseCase checkLogin,
      LoginAnonymousUseCase loginAnonymousUseCase,
      CheckAnonymousPlanUseCase checkAnonymousPlanUseCase,
      GetConfigUseCase getConfig,
      RxScheduler rxScheduler,
      AdsManager adsManager,
      AnalyticsManager analyticsManager,
      GetChannelsCdnSyncUseCase channelRepository,
      AmazonManagerInterface amazonManager,
      GoogleManagerInterface googleManager,
      AndroidStringProvider stringProvider,
      TopicManagerRepository topicManagerRepository,
      PlansUseCase plansUseCase) {

    this.loginUseCase = loginUseCase;
    this.loginAnonymousUseCase = loginAnonymousUseCase;
    this.checkAnonymousPlanUseCase = checkAnonymousPlanUseCase;
    this.checkLogin = checkLogin;
    this.mGetConfigUseCase = getConfig;
    this.rxScheduler = rxScheduler;
    this.mAdsManager = adsManager;
    this.analyticsManager = analyticsManager;
    this.getChannelsCdnSyncUseCase = channelRepository;
    this.keyValuePairStorage = keyValuePairStorage;
    this.userDataManager = userDataManager;
    this.amazonManager = amazonManager;
    this.googleManager = googleManager;
    this.stringProvider = stringProvider;
    this.topicManagerRepository = topicManagerRepository;
    this.plansUseCase = plansUseCase;
  }

  /**
   * Must be called before any login method, because every success and error path reports to this
   * view.
   */
  public void setView(LoginFragmentView view) {
    this.view = view;
  }

  /**
   * Sends a credential login without the empty-field check that doLogin performs. A result goes to
   * manageUserLogged, and an error becomes a message through toErrorMessage using the given
   * context.
   */
  public void requestTVUpLogin(
          String user,
          String password,
          Context context) {
    Disposable disposable = RxSchedulerExtKt.applyIOScheduler(
            loginUseCase.invoke(user, password, null), rxScheduler)
            .subscribe(
                    this::manageUserLogged,
                    throwable -> view.onLoginError(ErrorExtensionsKt.toErrorMessage(throwable, context)));
    compositeDisposable.add(disposable);
  }

  public void doLogin(
          String user,
          String pass,
          LoginType loginType,
          Context context) {
    // TVUp shows the loader and validates the fields. Amazon and Google clear the typed
    // credentials and hand over to the external manager. Any other type does nothing.
    switch (loginType) {
      case TVUp:
        view.showLoading(true);
        onClickLoginWithTVUpButton(user, pass, context);
        break;

      case Amazon:
        view.cleanUsernameAndPassword();
        onClickLoginWithAmazonButton();
        break;

      case Google:
        view.cleanUsernameAndPassword();
        onClickLoginWithGoogleButton();
        break;

      default:
        return;
    }
  }

  private void onClickLoginWithTVUpButton(
          String user,
          String pass,
          Context context) {

    // Both fields are required. For example, user "a" with an empty password shows the not-filled
    // error and sends no request.
    if (TextUtils.isEmpty(user) || TextUtils.isEmpty(pass)) {
      view.onLoginError(stringProvider.provideString(R.string.login_user_pwd_not_filled_error));
      return;
    }

    // shouldAnimateLoginView returns false, so the request is sent at once rather than waiting for
    // an animation.
    if (shouldAnimateLoginView()) {
      view.animateLogin(null);
    } else {
      requestTVUpLogin(user, pass, context);
    }
  }

  private void onClickLoginWithAmazonButton() {
    this.amazonManager.onClickLoginWithAmazonButton();
  }

  private void onClickLoginWithGoogleButton() {
    this.googleManager.onClickLoginWithGoogleButton(this.delegate);
  }

  @Override
  public void onLastSignedInAccount(ExternalAppUserModel googleUser) {
  }

  /**
   * Common sink for login results from credential, anonymous, session-check and external logins.
   * The run-service flag is cleared after whichever branch runs, including the null-user case.
   */
  private void manageUserLogged(User user) {

    // A null user is reported as a login error with a null message.
    if (user == null) {
      view.onLoginError(null);
    } else {
      // The cached time is reset for every non-null user before the status branch.
      keyValuePairStorage.cleanCacheTime();

      // ANONYMOUS users are bound to preferences and ACTIVE users are stored, and both continue to
      // userLoggedSuccess. CANCELLLED shows the cancellation error, ANONYMOUSERROR shows the login
      // form, and any other status gives an error with a null message.
      switch (user.userStatus()) {
        case ANONYMOUS:
          userDataManager.bindAnonymousUserSharedPreferences(user);
          userLoggedSuccess(user);
          break;
        case ACTIVE:
          userDataManager.manageUserActiveLogged(user);
          userLoggedSuccess(user);
          break;
        case CANCELLLED:
          manageUserCancelledLogged();
          break;
        case ANONYMOUSERROR:
          view.showLogin();
          break;
        default:
          view.onLoginError(null);
          break;
      }
    }
    MobileApplication.Companion.setFlagRunService(false);
  }

  /**
   * A registered user who has not accepted the agreement stops here: the agreement screen is
   * shown, and no topics, analytics, ads or channel sync are set up. Otherwise these steps run
   * before getChannels, which reports success.
   */
  private void userLoggedSuccess(User user) {
    if (shouldDisplayAgreementConditionsForThisUser(user)) {
      view.onDisplayAgreementConditions();
    } else {
      topicManagerRepository.subscribeTopics();
      analyticsManager.setUserProperties(user);
      mAdsManager.initImpressionExpiredTime(user.adsImpressions());
      getChannels(user);
    }
  }

  /**
   * Anonymous users never see the agreement. A registered user with acceptance false gets true.
   */
  private boolean shouldDisplayAgreementConditionsForThisUser(User user) {
    if (user.isAnonymous()) {
      return false;
    }
    return !user.isAgreementCondAccepted();
  }

  private boolean shouldAnimateLoginView() {
    return false;
  }

  private void manageUserCancelledLogged() {
    view.onLoginError(userDataManager.getErrorUserCanceled());
  }

  /**
   * onLoginSuccess is reported only after the channel sync completes. Plans are then fetched
   * alongside it, and their outcome is only logged. A sync failure is logged and reported to the
   * view as a general login error.
   */
  private void getChannels(User user) {
    Disposable disposable = RxSchedulerExtKt.applyIOScheduler(
            getChannelsCdnSyncUseCase.invoke(user), rxScheduler)
            .subscribe(() -> {
              getPlans();
              view.onLoginSuccess(user.shouldUserChangePassword());
            }, throwable -> {
              Log.d("Error", " " + throwable.toString());
              view.onLoginError(stringProvider.provideString(R.string.error_general));
            });
    compositeDisposable.add(disposable);
  }

  private void getPlans() {
    Disposable disposable = RxSchedulerExtKt.applyIOScheduler(
            plansUseCase.invoke(), rxScheduler)
            .subscribe(() -> Log.d(LOG_TAG, "getPlans OK"),
                    throwable -> Log.d(LOG_TAG, "getPlans KO"));
    compositeDisposable.add(disposable);
  }


  /**
   * Fetches the remote configuration and maps it to the presentation model for the view. On
   * failure only the message is logged and setConfig is not called.
   */
  public void getConfig() {
    Disposable disposable = RxSchedulerExtKt.applyIOScheduler(mGetConfigUseCase.invoke(), rxScheduler)
            .subscribe(
                    config -> {
                      ConfigModelDataMapper configModelDataMapper
                              = new ConfigModelDataMapper();
                      view.setConfig(configModelDataMapper.transform(config));
                    },
                    throwable -> {
                      Log.d(LOG_TAG, String.valueOf(throwable.getMessage()));
                    });

    compositeDisposable.add(disposable);

  }

  /**
   * A valid anonymous plan continues to checkLogin, and an invalid one shows the login form.
   * Errors go to checkLoginException.
   */
  public void checkAnonymousPlan() {
    Disposable disposable = RxSchedulerExtKt.applyIOScheduler(
            checkAnonymousPlanUseCase.invoke(), rxScheduler)
            .subscribe(this::parserCheckAnonymousPlanResponse, this::checkLoginException);
    compositeDisposable.add(disposable);
  }

  public void parserCheckAnonymousPlanResponse(Boolean userAnonymousIsValid) {
    if (userAnonymousIsValid) {
      checkLogin();
    } else {
      view.showLogin();
    }

  }

  public void loginAnonymous() {
    Disposable disposable = RxSchedulerExtKt.applyIOScheduler(
            loginAnonymousUseCase.invoke(), rxScheduler)
            .subscribe(this::manageUserLogged, this::checkLoginException);
    compositeDisposable.add(disposable);
  }

  /**
   * Checks the existing session, passing false to the use case. The result goes through
   * manageUserLogged.
   */
  public void checkLogin() {
    Disposable disposable = RxSchedulerExtKt.applyIOScheduler(checkLogin.invoke(false), rxScheduler)
            .subscribe(this::manageUserLogged, this::checkLoginException);
    compositeDisposable.add(disposable);
  }

  /**
   * Shared error handler for the plan check, anonymous login and session check. It clears the
   * run-service flag first. Connection and unknown-host failures show the network error, and other
   * errors are reduced to a numeric id plus a detail text.
   */
  private void checkLoginException(Throwable throwable) {

    MobileApplication.Companion.setFlagRunService(false);

    if (throwable instanceof ConnectException
            || throwable instanceof UnknownHostException) {
      view.onNetError();
    } else {
      String errorDetail;
      // Stays -1 whenever no numeric id can be read from the response.
      int errorResponse = -1;
      // For HTTP errors the body is parsed as JSON and needs both "message" and "error". For
      // example, {"message":"Blocked","error":"3"} gives detail "Blocked" and id 3. A missing
      // field or an empty body gives an empty detail.
      if (throwable instanceof HttpException) {
        ResponseBody errorBody =
                ((HttpException) throwable).response().errorBody();
        try {
          String response = errorBody.string();
          if (!TextUtils.isEmpty(response)) {
            JSONObject object = new JSONObject(response);
            if (!object.isNull("message") && !object.isNull("error")) {
              errorDetail = object.getString("message");
              Object error = object.get("error");
              if (error instanceof Integer) {
                errorResponse = (int) error;
              } else if (error instanceof String) {
                try {
                  errorResponse = Integer.parseInt((String) error);
                } catch (NumberFormatException e) {
                  // A non-numeric error string keeps the id at -1 and replaces the detail with the
                  // parse failure's message.
                  errorDetail = e.getMessage();
                }
              }
            } else {
              errorDetail = "";
            }
          } else {
            errorDetail = "";
          }
        } catch (IOException e) {
          // An unreadable body or invalid JSON leaves the id at -1 and uses the exception message
          // as the detail.
          errorDetail = e.getMessage();
        } catch (JSONException e) {
          errorDetail = e.getMessage();
        }
        Log.e(LOG_TAG, errorDetail);
      } else {
        errorDetail = throwable.getMessage();
      }

      ForbiddenAccountState.ErrorType accountStateErrorType =
              ForbiddenAccountState.ErrorType.Companion.fromId(errorResponse);

      // A forbidden-account state is reported only when the stored user is anonymous and the id
      // maps to a type other than None. An id mapping to None gives the general error. A non-None
      // id for a non-anonymous user sends nothing to the view.
      if (isAnonymousUserAlreadyLogged() &&
              accountStateErrorType != ForbiddenAccountState.ErrorType.None) {
        ForbiddenAccountState forbiddenAccountState =
                new ForbiddenAccountState(accountStateErrorType, errorDetail);
        view.onCheckLoginError(forbiddenAccountState);
      } else if (accountStateErrorType == ForbiddenAccountState.ErrorType.None) {
        view.onLoginError(stringProvider.provideString(R.string.error_general));
      }
    }
  }

  /**
   * clear cancels the pending subscriptions but leaves the composite usable, so new requests can
   * still be added afterwards.
   */
  public void dispose() {
    compositeDisposable.clear();
  }

  /**
   * True only when storage exists, contains the key, and returns a non-null string for it.
   */
  public boolean hasToken() {
    return keyValuePairStorage != null && keyValuePairStorage.contains("key_access_token")
            && keyValuePairStorage.getString("key_access_token") != null;
  }

  public boolean isAnonymousUserAlreadyLogged() {
    return userDataManager.isUserAnonymous();
  }

  public boolean isUserRegisteredWithAlreadyLogged() {
    return userDataManager.isUserRegisteredWithAmazon();
  }

  /**
   * Registers this presenter as the Amazon listener and shows its button only when that flavor is
   * enabled.
   */
  private void checkPresentAmazonButton() {
    if (this.amazonManager.isAmazonFlavorEnabled()) {
      this.amazonManager.bind(this);
      this.view.onStartAmazon();
    }
  }

  private void checkGoogleButton() {
    if (this.googleManager.isGoogleFlavorEnabled()) {
      this.googleManager.bind(this);
      this.view.onStartGoogle();
    }
  }

  /**
   * The two checks are independent, so either button, both or neither can appear.
   */
  public void shouldPresentExternalAppLinkButtons() {
    checkPresentAmazonButton();
    checkGoogleButton();
  }

  @Override
  public void onLoginWithError(String error) {
    this.view.onLoginError(error);
  }

  @Override
  public void onExternalAppUserCreated(ExternalAppUserModel user) {
    // A newly created external account goes straight into the external login flow.
    requestLoginWithExternalAppUser(user);
  }

  /**
   * Reads the pending external user, so onRequestPostalCode must have stored one.
   */
  public String getPostalCodeTitleView() {
    return user.getName();
  }

  public String getPostalCodeSubtitleView() {
    return user.getEmail();
  }

  /**
   * Returns the Google manager's message when the pending user signed in with Google, and the
   * Amazon manager's message otherwise.
   */
  public String getErrorMessage() {
    if (user.isLoginByGoogle()) {
      return googleManager.messageError();
    } else {
      return amazonManager.messageError();
    }
  }

  @Override
  public void onRequestPostalCode(ExternalAppUserModel user) {
    // Kept so that bindPostalCode can retry with the same user once the view collects the code.
    this.user = user;
    this.view.onRequestPostalCode();
  }

  /**
   * Logs in with empty credentials plus the external user. On failure, a user whose postal code is
   * valid gets the provider's error message. Otherwise the view is asked for a postal code, which
   * leads back here through bindPostalCode.
   */
  private void doLoginWithExternalAppUser(ExternalAppUserModel externalAppUserModel) {

    Disposable disposable = RxSchedulerExtKt.applyIOScheduler(
            loginUseCase.invoke("", "", externalAppUserModel), rxScheduler)
            .subscribe(this::manageUserLogged, throwable -> {
                      if (externalAppUserModel.isValidPostalCode()) {
                        String errorMessage = amazonManager.messageError();
                        if (externalAppUserModel.isLoginByGoogle()) {
                          errorMessage = googleManager.messageError();
                        }
                        view.onLoginError(errorMessage);
                      } else {
                        onRequestPostalCode(externalAppUserModel);
                      }
                    }
            );
    compositeDisposable.add(disposable);
  }

  /**
   * The login request is sent from the callback given to animateLogin, so it starts only when the
   * view runs that callback.
   */
  private void requestLoginWithExternalAppUser(ExternalAppUserModel externalAppUserModel) {
    view.showLoading(true);
    view.animateLogin(() -> doLoginWithExternalAppUser(externalAppUserModel));
  }

  /**
   * Changes the stored user's postal code in place and retries the same external login flow.
   */
  public void bindPostalCode(String code) {
    this.user.updatePostalCode(code);
    requestLoginWithExternalAppUser(this.user);
  }

  /**
   * True only when the field is fully opaque (alpha exactly 1) and the stored user is not
   * anonymous. An alpha of 0.5 gives false.
   */
  public boolean shouldDisplayErrorMessage(EditText mEtLogin) {
    return (mEtLogin.getAlpha() == 1 && !this.isAnonymousUserAlreadyLogged());
  }

  public boolean isAnonymousLoginAvailable() {
    return false;
  }

}
