/*
 * Wraps the show-details layout, whose top view is itself a RecyclerView. As a result, bind does
 * no child lookups and just checks, casts and stores the root. Both inflate methods follow the
 * same inflate-then-bind path as the other bindings, and getRoot returns that RecyclerView.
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

public final class FragmentShowDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentShowDetailsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_show_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowDetailsBinding bind(@NonNull View rootView) {
    // Needed because nothing else touches rootView before the cast, and casting null succeeds in
    // Java, so a null would otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView.
    return new FragmentShowDetailsBinding((RecyclerView) rootView);
  }
}
