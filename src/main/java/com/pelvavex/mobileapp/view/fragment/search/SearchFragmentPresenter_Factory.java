/*
 * Dagger factory for SearchFragmentPresenter. It keeps providers for the search use case and the
 * scheduler, and each get() resolves both and calls newInstance, which gives a new presenter every
 * time. create() wraps the two providers in a factory. newInstance() takes dependencies directly
 * and can reach the package-private @Inject constructor because it is in the same package.
 */
package com.pelvavex.mobileapp.view.fragment.search;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.media.GetSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFragmentPresenter_Factory implements Factory<SearchFragmentPresenter> {
  private final Provider<GetSearchUseCase> getSearchUseCaseProvider;

  private final Provider<RxScheduler> rxSchedulerProvider;

  public SearchFragmentPresenter_Factory(Provider<GetSearchUseCase> getSearchUseCaseProvider,
      Provider<RxScheduler> rxSchedulerProvider) {
    this.getSearchUseCaseProvider = getSearchUseCaseProvider;
    this.rxSchedulerProvider = rxSchedulerProvider;
  }

  @Override
  public SearchFragmentPresenter get() {
    return newInstance(getSearchUseCaseProvider.get(), rxSchedulerProvider.get());
  }

  public static SearchFragmentPresenter_Factory create(
      Provider<GetSearchUseCase> getSearchUseCaseProvider,
      Provider<RxScheduler> rxSchedulerProvider) {
    return new SearchFragmentPresenter_Factory(getSearchUseCaseProvider, rxSchedulerProvider);
  }

  public static SearchFragmentPresenter newInstance(GetSearchUseCase getSearchUseCase,
      RxScheduler rxScheduler) {
    return new SearchFragmentPresenter(getSearchUseCase, rxScheduler);
  }
}
