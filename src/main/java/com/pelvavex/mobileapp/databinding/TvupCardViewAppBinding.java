/*
 * Gives typed access to an app card's views: a logo, a name, a RatingBar, an installed-state text,
 * a Guideline and a plain View, all under a ConstraintLayout. inflate creates the tree from
 * tvup_card_view_app and adds it to the parent only when attachToParent is true. It then hands the
 * tree to bind, which resolves the six children by id and builds no partial binding.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class TvupCardViewAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogoIV;

  @NonNull
  public final TextView appNameTV;

  @NonNull
  public final RatingBar editorialRB;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView isInstalledTV;

  /**
   * Typed as plain View, so any view class carrying the id view satisfies bind.
   */
  @NonNull
  public final View view;

  private TvupCardViewAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogoIV,
      @NonNull TextView appNameTV, @NonNull RatingBar editorialRB, @NonNull Guideline guideline,
      @NonNull TextView isInstalledTV, @NonNull View view) {
    this.rootView = rootView;
    this.appLogoIV = appLogoIV;
    this.appNameTV = appNameTV;
    this.editorialRB = editorialRB;
    this.guideline = guideline;
    this.isInstalledTV = isInstalledTV;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvupCardViewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvupCardViewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, execution reaches parent.addView, so callers must supply a
    // parent when attaching.
    View root = inflater.inflate(R.layout.tvup_card_view_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvupCardViewAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so on a miss the exception names exactly that resource and
    // later lookups are skipped; e.g. a layout lacking editorialRB yields a message ending in its
    // resource name.
    missingId: {
      id = R.id.appLogoIV;
      ImageView appLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (appLogoIV == null) {
        break missingId;
      }

      id = R.id.appNameTV;
      TextView appNameTV = ViewBindings.findChildViewById(rootView, id);
      if (appNameTV == null) {
        break missingId;
      }

      id = R.id.editorialRB;
      RatingBar editorialRB = ViewBindings.findChildViewById(rootView, id);
      if (editorialRB == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.isInstalledTV;
      TextView isInstalledTV = ViewBindings.findChildViewById(rootView, id);
      if (isInstalledTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TvupCardViewAppBinding((ConstraintLayout) rootView, appLogoIV, appNameTV,
          editorialRB, guideline, isInstalledTV, view);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources don't know, in
    // place of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
