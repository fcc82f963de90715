/*
 * Shows the terms screen and records the user's acceptance. onCreate sets slide enter and exit
 * window transitions, then adds a ConditionsFragment to R.id.content unless one is already there.
 * The fragment reports acceptance through onAccept, which saves the flag in shared preferences,
 * opens MainActivity and finishes this activity after the exit transition. getComponent builds the
 * Dagger component on first use from the application component and activity module. The remaining
 * overrides hand the fragment objects held by the base class.
 */
package com.pelvavex.mobileapp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionPropagation;
import android.transition.TransitionValues;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.component.ConditionsComponent;
import com.pelvavex.mobileapp.component.DaggerConditionsComponent;
import com.pelvavex.mobileapp.di.HasComponent;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.view.fragment.ConditionsFragment;

public class ConditionsActivity extends BaseActivity implements HasComponent<ConditionsComponent>,
    ConditionsFragment.OnConditionsFragmentListener {

  /**
   * Null until getComponent is first called, then reused for the rest of this activity's life.
   */
  private ConditionsComponent component;

  public static void navigate(AppCompatActivity activity) {
    Intent intent = new Intent(activity, ConditionsActivity.class);
    activity.startActivity(intent, null);
  }

  @Override
  public ConditionsComponent getComponent() {
    // Built only once and cached, so every caller shares the same object graph.
    if (component == null) {
      component =
          DaggerConditionsComponent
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
    setContentView(R.layout.activity_conditions);

    // The enter transition slides content up from the bottom over 500 ms and slows as it ends. The
    // logo and tv_text1 are excluded, so they stay in place while the rest moves in.
    final Slide transition = new Slide(Gravity.BOTTOM);
    transition.setDuration(500);
    transition.excludeTarget(android.R.id.statusBarBackground, true);
    transition.excludeTarget(android.R.id.navigationBarBackground, true);
    transition.excludeTarget(R.id.iv_logo, true);
    transition.excludeTarget(R.id.tv_text1, true);
    transition.setInterpolator(AnimationUtils
        .loadInterpolator(this, android.R.interpolator.decelerate_cubic));
    // A start delay of zero for every view makes all targets move together instead of staggering.
    // The empty property array means no extra values are captured for propagation.
    transition.setPropagation(new TransitionPropagation() {
      @Override
      public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues
          startValues, TransitionValues endValues) {
        return 0;
      }

      @Override
      public String[] getPropagationProperties() {
        return new String[0];
      }

      @Override
      public void captureValues(TransitionValues transitionValues) {

      }
    });

    getWindow().setEnterTransition(transition);

    // The exit transition slides toward the top and speeds up as it goes. The logo and tv_text1
    // are not excluded here, so they leave with the rest of the content.
    final Slide transition2 = new Slide(Gravity.TOP);
    transition2.setDuration(500);
    transition2.excludeTarget(android.R.id.statusBarBackground, true);
    transition2.excludeTarget(android.R.id.navigationBarBackground, true);
    transition2.setInterpolator(AnimationUtils
        .loadInterpolator(this, android.R.interpolator.accelerate_cubic));
    transition2.setPropagation(new TransitionPropagation() {
      @Override
      public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues
          startValues, TransitionValues endValues) {
        return 0;
      }

      @Override
      public String[] getPropagationProperties() {
        return new String[0];
      }

      @Override
      public void captureValues(TransitionValues transitionValues) {

      }
    });
    getWindow().setExitTransition(transition2);

    // After recreation the fragment manager restores the existing fragment, so adding only into an
    // empty container avoids stacking a second ConditionsFragment.
    if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
      final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
      ft.add(R.id.content, ConditionsFragment.newInstance());
      ft.commit();
      // Runs the commit at once so the fragment is attached before onCreate returns.
      getSupportFragmentManager().executePendingTransactions();
    }
  }

  @Override
  public void onAccept() {
    // The flag is saved before navigating, so MainActivity can already see the conditions as
    // accepted.
    mySharedPreferences.setIsConditionsAccepted(true);
    MainActivity.navigate(this, new Intent(this, MainActivity.class));
    // Finishing after the transition lets the slide-out animation play before this activity
    // closes.
    finishAfterTransition();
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
