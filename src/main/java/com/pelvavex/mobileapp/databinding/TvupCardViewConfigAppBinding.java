/*
 * Binds a config card: a LinearLayout root containing an app logo ImageView and an assigned-key
 * TextView. inflate builds it from tvup_card_view_config_app and calls bind. bind looks up both
 * children by id and throws, naming the first one not found.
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

public final class TvupCardViewConfigAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogoIV;

  @NonNull
  public final TextView assignedKeyTV;

  private TvupCardViewConfigAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogoIV, @NonNull TextView assignedKeyTV) {
    this.rootView = rootView;
    this.appLogoIV = appLogoIV;
    this.assignedKeyTV = assignedKeyTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvupCardViewConfigAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvupCardViewConfigAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tvup_card_view_config_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvupCardViewConfigAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logo is checked before the key text, so if both are absent the exception names
      // appLogoIV.
      id = R.id.appLogoIV;
      ImageView appLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (appLogoIV == null) {
        break missingId;
      }

      id = R.id.assignedKeyTV;
      TextView assignedKeyTV = ViewBindings.findChildViewById(rootView, id);
      if (assignedKeyTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is another type fails
      // with ClassCastException.
      return new TvupCardViewConfigAppBinding((LinearLayout) rootView, appLogoIV, assignedKeyTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
