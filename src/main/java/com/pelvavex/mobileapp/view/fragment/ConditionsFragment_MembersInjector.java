/*
 * Fills ConditionsFragment's conditionsPresenter field from a Provider. The static
 * injectConditionsPresenter writes the package-private field directly, which requires this class
 * to share the fragment's package. injectMembers takes a fresh value from the provider on each
 * call, so whether instances are shared depends only on that provider's binding.
 */
package com.pelvavex.mobileapp.view.fragment;

import com.pelvavex.mobileapp.view.fragment.conditions.ConditionsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionsFragment_MembersInjector implements MembersInjector<ConditionsFragment> {
  private final Provider<ConditionsFragmentPresenter> conditionsPresenterProvider;

  public ConditionsFragment_MembersInjector(
      Provider<ConditionsFragmentPresenter> conditionsPresenterProvider) {
    this.conditionsPresenterProvider = conditionsPresenterProvider;
  }

  public static MembersInjector<ConditionsFragment> create(
      Provider<ConditionsFragmentPresenter> conditionsPresenterProvider) {
    return new ConditionsFragment_MembersInjector(conditionsPresenterProvider);
  }

  @Override
  public void injectMembers(ConditionsFragment instance) {
    injectConditionsPresenter(instance, conditionsPresenterProvider.get());
  }

  public static void injectConditionsPresenter(ConditionsFragment instance,
      ConditionsFragmentPresenter conditionsPresenter) {
    instance.conditionsPresenter = conditionsPresenter;
  }
}
