/*
 * Gives the player screen typed access to the fragment_player layout: its FrameLayout root and ten
 * required descendants, including views of the ExoPlayerView and NumberKeyPINView classes. Both
 * inflate overloads build the layout and pass it to bind, which can also be called on an existing
 * root. bind looks up each id under the root in a fixed order and throws a NullPointerException
 * naming the first id without a view, so a returned binding has every field set.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.view.widget.player.ExoPlayerView;
import com.milevo.tvapp.view.custom.pin.NumberKeyPINView;

/**
 * Fields are final and set only by the private constructor, so they keep referring to the views
 * found at bind time.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionDescriptionTV;

  @NonNull
  public final TextView actionSubtitleTV;

  @NonNull
  public final ImageView channelLogoIV;

  @NonNull
  public final RelativeLayout containerAdsView;

  @NonNull
  public final TextView errorMessageTV;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final NumberKeyPINView pinHolderFL;

  @NonNull
  public final LinearLayout pinView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final ExoPlayerView videoView;

  private FragmentPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionDescriptionTV, @NonNull TextView actionSubtitleTV,
      @NonNull ImageView channelLogoIV, @NonNull RelativeLayout containerAdsView,
      @NonNull TextView errorMessageTV, @NonNull FrameLayout exoAdOverlay,
      @NonNull NumberKeyPINView pinHolderFL, @NonNull LinearLayout pinView,
      @NonNull TextView tvError, @NonNull ExoPlayerView videoView) {
    this.rootView = rootView;
    this.actionDescriptionTV = actionDescriptionTV;
    this.actionSubtitleTV = actionSubtitleTV;
    this.channelLogoIV = channelLogoIV;
    this.containerAdsView = containerAdsView;
    this.errorMessageTV = errorMessageTV;
    this.exoAdOverlay = exoAdOverlay;
    this.pinHolderFL = pinHolderFL;
    this.pinView = pinView;
    this.tvError = tvError;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. It is cast only after every lookup succeeds, so when an id is
   * missing the NullPointerException comes first.
   */
  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // On any failed lookup, break leaves this block with id set to that lookup's id and skips the
    // return.
    missingId: {
      // This id and the ids for actionSubtitleTV, channelLogoIV and errorMessageTV are read from
      // ve.simpleplus.app.R. The others are read from com.pelvavex.mobileapp.R. Either way the view
      // must be a descendant of rootView.
      id = ve.simpleplus.app.R.id.actionDescriptionTV;
      TextView actionDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (actionDescriptionTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.actionSubtitleTV;
      TextView actionSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (actionSubtitleTV == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.channelLogoIV;
      ImageView channelLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (channelLogoIV == null) {
        break missingId;
      }

      id = R.id.container_ads_view;
      RelativeLayout containerAdsView = ViewBindings.findChildViewById(rootView, id);
      if (containerAdsView == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.errorMessageTV;
      TextView errorMessageTV = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTV == null) {
        break missingId;
      }

      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.pinHolderFL;
      // The found view is cast to NumberKeyPINView, so a view with this id but any other class
      // fails here with ClassCastException.
      NumberKeyPINView pinHolderFL = ViewBindings.findChildViewById(rootView, id);
      if (pinHolderFL == null) {
        break missingId;
      }

      id = R.id.pinView;
      LinearLayout pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.video_view;
      // As with every lookup here, only descendants of rootView are searched, so a matching id
      // elsewhere in the window is not found.
      ExoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentPlayerBinding((FrameLayout) rootView, actionDescriptionTV, actionSubtitleTV, channelLogoIV, containerAdsView, errorMessageTV, exoAdOverlay, pinHolderFL, pinView, tvError, videoView);
    }
    // Reached only by a break. For example, if exo_ad_overlay is absent, the five lookups before
    // it succeed and the message names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
