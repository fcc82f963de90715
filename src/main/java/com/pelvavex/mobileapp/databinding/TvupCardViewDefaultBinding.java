/*
 * Binds the views of the tvup_card_view_default layout to typed fields, so callers reach the
 * card's images, progress bar and text views without repeated lookups. The layout is inflated
 * straight into a caller-supplied parent, and that parent becomes the binding's root, so bind
 * searches for every child under it. bind looks up seven child IDs in a fixed order and stops at
 * the first one it cannot find, reporting that resource's name.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

import java.util.Objects;

public final class TvupCardViewDefaultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badgeIV;

  @NonNull
  public final ImageView cardIV;

  @NonNull
  public final ProgressBar cardProgressBar;

  @NonNull
  public final TextView textCardTitle;

  @NonNull
  public final LinearLayout titleWrapper;

  @NonNull
  public final TextView tvCardEventTime;

  @NonNull
  public final TextView tvSeriesInfo;

  private TvupCardViewDefaultBinding(@NonNull View rootView, @NonNull ImageView badgeIV,
      @NonNull ImageView cardIV, @NonNull ProgressBar cardProgressBar,
      @NonNull TextView textCardTitle, @NonNull LinearLayout titleWrapper,
      @NonNull TextView tvCardEventTime, @NonNull TextView tvSeriesInfo) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.cardIV = cardIV;
    this.cardProgressBar = cardProgressBar;
    this.textCardTitle = textCardTitle;
    this.titleWrapper = titleWrapper;
    this.tvCardEventTime = tvCardEventTime;
    this.tvSeriesInfo = tvSeriesInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TvupCardViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // requireNonNull throws a NullPointerException with the message "parent" before anything is
    // inflated, because the layout needs a parent to be added into.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent, which is why the root is parent and not a newly created view.
    inflater.inflate(R.layout.tvup_card_view_default, parent);
    return bind(parent);
  }

  @NonNull
  public static TvupCardViewDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // missing; the method returns from inside the block only when all seven views are found.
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

      id = R.id.card_progress_bar;
      ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = R.id.text_card_title;
      TextView textCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardTitle == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      LinearLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.tv_card_event_time;
      TextView tvCardEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEventTime == null) {
        break missingId;
      }

      id = R.id.tv_series_info;
      TextView tvSeriesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSeriesInfo == null) {
        break missingId;
      }

      return new TvupCardViewDefaultBinding(rootView, badgeIV, cardIV, cardProgressBar,
          textCardTitle, titleWrapper, tvCardEventTime, tvSeriesInfo);
    }
    // Reached only through a break. For example, if tv_card_event_time is absent, the first five
    // lookups pass, id ends as R.id.tv_card_event_time, and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
