/*
 * Binds layout_item_show_similar, whose root is itself a RecyclerView, so there is no child to
 * look up. bind null-checks the view, casts it and stores it as both the root and similarsRV.
 * inflate creates the tree and delegates to bind.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvavex.mobileapp.R;

public final class LayoutItemShowSimilarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView similarsRV;

  private LayoutItemShowSimilarBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView similarsRV) {
    this.rootView = rootView;
    this.similarsRV = similarsRV;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShowSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShowSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_show_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShowSimilarBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the ID lookups in the other bindings; a null view
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException; similarsRV and getRoot() return
    // the same object.
    RecyclerView similarsRV = (RecyclerView) rootView;

    return new LayoutItemShowSimilarBinding((RecyclerView) rootView, similarsRV);
  }
}
