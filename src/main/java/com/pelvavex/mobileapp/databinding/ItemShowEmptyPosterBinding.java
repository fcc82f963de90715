/*
 * Wraps the item_show_empty_poster layout, whose root is an AspectRatioView with no child views
 * bound, so only that root is held. inflate builds the tree, bind checks and casts the root, and
 * getRoot returns it typed.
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

public final class ItemShowEmptyPosterBinding implements ViewBinding {
  @NonNull
  private final AspectRatioView rootView;

  private ItemShowEmptyPosterBinding(@NonNull AspectRatioView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AspectRatioView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowEmptyPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowEmptyPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params from it. If attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_show_empty_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowEmptyPosterBinding bind(@NonNull View rootView) {
    // There are no child ids to resolve, so this null check is all the validation bind does. A
    // root of the wrong type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemShowEmptyPosterBinding((AspectRatioView) rootView);
  }
}
