/*
 * Binds the tvup_card_view_movie layout, whose root is a FrameLayout, to fields for its badge
 * image, card image and start-time text. inflate creates the layout unattached, adds it to a
 * parent if asked, and passes the new root to bind. bind looks up the three children in order and
 * fails on the first one that is missing.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class TvupCardViewMovieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final ImageView cardIV;

  @NonNull
  public final TextView movieStartTimeTV;

  private TvupCardViewMovieBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeIV,
      @NonNull ImageView cardIV, @NonNull TextView movieStartTimeTV) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.cardIV = cardIV;
    this.movieStartTimeTV = movieStartTimeTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvupCardViewMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvupCardViewMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so parent
    // only supplies layout parameters; addView does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.tvup_card_view_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvupCardViewMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeIV;
      ImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.cardIV;
      ImageView cardIV = ViewBindings.findChildViewById(rootView, id);
      if (cardIV == null) {
        break missingId;
      }

      id = R.id.movieStartTimeTV;
      TextView movieStartTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (movieStartTimeTV == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other type throws
      // ClassCastException, even after all three children were found.
      return new TvupCardViewMovieBinding((FrameLayout) rootView, badgeIV, cardIV, movieStartTimeTV);
    }
    // id names the first missing view, for example movieStartTimeTV when both images exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
