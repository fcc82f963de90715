/*
 * Gives the login screen typed access to its views: the fragment_login layout's ConstraintLayout
 * root and nineteen required descendants, from the credential fields and buttons to the title,
 * subtitle and status texts. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or hand an already inflated root to bind. bind looks each
 * id up under the root in a fixed order and stops at the first absent view, throwing a
 * NullPointerException that names it. A returned binding therefore holds a non-null reference in
 * every field, and getRoot hands back the root for display.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

/**
 * Every public field is final and set once by the private constructor, so a binding keeps pointing
 * at the views it was built from even if the hierarchy changes later.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etPwd;

  /**
   * Refers to the same object as rootView and getRoot(), because bind fills it by casting the root
   * instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout fragmentLoginId;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final View linearDividerLeftLWA;

  @NonNull
  public final View linearDividerRightLWA;

  @NonNull
  public final ProgressBar loginPB;

  @NonNull
  public final ImageView loginWithAmazonImageViewId;

  @NonNull
  public final LinearLayoutCompat loginWithExternalAppsId;

  @NonNull
  public final ImageView loginWithGoogleImageViewId;

  @NonNull
  public final TextView recoveryPassword;

  @NonNull
  public final Button signAnonymous;

  @NonNull
  public final Button signupBT;

  @NonNull
  public final TextView tvClientSubtitle1;

  @NonNull
  public final TextView tvClientSubtitle2;

  @NonNull
  public final TextView tvClientTitle;

  @NonNull
  public final TextView tvNoConnection;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all the
   * lookups.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etLogin, @NonNull EditText etPwd, @NonNull ConstraintLayout fragmentLoginId,
      @NonNull AppCompatImageView ivLogo, @NonNull View linearDividerLeftLWA,
      @NonNull View linearDividerRightLWA, @NonNull ProgressBar loginPB,
      @NonNull ImageView loginWithAmazonImageViewId,
      @NonNull LinearLayoutCompat loginWithExternalAppsId,
      @NonNull ImageView loginWithGoogleImageViewId, @NonNull TextView recoveryPassword,
      @NonNull Button signAnonymous, @NonNull Button signupBT, @NonNull TextView tvClientSubtitle1,
      @NonNull TextView tvClientSubtitle2, @NonNull TextView tvClientTitle,
      @NonNull TextView tvNoConnection, @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etLogin = etLogin;
    this.etPwd = etPwd;
    this.fragmentLoginId = fragmentLoginId;
    this.ivLogo = ivLogo;
    this.linearDividerLeftLWA = linearDividerLeftLWA;
    this.linearDividerRightLWA = linearDividerRightLWA;
    this.loginPB = loginPB;
    this.loginWithAmazonImageViewId = loginWithAmazonImageViewId;
    this.loginWithExternalAppsId = loginWithExternalAppsId;
    this.loginWithGoogleImageViewId = loginWithGoogleImageViewId;
    this.recoveryPassword = recoveryPassword;
    this.signAnonymous = signAnonymous;
    this.signupBT = signupBT;
    this.tvClientSubtitle1 = tvClientSubtitle1;
    this.tvClientSubtitle2 = tvClientSubtitle2;
    this.tvClientTitle = tvClientTitle;
    this.tvNoConnection = tvNoConnection;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
   * hierarchy itself; without a parent the inflater creates no layout params for the root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops the
    // inflater from attaching, so any attach is done below instead. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. It is first cast after the first three lookups, so once
   * btn_login, et_login and et_pwd are found, a root of another class fails with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, with id still
    // holding the id not found. For example, if et_pwd is absent, btn_login and et_login are found
    // first, id is left as R.id.et_pwd, and the message ends with that id's full resource name in
    // package:type/entry form.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its result is cast to the declared type, so a view with this id but another class
      // fails here with ClassCastException rather than with the message below.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login;
      EditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      ConstraintLayout fragmentLoginId = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.linearDividerLeftLWA;
      View linearDividerLeftLWA = ViewBindings.findChildViewById(rootView, id);
      if (linearDividerLeftLWA == null) {
        break missingId;
      }

      id = R.id.linearDividerRightLWA;
      View linearDividerRightLWA = ViewBindings.findChildViewById(rootView, id);
      if (linearDividerRightLWA == null) {
        break missingId;
      }

      id = R.id.loginPB;
      ProgressBar loginPB = ViewBindings.findChildViewById(rootView, id);
      if (loginPB == null) {
        break missingId;
      }

      id = R.id.loginWithAmazonImageViewId;
      ImageView loginWithAmazonImageViewId = ViewBindings.findChildViewById(rootView, id);
      if (loginWithAmazonImageViewId == null) {
        break missingId;
      }

      id = R.id.loginWithExternalAppsId;
      LinearLayoutCompat loginWithExternalAppsId = ViewBindings.findChildViewById(rootView, id);
      if (loginWithExternalAppsId == null) {
        break missingId;
      }

      id = R.id.loginWithGoogleImageViewId;
      ImageView loginWithGoogleImageViewId = ViewBindings.findChildViewById(rootView, id);
      if (loginWithGoogleImageViewId == null) {
        break missingId;
      }

      id = R.id.recovery_password;
      TextView recoveryPassword = ViewBindings.findChildViewById(rootView, id);
      if (recoveryPassword == null) {
        break missingId;
      }

      id = R.id.signAnonymous;
      Button signAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (signAnonymous == null) {
        break missingId;
      }

      id = R.id.signupBT;
      Button signupBT = ViewBindings.findChildViewById(rootView, id);
      if (signupBT == null) {
        break missingId;
      }

      id = R.id.tv_client_subtitle_1;
      TextView tvClientSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_client_subtitle_2;
      TextView tvClientSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClientSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_client_title;
      TextView tvClientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClientTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_connection;
      TextView tvNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNoConnection == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed, so no argument here is null.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, etLogin, etPwd,
          fragmentLoginId, ivLogo, linearDividerLeftLWA, linearDividerRightLWA, loginPB,
          loginWithAmazonImageViewId, loginWithExternalAppsId, loginWithGoogleImageViewId,
          recoveryPassword, signAnonymous, signupBT, tvClientSubtitle1, tvClientSubtitle2,
          tvClientTitle, tvNoConnection, tvText1, tvText2);
    }
    // Reached only through a break, so id is the first required id, in lookup order, that has no
    // view; later ids are never checked.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
