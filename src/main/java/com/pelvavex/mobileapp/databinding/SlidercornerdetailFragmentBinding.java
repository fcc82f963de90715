/*
 * Declares the data-binding type for the slider-corner detail screen, with public fields for the
 * layout's views and a SliderCornerViewModel held as a bindable variable. Every inflate and bind
 * overload ends in the data-binding runtime with the slidercornerdetail_fragment layout. A
 * subclass implements setViewModel to push the model's state into the views. Callers get an
 * instance, set the view model, then let pending bindings run.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.utils.PinCodeView;
import com.pelvavex.mobileapp.utils.carousel.CarouselRecyclerview;
import com.pelvavex.mobileapp.view.fragment.slidercornerdetail.SliderCornerViewModel;
import com.pelvavex.mobileapp.view.widget.player.ExoPlayerView;

public abstract class SlidercornerdetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CarouselRecyclerview carouselRecyclerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout containerAdsView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView dashboardTitle;

  @NonNull
  public final FrameLayout exoAdOverlay;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  @NonNull
  public final AppCompatImageView mainIcon;

  @NonNull
  public final AppCompatImageView navigateToWorkRecord2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PinCodeView pincodeView;

  @NonNull
  public final ExoPlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout sliderChannelRl;

  @NonNull
  public final TextView sliderChannelTitleTV;

  @NonNull
  public final RelativeLayout sliderCornerDetailView;

  @NonNull
  public final Toolbar toolbarDashboard;

  @NonNull
  public final TextView tvNoResult;

  @Bindable
  protected SliderCornerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already resolved from the inflated tree, in the same order as the field declarations.
   */
  protected SlidercornerdetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CarouselRecyclerview carouselRecyclerView,
      CollapsingToolbarLayout collapsingToolbarLayout, RelativeLayout containerAdsView,
      CoordinatorLayout coordinatorLayout, TextView dashboardTitle, FrameLayout exoAdOverlay,
      ContentLoadingProgressBar loadingView, AppCompatImageView mainIcon,
      AppCompatImageView navigateToWorkRecord2, NestedScrollView nestedScrollView,
      PinCodeView pincodeView, ExoPlayerView playerView, RecyclerView recyclerView,
      SwipeRefreshLayout rlRefresh, RelativeLayout rlRoot, RelativeLayout sliderChannelRl,
      TextView sliderChannelTitleTV, RelativeLayout sliderCornerDetailView, Toolbar toolbarDashboard,
      TextView tvNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.carouselRecyclerView = carouselRecyclerView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerAdsView = containerAdsView;
    this.coordinatorLayout = coordinatorLayout;
    this.dashboardTitle = dashboardTitle;
    this.exoAdOverlay = exoAdOverlay;
    this.loadingView = loadingView;
    this.mainIcon = mainIcon;
    this.navigateToWorkRecord2 = navigateToWorkRecord2;
    this.nestedScrollView = nestedScrollView;
    this.pincodeView = pincodeView;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.rlRefresh = rlRefresh;
    this.rlRoot = rlRoot;
    this.sliderChannelRl = sliderChannelRl;
    this.sliderChannelTitleTV = sliderChannelTitleTV;
    this.sliderCornerDetailView = sliderCornerDetailView;
    this.toolbarDashboard = toolbarDashboard;
    this.tvNoResult = tvNoResult;
  }

  /**
   * Implementations must store the model and schedule a rebind; the argument may be null.
   */
  public abstract void setViewModel(@Nullable SliderCornerViewModel viewModel);

  @Nullable
  public SliderCornerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SlidercornerdetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which supplies binding adapters; the
    // result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter lets a caller pass its own adapter set; this overload is marked
   * deprecated, but the single-argument form still routes through it.
   */
  @NonNull
  @Deprecated
  public static SlidercornerdetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the root carries no parent-derived layout
    // params.
    return ViewDataBinding.<SlidercornerdetailFragmentBinding>inflateInternal(inflater, R.layout.slidercornerdetail_fragment, null, false, component);
  }

  @NonNull
  public static SlidercornerdetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Attaching is handed to the runtime together with viewGroup and attachToRoot, unlike the
    // single-argument form.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlidercornerdetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlidercornerdetailFragmentBinding>inflateInternal(inflater, R.layout.slidercornerdetail_fragment, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static SlidercornerdetailFragmentBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from slidercornerdetail_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlidercornerdetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and layout id to the runtime, which picks the implementation for that layout;
    // the cast relies on that implementation extending this class.
    return (SlidercornerdetailFragmentBinding)bind(component, view, R.layout.slidercornerdetail_fragment);
  }
}
