/*
 * Binds the show information layout: a ConstraintLayout root with a LinearLayout, a RatingBar and
 * three TextViews. inflate produces the root and bind finds each of the five ids in turn. It
 * throws a NullPointerException carrying the resource name of the first id that is absent. Every
 * view is required, so each layout variant for this resource must contain all five ids, both
 * tv_show_time ones included.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class LayoutShowGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout featuresLL;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView tvShowRating;

  @NonNull
  public final TextView tvShowTimePhone;

  @NonNull
  public final TextView tvShowTimeTablet;

  /**
   * Private; only bind creates instances, after confirming that each of the five views exists.
   */
  private LayoutShowGeneralInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout featuresLL, @NonNull RatingBar ratingbar,
      @NonNull TextView tvShowRating, @NonNull TextView tvShowTimePhone,
      @NonNull TextView tvShowTimeTablet) {
    this.rootView = rootView;
    this.featuresLL = featuresLL;
    this.ratingbar = ratingbar;
    this.tvShowRating = tvShowRating;
    this.tvShowTimePhone = tvShowTimePhone;
    this.tvShowTimeTablet = tvShowTimeTablet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. Any attaching
    // is done by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_show_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowGeneralInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every id in this method comes from this app's R class. Each lookup checks only the
      // descendants of rootView.
      id = R.id.featuresLL;
      LinearLayout featuresLL = ViewBindings.findChildViewById(rootView, id);
      if (featuresLL == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_show_rating;
      TextView tvShowRating = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRating == null) {
        break missingId;
      }

      id = R.id.tv_show_time_phone;
      TextView tvShowTimePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTimePhone == null) {
        break missingId;
      }

      id = R.id.tv_show_time_tablet;
      TextView tvShowTimeTablet = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTimeTablet == null) {
        break missingId;
      }

      // Reached once all five lookups succeed; the cast throws ClassCastException if bind was
      // given a root that is not a ConstraintLayout.
      return new LayoutShowGeneralInfoBinding((ConstraintLayout) rootView, featuresLL, ratingbar,
          tvShowRating, tvShowTimePhone, tvShowTimeTablet);
    }
    // Converts the failed id to its resource name so the exception message identifies the view,
    // such as tv_show_time_tablet when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
