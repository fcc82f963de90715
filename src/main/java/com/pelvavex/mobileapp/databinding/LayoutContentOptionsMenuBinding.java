/*
 * Binds layout_content_options_menu, a ScrollView root wrapping a LinearLayout named
 * contentOptionsLL. inflate creates the tree, adds it to a parent only when asked, and passes the
 * root to bind. bind requires that child and throws if it is missing.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class LayoutContentOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Resolved by ID in bind, unlike the root; a binding is only created once this lookup succeeds.
   */
  @NonNull
  public final LinearLayout contentOptionsLL;

  private LayoutContentOptionsMenuBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentOptionsLL) {
    this.rootView = rootView;
    this.contentOptionsLL = contentOptionsLL;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_content_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentOptionsMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searches the root's descendants for contentOptionsLL; a null result sends control to the
      // throw after the block, where the ID becomes its resource name for the message.
      LinearLayout contentOptionsLL = ViewBindings.findChildViewById(rootView, R.id.contentOptionsLL);
      if (contentOptionsLL == null) {
        id = R.id.contentOptionsLL;
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new LayoutContentOptionsMenuBinding((ScrollView) rootView, contentOptionsLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
