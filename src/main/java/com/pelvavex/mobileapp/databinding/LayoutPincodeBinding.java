/*
 * Gives typed access to the views of the layout_pincode resource, whose root is a LinearLayout
 * holding six looked-up children. Those are three text views, two image views and a
 * NumberKeyPINView. The root itself is also exposed as pinView. Inflation, with or without adding
 * the root to a parent, always hands the new root to bind, which resolves each child by id in
 * turn. bind refuses to build the binding when any child is absent and names the first absent id
 * in its exception.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;
import com.milevo.tvapp.view.custom.pin.NumberKeyPINView;

public final class LayoutPincodeBinding implements ViewBinding {
  /**
   * This field and pinView hold the same LinearLayout, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDescriptionTV;

  @NonNull
  public final TextView actionSubtitleTV;

  @NonNull
  public final ImageView channelLogoIV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView errorMessageTV;

  /**
   * Held as the custom NumberKeyPINView type, so a view with this id of another class fails with
   * ClassCastException at the lookup's assignment, not with the missing-view error.
   */
  @NonNull
  public final NumberKeyPINView pinHolderFL;

  /**
   * Not looked up by id: it is the cast root, so it is always present whenever a binding exists.
   */
  @NonNull
  public final LinearLayout pinView;

  private LayoutPincodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDescriptionTV, @NonNull TextView actionSubtitleTV,
      @NonNull ImageView channelLogoIV, @NonNull ImageView closeIV, @NonNull TextView errorMessageTV,
      @NonNull NumberKeyPINView pinHolderFL, @NonNull LinearLayout pinView) {
    this.rootView = rootView;
    this.actionDescriptionTV = actionDescriptionTV;
    this.actionSubtitleTV = actionSubtitleTV;
    this.channelLogoIV = channelLogoIV;
    this.closeIV = closeIV;
    this.errorMessageTV = errorMessageTV;
    this.pinHolderFL = pinHolderFL;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the inflater cannot build layout
    // params for it from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the view returned here is always the layout's own
    // root even when a parent is passed.
    View root = inflater.inflate(R.layout.layout_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPincodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first absent view. For example, if closeIV is missing, the exception
      // names closeIV and the later errorMessageTV and pinHolderFL lookups never run.
      id = ve.simpleplus.app.R.id.actionDescriptionTV;
      TextView actionDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (actionDescriptionTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.actionSubtitleTV;
      TextView actionSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (actionSubtitleTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.channelLogoIV;
      ImageView channelLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoIV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.errorMessageTV;
      TextView errorMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTV == null) {
        break missingId;
      }

      id = R.id.pinHolderFL;
      NumberKeyPINView pinHolderFL = ViewBindings.findChildViewById(rootView, id);
      if (pinHolderFL == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      LinearLayout pinView = (LinearLayout) rootView;

      return new LayoutPincodeBinding((LinearLayout) rootView, actionDescriptionTV, actionSubtitleTV,
          channelLogoIV, closeIV, errorMessageTV, pinHolderFL, pinView);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
