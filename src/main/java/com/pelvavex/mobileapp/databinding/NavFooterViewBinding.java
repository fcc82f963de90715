/*
 * Binds the navigation footer layout: a ConstraintLayout root with an AppCompatImageView and a
 * TextView. inflate builds the view and calls bind, which looks up both ids. If either is absent,
 * bind throws with the missing id's resource name.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class NavFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logoFooter;

  @NonNull
  public final TextView userPlanFooterId;

  /**
   * Private; instances come only from bind once both views are found.
   */
  private NavFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logoFooter, @NonNull TextView userPlanFooterId) {
    this.rootView = rootView;
    this.logoFooter = logoFooter;
    this.userPlanFooterId = userPlanFooterId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so inflate returns the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.nav_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before userPlanFooterId, so if both are missing the error names logo_footer.
      id = R.id.logo_footer;
      AppCompatImageView logoFooter = ViewBindings.findChildViewById(rootView, id);
      if (logoFooter == null) {
        break missingId;
      }

      id = R.id.userPlanFooterId;
      TextView userPlanFooterId = ViewBindings.findChildViewById(rootView, id);
      if (userPlanFooterId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new NavFooterViewBinding((ConstraintLayout) rootView, logoFooter, userPlanFooterId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
