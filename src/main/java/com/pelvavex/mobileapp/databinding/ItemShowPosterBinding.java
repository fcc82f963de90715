/*
 * Binds the small item_show_poster layout: a ConstraintLayout root with two required children, the
 * ivPlus frame and the ivThumb image. Both inflate overloads build the view tree and delegate to
 * bind. bind looks up the two ids in turn, throwing with the name of the first one missing.
 * Otherwise it casts the root and constructs the binding, whose final fields are set once.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class ItemShowPosterBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivPlus;

  @NonNull
  public final ImageView ivThumb;

  private ItemShowPosterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ivPlus,
      @NonNull ImageView ivThumb) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.ivThumb = ivThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows layout params from the parent. The
    // addView below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPosterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // iv_plus is checked before iv_thumb, so if both are absent, iv_plus is the one reported.
    missingId: {
      id = R.id.iv_plus;
      FrameLayout ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // Both children were found by this point. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ItemShowPosterBinding((ConstraintLayout) rootView, ivPlus, ivThumb);
    }
    // The id holds the lookup that failed. getResourceName renders it as package:type/entry, such
    // as one ending in id/iv_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
