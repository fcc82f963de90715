/*
 * Binds layout_item_header, a FrameLayout root holding one TextView, headerTV. Both inflate
 * overloads end in bind. bind either finds headerTV under the root and returns a binding, or
 * throws a NullPointerException carrying the missing ID's resource name.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class LayoutItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTV;

  private LayoutItemHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTV) {
    this.rootView = rootView;
    this.headerTV = headerTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: break carries id out to the error path, and the return
    // inside is the success path.
    missingId: {
      TextView headerTV = ViewBindings.findChildViewById(rootView, R.id.headerTV);
      if (headerTV == null) {
        id = R.id.headerTV;
        break missingId;
      }

      return new LayoutItemHeaderBinding((FrameLayout) rootView, headerTV);
    }
    // Resolves the numeric ID to its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
