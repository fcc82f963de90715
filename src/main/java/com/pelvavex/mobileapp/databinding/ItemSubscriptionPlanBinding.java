/*
 * Binds the item_subscription_plan layout, whose ConstraintLayout root holds an arrow image, a
 * badge image, a LinearLayout and three TextViews for the plan name and prices. inflate creates
 * the tree and forwards it to bind. bind resolves each child in a fixed order and either returns a
 * binding with every field set or throws naming the first absent ID. The binding only stores
 * references; nothing here reads or writes view content.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class ItemSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root itself, exposed under its own field rather than looked up.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPlanBadge;

  @NonNull
  public final LinearLayout llPlanData;

  @NonNull
  public final TextView tvPlanMensualPrice;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanPrice;

  private ItemSubscriptionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivArrow, @NonNull ImageView ivPlanBadge,
      @NonNull LinearLayout llPlanData, @NonNull TextView tvPlanMensualPrice,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanPrice) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.ivPlanBadge = ivPlanBadge;
    this.llPlanData = llPlanData;
    this.tvPlanMensualPrice = tvPlanMensualPrice;
    this.tvPlanName = tvPlanName;
    this.tvPlanPrice = tvPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id already set and reaches the throw
    // below; only a full pass returns. Because id is assigned before each search, a layout that
    // has iv_arrow but lacks iv_plan_badge ends with id holding R.id.iv_plan_badge, and the later
    // views are never searched.
    missingId: {
      // This cast throws ClassCastException if the root is not a ConstraintLayout, before any
      // child lookup runs.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_plan_badge;
      ImageView ivPlanBadge = ViewBindings.findChildViewById(rootView, R.id.iv_plan_badge);
      if (ivPlanBadge == null) {
        break missingId;
      }

      id = R.id.ll_plan_data;
      LinearLayout llPlanData = ViewBindings.findChildViewById(rootView, R.id.ll_plan_data);
      if (llPlanData == null) {
        break missingId;
      }

      id = R.id.tv_plan_mensual_price;
      TextView tvPlanMensualPrice = ViewBindings.findChildViewById(rootView, R.id.tv_plan_mensual_price);
      if (tvPlanMensualPrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, R.id.tv_plan_name);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_price;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, R.id.tv_plan_price);
      if (tvPlanPrice == null) {
        break missingId;
      }

      return new ItemSubscriptionPlanBinding((ConstraintLayout) rootView, clItem, ivArrow,
          ivPlanBadge, llPlanData, tvPlanMensualPrice, tvPlanName, tvPlanPrice);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message ends in
    // something like id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
