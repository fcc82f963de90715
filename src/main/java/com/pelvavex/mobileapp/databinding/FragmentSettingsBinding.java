/*
 * Holds typed references to the views of the settings layout, so callers reach its buttons,
 * switches, text views and separators without searching by id. Either inflate method builds the
 * layout and passes its top view to bind. bind looks up each of twenty required children by id in
 * a fixed order, and only when all are found does it call the private constructor. bind can also
 * be called directly on a view inflated elsewhere. Every field is final and set once in the
 * constructor, and getRoot returns the LinearLayout that bind cast from its argument.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout; it is the same object bind received, cast to LinearLayout, not a view
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button configurePrivacyPolicyButton;

  @NonNull
  public final Button configureSubscriptionButton;

  @NonNull
  public final TextView privacyPolicyTextview;

  @NonNull
  public final ConstraintLayout rlParentalContainer;

  @NonNull
  public final TextView subscriptionTextview;

  @NonNull
  public final Switch swVideoAuto;

  @NonNull
  public final Switch swVideoMobile;

  @NonNull
  public final Switch swVideoWifi;

  @NonNull
  public final TextView tvParentalCaption;

  @NonNull
  public final TextView tvParentalSubtitle;

  @NonNull
  public final TextView tvSettingOnlyMobile;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVideoAuto;

  @NonNull
  public final TextView tvVideoCaption;

  @NonNull
  public final TextView tvVideoSubtitle;

  @NonNull
  public final TextView tvVideoWifi;

  @NonNull
  public final View vParentalSeparator;

  @NonNull
  public final View vVersionSeparator;

  @NonNull
  public final View vVideoSeparator;

  /**
   * Private, so the only instances are those bind builds after every lookup has returned non-null;
   * it stores each reference without further checks.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button configurePrivacyPolicyButton, @NonNull Button configureSubscriptionButton,
      @NonNull TextView privacyPolicyTextview, @NonNull ConstraintLayout rlParentalContainer,
      @NonNull TextView subscriptionTextview, @NonNull Switch swVideoAuto,
      @NonNull Switch swVideoMobile, @NonNull Switch swVideoWifi,
      @NonNull TextView tvParentalCaption, @NonNull TextView tvParentalSubtitle,
      @NonNull TextView tvSettingOnlyMobile, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvVideoAuto, @NonNull TextView tvVideoCaption,
      @NonNull TextView tvVideoSubtitle, @NonNull TextView tvVideoWifi, @NonNull View vParentalSeparator,
      @NonNull View vVersionSeparator, @NonNull View vVideoSeparator) {
    this.rootView = rootView;
    this.configurePrivacyPolicyButton = configurePrivacyPolicyButton;
    this.configureSubscriptionButton = configureSubscriptionButton;
    this.privacyPolicyTextview = privacyPolicyTextview;
    this.rlParentalContainer = rlParentalContainer;
    this.subscriptionTextview = subscriptionTextview;
    this.swVideoAuto = swVideoAuto;
    this.swVideoMobile = swVideoMobile;
    this.swVideoWifi = swVideoWifi;
    this.tvParentalCaption = tvParentalCaption;
    this.tvParentalSubtitle = tvParentalSubtitle;
    this.tvSettingOnlyMobile = tvSettingOnlyMobile;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvVideoAuto = tvVideoAuto;
    this.tvVideoCaption = tvVideoCaption;
    this.tvVideoSubtitle = tvVideoSubtitle;
    this.tvVideoWifi = tvVideoWifi;
    this.vParentalSeparator = vParentalSeparator;
    this.vVersionSeparator = vVersionSeparator;
    this.vVideoSeparator = vVideoSeparator;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach=false even when attaching is requested, so LayoutInflater returns the layout's
    // own top view rather than parent, which bind needs; a non-null parent is still used to build
    // that view's layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching happens before bind runs, so if bind throws, root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A successful lookup falls through to the next one; a break skips the return and lands on the
    // throw below.
    missingId: {
      // id is assigned before each lookup so a break leaves it holding the failed id. For example,
      // if configure_subscription_button is absent, the first button is found, id becomes
      // R.id.configure_subscription_button, that lookup returns null, and this id is what the
      // exception names.
      id = R.id.configure_privacy_policy_button;
      Button configurePrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (configurePrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.configure_subscription_button;
      Button configureSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (configureSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_textview;
      TextView privacyPolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextview == null) {
        break missingId;
      }

      // The result type is inferred from the assignment, so a view of an unrelated class under
      // this id throws ClassCastException here rather than breaking out.
      id = R.id.rl_parental_container;
      ConstraintLayout rlParentalContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlParentalContainer == null) {
        break missingId;
      }

      id = R.id.subscription_textview;
      TextView subscriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTextview == null) {
        break missingId;
      }

      id = R.id.sw_video_auto;
      Switch swVideoAuto = ViewBindings.findChildViewById(rootView, id);
      if (swVideoAuto == null) {
        break missingId;
      }

      id = R.id.sw_video_mobile;
      Switch swVideoMobile = ViewBindings.findChildViewById(rootView, id);
      if (swVideoMobile == null) {
        break missingId;
      }

      id = R.id.sw_video_wifi;
      Switch swVideoWifi = ViewBindings.findChildViewById(rootView, id);
      if (swVideoWifi == null) {
        break missingId;
      }

      id = R.id.tv_parental_caption;
      TextView tvParentalCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalCaption == null) {
        break missingId;
      }

      id = R.id.tv_parental_subtitle;
      TextView tvParentalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_setting_only_mobile;
      TextView tvSettingOnlyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingOnlyMobile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_video_auto;
      TextView tvVideoAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAuto == null) {
        break missingId;
      }

      id = R.id.tv_video_caption;
      TextView tvVideoCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCaption == null) {
        break missingId;
      }

      id = R.id.tv_video_subtitle;
      TextView tvVideoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_video_wifi;
      TextView tvVideoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoWifi == null) {
        break missingId;
      }

      // The three separators are typed as plain View, so any view class under these ids is
      // accepted.
      id = R.id.v_parental_separator;
      View vParentalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vParentalSeparator == null) {
        break missingId;
      }

      id = R.id.v_version_separator;
      View vVersionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVersionSeparator == null) {
        break missingId;
      }

      id = R.id.v_video_separator;
      View vVideoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vVideoSeparator == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, configurePrivacyPolicyButton,
          configureSubscriptionButton, privacyPolicyTextview, rlParentalContainer,
          subscriptionTextview, swVideoAuto, swVideoMobile, swVideoWifi, tvParentalCaption,
          tvParentalSubtitle, tvSettingOnlyMobile, tvTitle, tvVersion, tvVideoAuto,
          tvVideoCaption, tvVideoSubtitle, tvVideoWifi, vParentalSeparator, vVersionSeparator,
          vVideoSeparator);
    }
    // Turns the int id into its resource name, in package:type/entry form, so the message names
    // the view by its layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built partially: either every field is set or this exception is thrown and the
    // views found so far are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
