/*
 * Wraps the item_show_empty layout, whose root is an AspectRatioView and which has no child views
 * bound, so the binding holds only that root. inflate builds the tree, then bind checks the root
 * and casts it.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.view.widget.AspectRatioView;

public final class ItemShowEmptyBinding implements ViewBinding {
  @NonNull
  private final AspectRatioView rootView;

  private ItemShowEmptyBinding(@NonNull AspectRatioView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AspectRatioView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root. A root of another
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShowEmptyBinding((AspectRatioView) rootView);
  }
}
