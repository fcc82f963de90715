/*
 * Holds typed references to the subscription-selection layout: buttons, text views, an image, a
 * progress bar, a scroll view and a plan list. inflate builds the layout without attaching it,
 * attaches it by hand if asked, and hands the top view to bind. bind then resolves each of fifteen
 * ids in order and constructs the binding only when all are found. If any lookup fails, it throws
 * with that id's resource name. getRoot returns the ConstraintLayout cast from bind's argument.
 */
package com.pelvavex.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvavex.mobileapp.R;

public final class FragmentSubscriptionSelectionBinding implements ViewBinding {
  /**
   * The layout's top view itself, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addPlanResponseLL;

  @NonNull
  public final TextView addPlanResultTV;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button closeAddPlanResponseBT;

  @NonNull
  public final TextView noAvailablePlansTV;

  @NonNull
  public final ImageView planBadgeIV;

  @NonNull
  public final TextView plansInformationTV;

  @NonNull
  public final ProgressBar progressPB;

  @NonNull
  public final NestedScrollView purchasesSC;

  @NonNull
  public final TextView seeContentTV;

  @NonNull
  public final TextView selectPlanTV;

  @NonNull
  public final RecyclerView subscriptionPlansRV;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userExtraPlansTV;

  @NonNull
  public final TextView userPlanTV;

  /**
   * Private, so instances exist only after bind has found every view; no argument is checked here.
   */
  private FragmentSubscriptionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addPlanResponseLL, @NonNull TextView addPlanResultTV,
      @NonNull Button cancelButton, @NonNull Button closeAddPlanResponseBT,
      @NonNull TextView noAvailablePlansTV, @NonNull ImageView planBadgeIV,
      @NonNull TextView plansInformationTV, @NonNull ProgressBar progressPB,
      @NonNull NestedScrollView purchasesSC, @NonNull TextView seeContentTV,
      @NonNull TextView selectPlanTV, @NonNull RecyclerView subscriptionPlansRV,
      @NonNull TextView tvTitle, @NonNull TextView userExtraPlansTV,
      @NonNull TextView userPlanTV) {
    this.rootView = rootView;
    this.addPlanResponseLL = addPlanResponseLL;
    this.addPlanResultTV = addPlanResultTV;
    this.cancelButton = cancelButton;
    this.closeAddPlanResponseBT = closeAddPlanResponseBT;
    this.noAvailablePlansTV = noAvailablePlansTV;
    this.planBadgeIV = planBadgeIV;
    this.plansInformationTV = plansInformationTV;
    this.progressPB = progressPB;
    this.purchasesSC = purchasesSC;
    this.seeContentTV = seeContentTV;
    this.selectPlanTV = selectPlanTV;
    this.subscriptionPlansRV = subscriptionPlansRV;
    this.tvTitle = tvTitle;
    this.userExtraPlansTV = userExtraPlansTV;
    this.userPlanTV = userPlanTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view has no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes LayoutInflater return this layout's top view, not parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_subscription_selection, parent, false);
    // The attach happens before bind, so a bind failure leaves root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each found view falls through to the next lookup; a break jumps past the return to the throw
    // with id unchanged.
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failure. For example, if
      // progressPB is absent, the first seven views are found, id becomes R.id.progressPB, and
      // that resource name ends up in the message.
      id = R.id.addPlanResponseLL;
      LinearLayout addPlanResponseLL = ViewBindings.findChildViewById(rootView, id);
      if (addPlanResponseLL == null) {
        break missingId;
      }

      id = R.id.addPlanResultTV;
      TextView addPlanResultTV = ViewBindings.findChildViewById(rootView, id);
      if (addPlanResultTV == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeAddPlanResponseBT;
      Button closeAddPlanResponseBT = ViewBindings.findChildViewById(rootView, id);
      if (closeAddPlanResponseBT == null) {
        break missingId;
      }

      id = R.id.noAvailablePlansTV;
      TextView noAvailablePlansTV = ViewBindings.findChildViewById(rootView, id);
      if (noAvailablePlansTV == null) {
        break missingId;
      }

      id = R.id.planBadgeIV;
      ImageView planBadgeIV = ViewBindings.findChildViewById(rootView, id);
      if (planBadgeIV == null) {
        break missingId;
      }

      id = R.id.plansInformationTV;
      TextView plansInformationTV = ViewBindings.findChildViewById(rootView, id);
      if (plansInformationTV == null) {
        break missingId;
      }

      id = R.id.progressPB;
      ProgressBar progressPB = ViewBindings.findChildViewById(rootView, id);
      if (progressPB == null) {
        break missingId;
      }

      id = R.id.purchasesSC;
      // The assignment fixes the inferred type, so a non-NestedScrollView under this id throws
      // ClassCastException instead of breaking out.
      NestedScrollView purchasesSC = ViewBindings.findChildViewById(rootView, id);
      if (purchasesSC == null) {
        break missingId;
      }

      id = R.id.seeContentTV;
      TextView seeContentTV = ViewBindings.findChildViewById(rootView, id);
      if (seeContentTV == null) {
        break missingId;
      }

      id = R.id.selectPlanTV;
      TextView selectPlanTV = ViewBindings.findChildViewById(rootView, id);
      if (selectPlanTV == null) {
        break missingId;
      }

      id = R.id.subscriptionPlansRV;
      RecyclerView subscriptionPlansRV = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlansRV == null) {
        break missingId;
      }

      // R.id.tv_title is one int shared with the settings layout; the lookup only searches under
      // this rootView, so the two layouts do not clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userExtraPlansTV;
      TextView userExtraPlansTV = ViewBindings.findChildViewById(rootView, id);
      if (userExtraPlansTV == null) {
        break missingId;
      }

      id = R.id.userPlanTV;
      TextView userPlanTV = ViewBindings.findChildViewById(rootView, id);
      if (userPlanTV == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new FragmentSubscriptionSelectionBinding((ConstraintLayout) rootView,
          addPlanResponseLL, addPlanResultTV, cancelButton, closeAddPlanResponseBT,
          noAvailablePlansTV, planBadgeIV, plansInformationTV, progressPB, purchasesSC,
          seeContentTV, selectPlanTV, subscriptionPlansRV, tvTitle, userExtraPlansTV,
          userPlanTV);
    }
    // Converts the failed int id to its package:type/entry name for the message; the binding is
    // never returned partly filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
