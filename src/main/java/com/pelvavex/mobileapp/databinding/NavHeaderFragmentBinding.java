/*
 * Wraps the navigation header fragment layout, which exposes no child views, so the binding holds
 * only its root. inflate creates the view, and bind wraps whatever View it receives without any id
 * lookups.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvavex.mobileapp.R;

public final class NavHeaderFragmentBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root without a cast.
   */
  @NonNull
  private final View rootView;

  private NavHeaderFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderFragmentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through silently, since there is no lookup or cast
    // to fail; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavHeaderFragmentBinding(rootView);
  }
}
