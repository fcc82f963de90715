/*
 * Holds typed references into layout_content_option, a LinearLayout root containing an icon
 * ImageView and a title TextView. inflate builds the tree and calls bind. bind finds the two
 * children by ID in order and throws a NullPointerException naming the first one absent.
 * playHolderLL is the root itself.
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

public final class LayoutContentOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optionMenuIconIV;

  @NonNull
  public final TextView optionMenuTitleTV;

  @NonNull
  public final LinearLayout playHolderLL;

  private LayoutContentOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView optionMenuIconIV, @NonNull TextView optionMenuTitleTV,
      @NonNull LinearLayout playHolderLL) {
    this.rootView = rootView;
    this.optionMenuIconIV = optionMenuIconIV;
    this.optionMenuTitleTV = optionMenuTitleTV;
    this.playHolderLL = playHolderLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static LayoutContentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_content_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentOptionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the missing view's ID; reaching the return is the
    // only way out without throwing.
    missingId: {
      ImageView optionMenuIconIV = ViewBindings.findChildViewById(rootView, R.id.optionMenuIconIV);
      if (optionMenuIconIV == null) {
        id = R.id.optionMenuIconIV;
        break missingId;
      }

      TextView optionMenuTitleTV = ViewBindings.findChildViewById(rootView, R.id.optionMenuTitleTV);
      if (optionMenuTitleTV == null) {
        id = R.id.optionMenuTitleTV;
        break missingId;
      }

      // Not looked up: playHolderLL is the root cast to LinearLayout, so it and getRoot() refer to
      // the same view, and a root of another type throws ClassCastException here.
      LinearLayout playHolderLL = (LinearLayout) rootView;

      return new LayoutContentOptionBinding((LinearLayout) rootView, optionMenuIconIV,
          optionMenuTitleTV, playHolderLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
