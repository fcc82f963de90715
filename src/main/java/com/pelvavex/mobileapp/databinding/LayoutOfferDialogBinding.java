/*
 * Holds typed references to the twelve child views of the layout_offer_dialog resource, whose root
 * is a FrameLayout: two buttons, nine text views and one image view. Callers either inflate the
 * layout, optionally adding it to a parent, or bind a view that is already inflated. Both paths
 * end in bind, which looks up every child by id and builds the instance only when all twelve are
 * found. The fields are final and set once in the private constructor, so a binding keeps the
 * views it found at creation.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class LayoutOfferDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button activeFreeTrialBtn;

  @NonNull
  public final Button cancelFreeTrialBtn;

  @NonNull
  public final TextView claimTV;

  @NonNull
  public final TextView informativeMessageTV;

  @NonNull
  public final TextView offerLoginLinkTV;

  @NonNull
  public final TextView offerLoginTV;

  @NonNull
  public final TextView offerOption1TV;

  @NonNull
  public final TextView offerOption2TV;

  @NonNull
  public final TextView offerOption3TV;

  @NonNull
  public final TextView offerOption4TV;

  @NonNull
  public final TextView offerTitleTV;

  @NonNull
  public final AppCompatImageView plusIV;

  private LayoutOfferDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button activeFreeTrialBtn, @NonNull Button cancelFreeTrialBtn,
      @NonNull TextView claimTV, @NonNull TextView informativeMessageTV,
      @NonNull TextView offerLoginLinkTV, @NonNull TextView offerLoginTV,
      @NonNull TextView offerOption1TV, @NonNull TextView offerOption2TV,
      @NonNull TextView offerOption3TV, @NonNull TextView offerOption4TV,
      @NonNull TextView offerTitleTV, @NonNull AppCompatImageView plusIV) {
    this.rootView = rootView;
    this.activeFreeTrialBtn = activeFreeTrialBtn;
    this.cancelFreeTrialBtn = cancelFreeTrialBtn;
    this.claimTV = claimTV;
    this.informativeMessageTV = informativeMessageTV;
    this.offerLoginLinkTV = offerLoginLinkTV;
    this.offerLoginTV = offerLoginTV;
    this.offerOption1TV = offerOption1TV;
    this.offerOption2TV = offerOption2TV;
    this.offerOption3TV = offerOption3TV;
    this.offerOption4TV = offerOption4TV;
    this.offerTitleTV = offerTitleTV;
    this.plusIV = plusIV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached. The inflater then has no container from which
    // to build layout params for the root's own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still lets
    // it build layout params for the root. The returned view is therefore the layout's own
    // FrameLayout, never the parent.
    View root = inflater.inflate(R.layout.layout_offer_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so addView receives the root together with any
      // layout params built for it above.
      parent.addView(root);
    }
    // Both inflate variants finish here, so a layout that lacks any required child fails the same
    // way whether it was inflated or handed in.
    return bind(root);
  }

  @NonNull
  public static LayoutOfferDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before its lookup, so that if the view is absent the code after
      // the block can report exactly which one. The twelve steps follow the constructor's
      // parameter order.
      id = ve.simpleplus.app.R.id.activeFreeTrialBtn;
      Button activeFreeTrialBtn = ViewBindings.findChildViewById(rootView, id);
      if (activeFreeTrialBtn == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.cancelFreeTrialBtn;
      Button cancelFreeTrialBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelFreeTrialBtn == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.claimTV;
      TextView claimTV = ViewBindings.findChildViewById(rootView, id);
      if (claimTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.informativeMessageTV;
      TextView informativeMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (informativeMessageTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.offerLoginLinkTV;
      TextView offerLoginLinkTV = ViewBindings.findChildViewById(rootView, id);
      if (offerLoginLinkTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.offerLoginTV;
      TextView offerLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (offerLoginTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.offerOption1TV;
      TextView offerOption1TV = ViewBindings.findChildViewById(rootView, id);
      if (offerOption1TV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.offerOption2TV;
      TextView offerOption2TV = ViewBindings.findChildViewById(rootView, id);
      if (offerOption2TV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.offerOption3TV;
      TextView offerOption3TV = ViewBindings.findChildViewById(rootView, id);
      if (offerOption3TV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.offerOption4TV;
      TextView offerOption4TV = ViewBindings.findChildViewById(rootView, id);
      if (offerOption4TV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.offerTitleTV;
      TextView offerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.plusIV;
      AppCompatImageView plusIV = ViewBindings.findChildViewById(rootView, id);
      if (plusIV == null) {
        break missingId;
      }

      // If the lookups found every child, the cast is the last way construction can fail: a root
      // that is not a FrameLayout throws ClassCastException here instead of the missing-view error
      // below.
      return new LayoutOfferDialogBinding((FrameLayout) rootView, activeFreeTrialBtn,
          cancelFreeTrialBtn, claimTV, informativeMessageTV, offerLoginLinkTV, offerLoginTV,
          offerOption1TV, offerOption2TV, offerOption3TV, offerOption4TV, offerTitleTV, plusIV);
    }
    // Reached only by a break, so id names the first absent view, for example offerOption2TV when
    // options 2 and 4 are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
