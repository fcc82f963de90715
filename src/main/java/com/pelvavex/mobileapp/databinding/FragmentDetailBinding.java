/*
 * Gives typed access to the fragment_detail layout: ten buttons, a rating bar, two recycler views,
 * a linear layout and five text views under a NestedScrollView root. The inflate overloads build
 * the tree unattached, add it to a parent only when asked, and pass it to bind. bind searches for
 * all nineteen children in a fixed order and constructs the binding only when every one is
 * present. The fields are final and public, so callers use the views directly; the binding keeps
 * no other state and does no work after construction.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class FragmentDetailBinding implements ViewBinding {
  /**
   * The scroll container at the layout's root; getRoot returns this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnIWantToWatchIt;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final Button btnRec1;

  @NonNull
  public final Button btnRec2;

  @NonNull
  public final Button btnRec3;

  @NonNull
  public final Button btnRec4;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnWl1;

  @NonNull
  public final Button btnWl2;

  @NonNull
  public final Button btnYouMissedItFree;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView etvDescription;

  @NonNull
  public final LinearLayout llBtnOptions;

  @NonNull
  public final RatingBar ratingbar;

  /**
   * This class sets no adapter on either RecyclerView; that is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvFeatures;

  @NonNull
  public final RecyclerView rvSimilars;

  @NonNull
  public final TextView tvShowData;

  @NonNull
  public final TextView tvShowRating;

  /**
   * The phone and tablet time views are both required. Any form of fragment_detail that this class
   * binds must declare both ids, or bind fails on the first one absent.
   */
  @NonNull
  public final TextView tvShowTimePhone;

  @NonNull
  public final TextView tvShowTimeTablet;

  private FragmentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnIWantToWatchIt, @NonNull Button btnRate, @NonNull Button btnRec1,
      @NonNull Button btnRec2, @NonNull Button btnRec3, @NonNull Button btnRec4,
      @NonNull Button btnShare, @NonNull Button btnWl1, @NonNull Button btnWl2,
      @NonNull Button btnYouMissedItFree, @NonNull TextView etvDescription,
      @NonNull LinearLayout llBtnOptions, @NonNull RatingBar ratingbar,
      @NonNull RecyclerView rvFeatures, @NonNull RecyclerView rvSimilars,
      @NonNull TextView tvShowData, @NonNull TextView tvShowRating,
      @NonNull TextView tvShowTimePhone, @NonNull TextView tvShowTimeTablet) {
    this.rootView = rootView;
    this.btnIWantToWatchIt = btnIWantToWatchIt;
    this.btnRate = btnRate;
    this.btnRec1 = btnRec1;
    this.btnRec2 = btnRec2;
    this.btnRec3 = btnRec3;
    this.btnRec4 = btnRec4;
    this.btnShare = btnShare;
    this.btnWl1 = btnWl1;
    this.btnWl2 = btnWl2;
    this.btnYouMissedItFree = btnYouMissedItFree;
    this.etvDescription = etvDescription;
    this.llBtnOptions = llBtnOptions;
    this.ratingbar = ratingbar;
    this.rvFeatures = rvFeatures;
    this.rvSimilars = rvSimilars;
    this.tvShowData = tvShowData;
    this.tvShowRating = tvShowRating;
    this.tvShowTimePhone = tvShowTimePhone;
    this.tvShowTimeTablet = tvShowTimeTablet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params and attaching
    // happens below only if asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the same order as the constructor's parameters, and the first null ends the
    // block with id still on that view. For example, if the four rec buttons are present but
    // btn_share is absent, the message names btn_share and the later ids are never searched.
    missingId: {
      id = R.id.btn_iWantToWatchIt;
      Button btnIWantToWatchIt = ViewBindings.findChildViewById(rootView, id);
      if (btnIWantToWatchIt == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_rec1;
      Button btnRec1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRec1 == null) {
        break missingId;
      }

      id = R.id.btn_rec2;
      Button btnRec2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRec2 == null) {
        break missingId;
      }

      id = R.id.btn_rec3;
      Button btnRec3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRec3 == null) {
        break missingId;
      }

      id = R.id.btn_rec4;
      Button btnRec4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRec4 == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_wl1;
      Button btnWl1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWl1 == null) {
        break missingId;
      }

      id = R.id.btn_wl2;
      Button btnWl2 = ViewBindings.findChildViewById(rootView, id);
      if (btnWl2 == null) {
        break missingId;
      }

      id = R.id.btn_youMissedItFree;
      Button btnYouMissedItFree = ViewBindings.findChildViewById(rootView, id);
      if (btnYouMissedItFree == null) {
        break missingId;
      }

      id = R.id.etv_description;
      TextView etvDescription = ViewBindings.findChildViewById(rootView, id);
      if (etvDescription == null) {
        break missingId;
      }

      id = R.id.ll_btn_options;
      LinearLayout llBtnOptions = ViewBindings.findChildViewById(rootView, id);
      if (llBtnOptions == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.rv_similars;
      RecyclerView rvSimilars = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilars == null) {
        break missingId;
      }

      id = R.id.tv_show_data;
      TextView tvShowData = ViewBindings.findChildViewById(rootView, id);
      if (tvShowData == null) {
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

      // The root is cast only after all nineteen lookups succeed, so a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new FragmentDetailBinding((NestedScrollView) rootView, btnIWantToWatchIt, btnRate,
          btnRec1, btnRec2, btnRec3, btnRec4, btnShare, btnWl1, btnWl2, btnYouMissedItFree,
          etvDescription, llBtnOptions, ratingbar, rvFeatures, rvSimilars, tvShowData, tvShowRating,
          tvShowTimePhone, tvShowTimeTablet);
    }
    // getResourceName yields the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
