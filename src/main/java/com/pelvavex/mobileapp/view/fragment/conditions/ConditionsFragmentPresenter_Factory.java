/*
 * Builds ConditionsFragmentPresenter objects from four injected providers, through Dagger's
 * Factory interface. The static create method or the constructor wraps the providers in a factory
 * once. Each later get call asks every provider for a value and passes the results by position to
 * the presenter constructor. newInstance does the same construction from ready-made objects, with
 * no providers involved.
 */
package com.pelvavex.mobileapp.view.fragment.conditions;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.device.AcceptConditionsUseCase;
import com.pelvavex.mobileapp.domain.usecase.device.GetConditionsUseCase;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Only the providers are held and no presenter is cached, so two get calls yield two distinct
 * presenter objects.
 */
public final class ConditionsFragmentPresenter_Factory implements Factory<ConditionsFragmentPresenter> {
    private final Provider<GetConditionsUseCase> getConditionsUseCaseProvider;
    private final Provider<AcceptConditionsUseCase> acceptConditionsUseCaseProvider;
    private final Provider<UserDataManager> userDataManagerProvider;
    private final Provider<RxScheduler> schedulerProvider;

    public ConditionsFragmentPresenter_Factory(
            Provider<GetConditionsUseCase> getConditionsUseCaseProvider,
            Provider<AcceptConditionsUseCase> acceptConditionsUseCaseProvider,
            Provider<UserDataManager> userDataManagerProvider,
            Provider<RxScheduler> schedulerProvider) {
        this.getConditionsUseCaseProvider = getConditionsUseCaseProvider;
        this.acceptConditionsUseCaseProvider = acceptConditionsUseCaseProvider;
        this.userDataManagerProvider = userDataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Provider values are fetched in constructor parameter order: conditions lookup, acceptance,
     * user data, then scheduler. A null provider throws NullPointerException here rather than when
     * the factory is built.
     */
    @Override
    public ConditionsFragmentPresenter get() {
        return new ConditionsFragmentPresenter(
                getConditionsUseCaseProvider.get(),
                acceptConditionsUseCaseProvider.get(),
                userDataManagerProvider.get(),
                schedulerProvider.get());
    }

    public static ConditionsFragmentPresenter_Factory create(
            Provider<GetConditionsUseCase> getConditionsUseCaseProvider,
            Provider<AcceptConditionsUseCase> acceptConditionsUseCaseProvider,
            Provider<UserDataManager> userDataManagerProvider,
            Provider<RxScheduler> schedulerProvider) {
        // Adds no checks over the public constructor, and the providers are stored exactly as
        // given.
        return new ConditionsFragmentPresenter_Factory(
                getConditionsUseCaseProvider,
                acceptConditionsUseCaseProvider,
                userDataManagerProvider,
                schedulerProvider);
    }

    /**
     * Proxies {@link ConditionsFragmentPresenter#ConditionsFragmentPresenter(GetConditionsUseCase, AcceptConditionsUseCase, UserDataManager, RxScheduler) constructor}.
     */
    public static ConditionsFragmentPresenter newInstance(
            GetConditionsUseCase getConditionsUseCase,
            AcceptConditionsUseCase acceptConditionsUseCase,
            UserDataManager userDataManager,
            RxScheduler scheduler) {
        // Arguments pass straight through in the same order that get uses. A change to the
        // presenter constructor therefore needs matching edits here and in get.
        return new ConditionsFragmentPresenter(
                getConditionsUseCase, acceptConditionsUseCase, userDataManager, scheduler);
    }
}
