package com.pelvavex.mobileapp.view.activity;

import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;

/**
 * Contract for screens that can route a selected show to player or details, change a plan, or open
 * subscriptions by id.
 */
public interface BaseInterface {

  void navigateToPlayerWithShowSelected(ShowModel show);

  void navigateToDetailsWithShowSelected(ShowModel show);

  void upgradePlan(boolean cancelPlan);

  void navigateToGoogleSubscriptions(String subscriptionID);

}
