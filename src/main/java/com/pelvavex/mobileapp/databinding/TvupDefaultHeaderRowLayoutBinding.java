/*
 * Wraps tvup_default_header_row_layout, which exposes no child views, in a binding whose only
 * content is its root. inflate adds the layout's views into a non-null parent and binds that
 * parent as the root; bind checks only that the view is non-null.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvavex.mobileapp.R;

import java.util.Objects;

public final class TvupDefaultHeaderRowLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TvupDefaultHeaderRowLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TvupDefaultHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.tvup_default_header_row_layout, parent);
    // Returns a binding on parent because the inflated views were added into it.
    return bind(parent);
  }

  @NonNull
  public static TvupDefaultHeaderRowLayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new TvupDefaultHeaderRowLayoutBinding(rootView);
  }
}
