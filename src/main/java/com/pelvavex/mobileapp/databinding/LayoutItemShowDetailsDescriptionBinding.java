/*
 * Binds layout_item_show_details_description, a LinearLayout root with two TextViews,
 * etvDescription and tvShowData. inflate creates the tree and calls bind. bind looks up
 * etv_description, then tv_show_data, and throws a NullPointerException naming the first absent
 * ID.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class LayoutItemShowDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result to a TextView variable, so the view with ID etv_description
   * must be a TextView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView etvDescription;

  @NonNull
  public final TextView tvShowData;

  private LayoutItemShowDetailsDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etvDescription, @NonNull TextView tvShowData) {
    this.rootView = rootView;
    this.etvDescription = etvDescription;
    this.tvShowData = tvShowData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is created detached and without layout params from a container.
   */
  @NonNull
  public static LayoutItemShowDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShowDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_show_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShowDetailsDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: when both views are missing, the message names
      // etv_description because it is checked first.
      TextView etvDescription = ViewBindings.findChildViewById(rootView, R.id.etv_description);
      if (etvDescription == null) {
        id = R.id.etv_description;
        break missingId;
      }

      TextView tvShowData = ViewBindings.findChildViewById(rootView, R.id.tv_show_data);
      if (tvShowData == null) {
        id = R.id.tv_show_data;
        break missingId;
      }

      return new LayoutItemShowDetailsDescriptionBinding((LinearLayout) rootView, etvDescription, tvShowData);
    }
    // Every break path assigns id first, so id is always set when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
