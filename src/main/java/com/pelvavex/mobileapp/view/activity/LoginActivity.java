/*
 * Runs the login screen, with a looping background video behind it. onCreate wires the presenter,
 * notification channels and postal-code overlay, stores the platform name, and adds a
 * LoginFragment to R.id.content or reuses a restored one. The fragment reports back through
 * listener callbacks. A successful login either swaps in ChangePwdFragment, when the user must set
 * a new password, or opens MainActivity with the launching intent's extras, action and data
 * forwarded. The postal-code view is shown on request and hands a valid pin back to the fragment.
 * The surface-texture callbacks create a MediaPlayer for the raw video, and onDestroy releases it.
 */
package com.pelvavex.mobileapp.view.activity;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.DaggerLoginComponent;
import com.pelvavex.mobileapp.component.LoginComponent;
import com.pelvavex.mobileapp.di.HasComponent;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.common.utils.FCMChannels;
import com.pelvavex.mobileapp.modules.common.utils.GoogleManager.Companion.Constants;
import com.pelvavex.mobileapp.modules.common.utils.TagManager;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;
import com.pelvavex.mobileapp.modules.presentation.utils.ConfigDefault;
import com.pelvavex.mobileapp.utils.PostalCodeView;
import com.pelvavex.mobileapp.view.fragment.ChangePwdFragment;
import com.pelvavex.mobileapp.view.fragment.LoginFragment;

import java.io.IOException;
import java.util.LinkedHashMap;

