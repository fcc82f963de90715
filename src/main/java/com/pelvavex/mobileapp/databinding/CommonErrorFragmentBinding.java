/*
 * Binds the common error layout: a FrameLayout root with two buttons and a message text. inflate
 * creates and optionally attaches the tree. bind then looks up the buttons and the message by id,
 * takes errorFrame from the root itself, and builds the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class CommonErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonPrimaryBT;

  @NonNull
  public final Button buttonSecondaryBT;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final TextView messageTV;

  private CommonErrorFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonPrimaryBT, @NonNull Button buttonSecondaryBT,
      @NonNull FrameLayout errorFrame, @NonNull TextView messageTV) {
    this.rootView = rootView;
    this.buttonPrimaryBT = buttonPrimaryBT;
    this.buttonSecondaryBT = buttonSecondaryBT;
    this.errorFrame = errorFrame;
    this.messageTV = messageTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids for buttonPrimaryBT and messageTV are read from ve.simpleplus.app.R, while
      // buttonSecondaryBT uses this package's R. Each lookup finds its view only when that id
      // value appears in the inflated layout.
      id = ve.simpleplus.app.R.id.buttonPrimaryBT;
      Button buttonPrimaryBT = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimaryBT == null) {
        break missingId;
      }

      id = R.id.buttonSecondaryBT;
      Button buttonSecondaryBT = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryBT == null) {
        break missingId;
      }

      // The root itself serves as errorFrame, so this step cannot break to the error path; a root
      // that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout errorFrame = (FrameLayout) rootView;

      id = ve.simpleplus.app.R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      return new CommonErrorFragmentBinding((FrameLayout) rootView, buttonPrimaryBT,
          buttonSecondaryBT, errorFrame, messageTV);
    }
    // Reaching here means one of the three looked-up views was absent, and id names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
