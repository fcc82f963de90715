/*
 * Binds the main app-bar layout: a CoordinatorLayout root with an app bar, toolbar buttons, cast
 * controls, a player view with an ad overlay and ad container, a PIN code view and a content
 * frame. inflate turns the layout resource into a view tree, optionally attaches it to a parent,
 * and passes it to bind. bind looks up fourteen required children by id in a fixed order. The
 * holder's fields are final, so one binding maps one inflated tree; inflating again yields a new
 * tree and a new binding.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.utils.PinCodeView;
import com.pelvavex.mobileapp.view.widget.player.ExoPlayerView;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MediaRouteButton btnCast;

  @NonNull
  public final AppCompatImageButton btnCastInfo;

  @NonNull
  public final RelativeLayout containerAdsView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ImageButton ibtnFilter;

  @NonNull
  public final ImageButton ibtnMenu;

  @NonNull
  public final ImageButton ibtnSearch;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View logoGuide;

  /**
   * pincodeView and playerView are app classes; the layout must declare these classes or
   * subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PinCodeView pincodeView;

  @NonNull
  public final ExoPlayerView playerView;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MediaRouteButton btnCast,
      @NonNull AppCompatImageButton btnCastInfo, @NonNull RelativeLayout containerAdsView,
      @NonNull FrameLayout content, @NonNull FrameLayout exoAdOverlay,
      @NonNull ImageButton ibtnFilter, @NonNull ImageButton ibtnMenu,
      @NonNull ImageButton ibtnSearch, @NonNull ImageView ivLogo, @NonNull View logoGuide,
      @NonNull PinCodeView pincodeView, @NonNull ExoPlayerView playerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCast = btnCast;
    this.btnCastInfo = btnCastInfo;
    this.containerAdsView = containerAdsView;
    this.content = content;
    this.exoAdOverlay = exoAdOverlay;
    this.ibtnFilter = ibtnFilter;
    this.ibtnMenu = ibtnMenu;
    this.ibtnSearch = ibtnSearch;
    this.ivLogo = ivLogo;
    this.logoGuide = logoGuide;
    this.pincodeView = pincodeView;
    this.playerView = playerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must place getRoot() in
    // the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root, which bind needs, rather than
    // the parent; a given parent still supplies layout params. A true attachToParent with a null
    // parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the absent view. For
    // example, a layout missing only btn_cast_info and toolbar reports btn_cast_info because it is
    // checked first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_cast;
      // ExoPlayerControlsViewBinding also binds the btn_cast and btn_cast_info ids. Each binding
      // searches only under its own root, so the two pairs are distinct views when both layouts
      // are shown.
      MediaRouteButton btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_cast_info;
      AppCompatImageButton btnCastInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCastInfo == null) {
        break missingId;
      }

      id = R.id.container_ads_view;
      RelativeLayout containerAdsView = ViewBindings.findChildViewById(rootView, id);
      if (containerAdsView == null) {
        break missingId;
      }

      id = R.id.content;
      // ActivitySearchBinding and ActivitySliderCornerBinding also bind an id named content, each
      // under its own root, so this frame is only the one inside this layout.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.ibtn_filter;
      ImageButton ibtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibtnFilter == null) {
        break missingId;
      }

      id = R.id.ibtn_menu;
      ImageButton ibtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMenu == null) {
        break missingId;
      }

      id = R.id.ibtn_search;
      ImageButton ibtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibtnSearch == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.logo_guide;
      View logoGuide = ViewBindings.findChildViewById(rootView, id);
      if (logoGuide == null) {
        break missingId;
      }

      id = R.id.pincode_view;
      PinCodeView pincodeView = ViewBindings.findChildViewById(rootView, id);
      if (pincodeView == null) {
        break missingId;
      }

      id = R.id.player_view;
      ExoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root class throws ClassCastException at
      // this cast.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appBarLayout, btnCast, btnCastInfo,
          containerAdsView, content, exoAdOverlay, ibtnFilter, ibtnMenu, ibtnSearch, ivLogo,
          logoGuide, pincodeView, playerView, toolbar);
    }
    // getResourceName returns the package:type/entry form, so the message names the missing view,
    // for example the pincode_view entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
