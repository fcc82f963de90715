/*
 * Holds typed references to the home layout: its list views, player, PIN view, refresh container,
 * progress bar and text views. inflate builds the layout, attaches it only by hand, and passes the
 * top view to bind. bind resolves twelve ids in order, takes rlRoot from the root itself, and
 * constructs the binding only when every lookup succeeds. Otherwise it throws with the failed id's
 * resource name. Two ids are read from a different R class, so those lookups depend on that
 * class's int values matching the ones the layout assigns.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.utils.PinCodeView;
import com.pelvavex.mobileapp.utils.carousel.CarouselRecyclerview;
import com.pelvavex.mobileapp.view.widget.player.ExoPlayerView;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * The top view itself, also exposed as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CarouselRecyclerview carouselRecyclerView;

  @NonNull
  public final RelativeLayout containerAdsView;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PinCodeView pincodeView;

  @NonNull
  public final ExoPlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout rlRefresh;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout sliderChannelRl;

  @NonNull
  public final TextView sliderChannelTitleTV;

  @NonNull
  public final TextView tvNoResult;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CarouselRecyclerview carouselRecyclerView,
      @NonNull RelativeLayout containerAdsView, @NonNull FrameLayout exoAdOverlay,
      @NonNull NestedScrollView nestedScrollView, @NonNull PinCodeView pincodeView,
      @NonNull ExoPlayerView playerView, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout rlRefresh,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout sliderChannelRl,
      @NonNull TextView sliderChannelTitleTV, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.containerAdsView = containerAdsView;
    this.exoAdOverlay = exoAdOverlay;
    this.nestedScrollView = nestedScrollView;
    this.pincodeView = pincodeView;
    this.playerView = playerView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
    this.rlRoot = rlRoot;
    this.sliderChannelRl = sliderChannelRl;
    this.sliderChannelTitleTV = sliderChannelTitleTV;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false returns the layout's own top view rather than parent, which bind needs; a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // Attaching precedes bind, so if bind throws, root remains in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Found views fall through to the next lookup; a break skips the return and reaches the throw
    // with id naming the failed lookup.
    missingId: {
      // This id and sliderChannelTitleTV's come from ve.simpleplus.app.R, not
      // com.pelvavex.mobileapp.R. The lookup compares only the int value, so it must equal the id
      // that the inflated layout assigned.
      id = ve.simpleplus.app.R.id.carouselRecyclerView;
      CarouselRecyclerview carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      // For example, if container_ads_view is absent, carouselRecyclerView is found, id becomes
      // R.id.container_ads_view, the lookup returns null, and the exception names that id.
      id = R.id.container_ads_view;
      RelativeLayout containerAdsView = ViewBindings.findChildViewById(rootView, id);
      if (containerAdsView == null) {
        break missingId;
      }

      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pincode_view;
      PinCodeView pincodeView = ViewBindings.findChildViewById(rootView, id);
      if (pincodeView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The inferred type is checked at the assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      ExoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      SwipeRefreshLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a top view that is not a RelativeLayout
      // throws ClassCastException here even if later ids are also absent.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.slider_channel_rl;
      RelativeLayout sliderChannelRl = ViewBindings.findChildViewById(rootView, id);
      if (sliderChannelRl == null) {
        break missingId;
      }

      id = ve.simpleplus.app.R.id.sliderChannelTitleTV;
      TextView sliderChannelTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (sliderChannelTitleTV == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; rootView is passed as both the root and
      // rlRoot, so the two fields hold one object.
      return new HomeFragmentBinding((RelativeLayout) rootView, carouselRecyclerView, containerAdsView,
          exoAdOverlay, nestedScrollView, pincodeView, playerView, progress, recyclerView,
          rlRefresh, rlRoot, sliderChannelRl, sliderChannelTitleTV, tvNoResult);
    }
    // Converts the failed int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