public class LoginActivity extends
        BaseActivity
        implements
        HasComponent<LoginComponent>,
        LoginFragment.OnLoginFragmentListener,
        ChangePwdFragment.OnChangePwdFragmentListener,
        TextureView.SurfaceTextureListener,
        BaseInterface {

  /**
   * Extra key for an int error code. A nonzero value makes onCreate show an error dialog, while 0
   * or a missing extra shows nothing.
   */
  public static final String SHOW_ERROR = "show_error_key";
  /**
   * Extra key under which navigate stores the anonymous-login flag.
   */
  public static final String SHOULD_LOGIN_ANONYMOUS = "should_login_anonymous_key";

  private static final String TAG = "LoginActivity";

  /**
   * Raw resource id of the background video, set in onCreate and read when the player or extractor
   * opens it.
   */
  private int mResVideo;
  /**
   * Used only as an aspect ratio in updateTextureViewSize. They stay 0 until checkVideoCodec sets
   * them to 960 by 540.
   */
  private float mVideoWidth, mVideoHeight;
  private TextureView mTextureView;
  /**
   * Null whenever no player exists. onSurfaceTextureAvailable uses this to create only one player,
   * and releaseVideo resets it to null.
   */
  private MediaPlayer mMediaPlayer;
  private PostalCodeView postalCodeView;

  private LoginComponent component;

  /**
   * Set only when the content fragment is a LoginFragment, so it can stay null after recreation
   * with another fragment shown. The postal-code callbacks dereference it.
   */
  private LoginFragment loginFragment;

  public static void navigate(final AppCompatActivity activity, boolean shouldLoginAnonymous) {
    final Intent intent = new Intent(activity, LoginActivity.class);
    // NEW_TASK together with CLEAR_TASK removes every activity already in the task, leaving login
    // as the only screen.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra(SHOULD_LOGIN_ANONYMOUS, shouldLoginAnonymous);
    activity.startActivity(intent, null);
  }

  @Override
  public LoginComponent getComponent() {
    if (component == null) {
      component =
              DaggerLoginComponent
                      .builder()
                      .applicationComponent(getApplicationComponent())
                      .activityModule(getActivityModule())
                      .build();
    }
    return component;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_login);
    presenter.setBaseView(this);
    presenter.initAnalytics();

    FCMChannels.INSTANCE.createNotificationChannels(this);

    postalCodeView = findViewById(R.id.postalCodeView);
    // A valid pin hides the overlay and passes the pin to the fragment, while an invalid pin does
    // nothing here. Closing the view passes its message to the fragment as a login error.
    postalCodeView.bind(new PostalCodeView.PinCodeListener() {
      @Override
      public void isPinValid(boolean valid, String pinCode) {
        if (valid) {
          hidePostalCodeView();
          bindPostalCodeReceived(pinCode);
        }
      }

      @Override
      public void closePinCodeView(String s) {
        hidePostalCodeView();
        loginFragment.onLoginError(s);
      }
    });

    // The same platform name is written to both stores, so readers of either one see it.
    mySharedPreferences.setPlatform("ANDROIDMOBILE");
    keyValuePairStorage.putString("key_platform", "ANDROIDMOBILE");
    // Lay out content behind the system bars
    getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    mResVideo = R.raw.mountain;
    mTextureView = findViewById(R.id.textureView);

    getWindow().setBackgroundDrawableResource(R.drawable.simpleplus_login_bgd);

    // The fragment is added only into an empty container. Otherwise the restored fragment is
    // reused, and its reference is kept when it is a LoginFragment.
    if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
      loginFragment = LoginFragment.newInstance();
      final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.add(R.id.content, loginFragment);
      ft.commit();
      getSupportFragmentManager().executePendingTransactions();
    } else if (getSupportFragmentManager().findFragmentById(R.id.content) instanceof LoginFragment) {
      loginFragment = (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.content);
    }

    // getInt defaults to 0, so a launch without the extra shows no dialog. The map supplies the
    // account link that TagManager inserts into the message for that code.
    if (getIntent().getExtras() != null
            && getIntent().getExtras().getInt(SHOW_ERROR, 0) != 0) {
      LinkedHashMap<String, Object> map = new LinkedHashMap<>();
      map.put("url_account",
              ConfigDefault.INSTANCE.getAccountLink());
      String string = new TagManager().generate(this, getIntent().getExtras().getInt(SHOW_ERROR), map);
      new AlertDialog.Builder(this, R.style.AlertDialogTheme)
              .setTitle(R.string.error)
              .setMessage(string)
              .setPositiveButton(android.R.string.ok, null).show();
    }

    checkNotificationPermission();
  }

  private void bindPostalCodeReceived(String pin) {
    loginFragment.bindPostalCodeReceived(pin);
  }

  @Override
  public void displayRequestPostalCodeView(String title, String subtitle, String errorText){
    postalCodeView.setVisibility(View.VISIBLE);
    postalCodeView.requestFocus();
    postalCodeView.setup(title, subtitle, errorText);
  }

  /**
   * The keyboard is hidden first, while the fragment still holds focus, and then the overlay is
   * removed.
   */
  private void hidePostalCodeView() {
    loginFragment.hideKeyboardFrom();
    postalCodeView.setVisibility(View.GONE);
  }

  /**
   * super is not called, so the back button cannot leave the login screen.
   */
  @Override
  public void onBackPressed() {
   // Intentionally empty
  }

  @Override
  protected void onDestroy() {
    // The player is released before the activity is torn down, so it doesn't keep playing or
    // holding the surface.
    releaseVideo();
    super.onDestroy();
  }

  @Override
  public void onLoginSuccess(String profileCode, boolean isReturnUserWithNewPassword) {
    // The saved filter is cleared on every successful login, before either branch runs.
    mySharedPreferences.clearFilter();

    // Users who must change their password get ChangePwdFragment, with a fade and their profile
    // code, instead of going to MainActivity.
    if (isReturnUserWithNewPassword) {
      FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
      ft.replace(R.id.content, ChangePwdFragment.newInstance(profileCode));
      ft.commit();
      getSupportFragmentManager().executePendingTransactions();
    } else {
      navigateToMain();
    }
  }

  private void navigateToMain() {
    Intent intent = new Intent(this, MainActivity.class);

    if (getIntent() != null) {
      final Intent i = getIntent();
      // Extras are copied along with the data. The data is set again below whenever it is present,
      // so both paths give the same result.
      if (i.getExtras() != null && !i.getExtras().isEmpty()) {
        intent.putExtras(i.getExtras());
        intent.setData(i.getData());
      }

      if (i.getAction() != null) {
        intent.setAction(i.getAction());
      }

      if (i.getData() != null) {
        intent.setData(i.getData());
      }

      // A deep link whose host matches deeplink_web_url is forced to ACTION_VIEW. For example, any
      // action with such a URI ends up as ACTION_VIEW, while a URI with another host keeps the
      // original action.
      if (i.getAction() != null
              && i.getData() != null
              && i.getData().getHost().equals(getString(R.string.deeplink_web_url))) {
        intent.setAction(Intent.ACTION_VIEW);
      }
    }

    MainActivity.navigate(this, intent);

    // Runs after MainActivity has started, so a url sent with a notification opens on top of it.
    showIntentNotification();
    finishAfterTransition();
  }

  /**
   * Check if notification click with bundle and data.
   */
  private void showIntentNotification() {
    if (getIntent().getExtras() != null && !getIntent().getExtras().isEmpty()) {
      final Bundle bundle = getIntent().getExtras();

      // Walks the bundle's keys in keySet order and stops at the first key equal to "url". For
      // keys {a, url, b}, index 0 doesn't match, index 1 opens the url and the loop ends. The
      // non-empty check above ensures index 0 exists.
      boolean bundleFound = false;
      int count = 0;
      do {
        final String key = (String) bundle.keySet().toArray()[count];
        if (key.equals("url")) {
          startActivity(new Intent(Intent.ACTION_VIEW,
                  Uri.parse(bundle.getString(key))));
          bundleFound = true;
        }
        count++;
      } while (!bundleFound && count < bundle.keySet().size());
    }
  }

  @Override
  public void onDisplayAgreementConditions() {
    // Hands off to the conditions screen and closes login once the transition finishes.
    ConditionsActivity.navigate(this);
    finishAfterTransition();
  }

  @Override
  public void onChangePasswordSuccess() {
    Intent intent = new Intent(this, MainActivity.class);
    // Sends a copy of the launching intent, with all its extras, whenever it carries any. Otherwise
    // a plain MainActivity intent is sent.
    MainActivity.navigate(this, (getIntent().getExtras() != null && !getIntent().getExtras().isEmpty() ? new Intent(getIntent()) : intent));
    finishAfterTransition();
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    // Returns at once if a player already exists, so a second surface callback doesn't create
    // another player.
    if (mMediaPlayer != null) {
      return;
    }
    final Surface s = new Surface(surfaceTexture);

    try {
      // A raw resource sits inside the APK, so its descriptor needs the start offset and length.
      // It is closed once the data source has been set.
      AssetFileDescriptor afd = getResources().openRawResourceFd(mResVideo);
      mMediaPlayer = new MediaPlayer();
      mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      afd.close();
      mMediaPlayer.setSurface(s);
      // prepareAsync returns at once, so looping and playback are started only in onPrepared, when
      // the player is ready.
      mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
          mediaPlayer.setLooping(true);
          mediaPlayer.start();
        }
      });
      mMediaPlayer.setScreenOnWhilePlaying(true);
      mMediaPlayer.prepareAsync();
    } catch (IllegalArgumentException e) {
      Log.d(TAG, String.valueOf(e.getMessage()));
    } catch (SecurityException e) {
      Log.d(TAG, String.valueOf(e.getMessage()));
    } catch (IllegalStateException e) {
      Log.d(TAG, String.valueOf(e.getMessage()));
    } catch (IOException e) {
      Log.d(TAG, String.valueOf(e.getMessage()));
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // Returning false means the TextureView does not release the SurfaceTexture itself.
    return false;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  @Override
  public void upgradePlan(boolean addCurrentUser) {
    // Not implemented
  }

  @Override
  public boolean shouldLoginAnonymous() {
    // Returns false whatever extras the activity was launched with.
    return false;
  }

  /**
   * Opens the raw video with a MediaExtractor and checks that its first track has a decoder on the
   * device. On success it fixes the video size at 960 by 540 and returns true. Any exception is
   * logged and gives false, and the extractor is always released in finally.
   */
  private boolean checkVideoCodec() {
    MediaExtractor videoExtractor = null;
    boolean result = false;

    try {
      AssetFileDescriptor afd = getResources().openRawResourceFd(mResVideo);
      MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
      videoExtractor = new MediaExtractor();
      videoExtractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
      afd.close();

      if (videoExtractor.getTrackCount() > 0 &&
              !(TextUtils.isEmpty(codecList.findDecoderForFormat(videoExtractor.getTrackFormat(0))))) {
        // We will keep a low definition for the login video:
        mVideoWidth = 960;
        mVideoHeight = 540;
        result = true;
      }
    } catch (Exception e) {
      Log.d(TAG, String.valueOf(e.getMessage()));
    } finally {
      if (videoExtractor != null) {
        videoExtractor.release();
      }
    }
    return result;
  }

  /**
   * Registers this activity for surface callbacks, which start playback. It also sizes the video
   * once, on the first pre-draw after layout, when the view's real dimensions are known.
   */
  private void initVideo() {
    mTextureView.setSurfaceTextureListener(this);
    mTextureView.getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
              // To fit the video bounds to the view
              @Override
              public boolean onPreDraw() {
                // The listener removes itself, so the scaling runs only once.
                mTextureView.getViewTreeObserver().removeOnPreDrawListener(this);
                updateTextureViewSize(mTextureView.getWidth(), mTextureView.getHeight());
                return true;
              }
            }
    );
  }

  /**
   * Scales the texture around its centre so the video covers the whole view. For a 1080 by 1920
   * view, the ratio is 960/540, about 1.78. The height at full width is 1080/1.78, about 607.5,
   * which is less than 1920. So the width becomes 1.78 × 1920, about 3413, giving scaleX about
   * 3.16 and scaleY 1, and the sides are cropped. A wide view takes the else branch and crops top
   * and bottom instead.
   */
  private void updateTextureViewSize(int viewWidth, int viewHeight) {
    float videoProportion = mVideoWidth / mVideoHeight;
    float scaledWidth;
    float scaledHeight = (float) viewWidth / videoProportion;

    // Scale the video so that it covers the whole view
    if (scaledHeight < (float) viewHeight) {
      scaledWidth = videoProportion * (float) viewHeight;
      scaledHeight = (float) viewHeight;
    } else {
      scaledWidth = (float) viewWidth;
    }

    float scaleX = scaledWidth / (float) viewWidth;
    float scaleY = scaledHeight / (float) viewHeight;

    final int pivotPointX = viewWidth / 2;
    final int pivotPointY = viewHeight / 2;
    final Matrix matrix = new Matrix();

    matrix.setScale(scaleX, scaleY, pivotPointX, pivotPointY);
    mTextureView.setTransform(matrix);
    mTextureView.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
  }

  /**
   * The player is stopped, reset and released in that order. Setting it to null afterwards lets
   * onSurfaceTextureAvailable create a new one.
   */
  private void releaseVideo() {
    if (mMediaPlayer != null) {
      mMediaPlayer.stop();
      mMediaPlayer.reset();
      mMediaPlayer.release();
      mMediaPlayer = null;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Data from the Google sign-in request goes to the presenter without checking resultCode.
    // Every other request code falls through to the base class.
    switch (requestCode) {
      case Constants.requestCodeGoogleSignIn:
        presenter.onGoogleSignInAccountResult(data);
        break;
      default:
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void navigateToGoogleSubscriptions(String showId) {
    // Intentionally empty
  }

  @Override
  public void navigateToPlayerWithShowSelected(ShowModel show) {
    // Intentionally empty
  }

  @Override
  public void navigateToDetailsWithShowSelected(ShowModel show) {
    // Intentionally empty
  }

  @Override
  public UserCapabilitiesController getUserCapabilitiesController() {
    return userCapabilitiesControllerProvider.provideController();
  }

  @Override
  public SharedPrefsRepository getSharedPrefsRepository() {
    return mySharedPreferences;
  }

  @Override
  public KeyValuePairStorage keyValuePairStorage() {
    return keyValuePairStorage;
  }
}
