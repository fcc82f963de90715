/*
 * Creates RecordingActionsViewModel instances for Dagger from ten dependency providers: five
 * recording use cases, two watch-later use cases, a scheduler, an analytics manager and a logger.
 * The constructor and create only store the providers. get resolves all ten on each call and hands
 * them to newInstance, which invokes the view model constructor, so every get call produces a new
 * view model.
 */
package com.pelvavex.mobileapp.view.fragment.recording;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.media.CancelWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.SetWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CancelOrDeleteRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CancelRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.DeleteRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.RecordEventUseCase;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.data.error.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory it also acts as a Provider of RecordingActionsViewModel. Its final provider
 * fields are never reassigned, so repeated get calls always draw on the same ten providers.
 */
public final class RecordingActionsViewModel_Factory implements Factory<RecordingActionsViewModel> {
    /**
     * Held as a provider so the use case is obtained only when get runs, not when the factory is
     * created.
     */
    private final Provider<RecordEventUseCase> recordEventUseCaseProvider;

    private final Provider<CancelOrDeleteRecordEventUseCase> cancelOrDeleteRecordEventUseCaseProvider;

    private final Provider<DeleteRecordEventUseCase> deleteRecordEventUseCaseProvider;

    private final Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider;

    private final Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider;

    private final Provider<SetWatchLaterUseCase> setWatchLaterUseCaseProvider;

    private final Provider<CancelWatchLaterUseCase> cancelWatchLaterUseCaseProvider;

    /**
     * The scheduler sits eighth in every parameter list here, after the two watch-later use cases.
     * DialChannelsViewModel_Factory places it differently, so argument positions cannot be copied
     * between the two factories.
     */
    private final Provider<RxScheduler> schedulerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<Logger> loggerProvider;

    /**
     * Keeps the ten providers as given, without null checks. A null provider only fails with a
     * NullPointerException once get calls it.
     */
    public RecordingActionsViewModel_Factory(Provider<RecordEventUseCase> recordEventUseCaseProvider,
                                             Provider<CancelOrDeleteRecordEventUseCase> cancelOrDeleteRecordEventUseCaseProvider,
                                             Provider<DeleteRecordEventUseCase> deleteRecordEventUseCaseProvider,
                                             Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider,
                                             Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider,
                                             Provider<SetWatchLaterUseCase> setWatchLaterUseCaseProvider,
                                             Provider<CancelWatchLaterUseCase> cancelWatchLaterUseCaseProvider,
                                             Provider<RxScheduler> schedulerProvider,
                                             Provider<AnalyticsManager> analyticsManagerProvider,
                                             Provider<Logger> loggerProvider) {
        // Assignments only; no provider is invoked, so construction cannot fail on a dependency.
        this.recordEventUseCaseProvider = recordEventUseCaseProvider;
        this.cancelOrDeleteRecordEventUseCaseProvider = cancelOrDeleteRecordEventUseCaseProvider;
        this.deleteRecordEventUseCaseProvider = deleteRecordEventUseCaseProvider;
        this.cancelRecordEventUseCaseProvider = cancelRecordEventUseCaseProvider;
        this.getEventRecordingStatusUseCaseProvider = getEventRecordingStatusUseCaseProvider;
        this.setWatchLaterUseCaseProvider = setWatchLaterUseCaseProvider;
        this.cancelWatchLaterUseCaseProvider = cancelWatchLaterUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public RecordingActionsViewModel get() {
        // Resolves each provider once, in argument order, then delegates to newInstance. An
        // exception from any provider stops the call before the view model is built. No result is
        // cached, so each call returns a distinct view model.
        return newInstance(recordEventUseCaseProvider.get(), cancelOrDeleteRecordEventUseCaseProvider.get(), deleteRecordEventUseCaseProvider.get(), cancelRecordEventUseCaseProvider.get(), getEventRecordingStatusUseCaseProvider.get(), setWatchLaterUseCaseProvider.get(), cancelWatchLaterUseCaseProvider.get(), schedulerProvider.get(), analyticsManagerProvider.get(), loggerProvider.get());
    }

    /**
     * Static counterpart to the constructor, forwarding the ten providers in the same order and
     * returning a new factory every time.
     */
    public static RecordingActionsViewModel_Factory create(Provider<RecordEventUseCase> recordEventUseCaseProvider,
                                                           Provider<CancelOrDeleteRecordEventUseCase> cancelOrDeleteRecordEventUseCaseProvider,
                                                           Provider<DeleteRecordEventUseCase> deleteRecordEventUseCaseProvider,
                                                           Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider,
                                                           Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider,
                                                           Provider<SetWatchLaterUseCase> setWatchLaterUseCaseProvider,
                                                           Provider<CancelWatchLaterUseCase> cancelWatchLaterUseCaseProvider,
                                                           Provider<RxScheduler> schedulerProvider,
                                                           Provider<AnalyticsManager> analyticsManagerProvider,
                                                           Provider<Logger> loggerProvider) {
        return new RecordingActionsViewModel_Factory(recordEventUseCaseProvider, cancelOrDeleteRecordEventUseCaseProvider, deleteRecordEventUseCaseProvider, cancelRecordEventUseCaseProvider, getEventRecordingStatusUseCaseProvider, setWatchLaterUseCaseProvider, cancelWatchLaterUseCaseProvider, schedulerProvider, analyticsManagerProvider, loggerProvider);
    }

    /**
     * Takes ready-made dependencies and skips the providers. get funnels through here, so this is
     * the only place in the factory that calls the view model constructor.
     */
    public static RecordingActionsViewModel newInstance(RecordEventUseCase recordEventUseCase,
                                                        CancelOrDeleteRecordEventUseCase cancelOrDeleteRecordEventUseCase,
                                                        DeleteRecordEventUseCase deleteRecordEventUseCase,
                                                        CancelRecordEventUseCase cancelRecordEventUseCase,
                                                        GetEventRecordingStatusUseCase getEventRecordingStatusUseCase,
                                                        SetWatchLaterUseCase setWatchLaterUseCase,
                                                        CancelWatchLaterUseCase cancelWatchLaterUseCase,
                                                        RxScheduler scheduler,
                                                        AnalyticsManager analyticsManager,
                                                        Logger logger) {
        // Arguments are matched by position, so this order has to follow
        // RecordingActionsViewModel's constructor. A change there means updating the fields, both
        // parameter lists, get and this call together.
        return new RecordingActionsViewModel(recordEventUseCase, cancelOrDeleteRecordEventUseCase, deleteRecordEventUseCase, cancelRecordEventUseCase, getEventRecordingStatusUseCase, setWatchLaterUseCase, cancelWatchLaterUseCase, scheduler, analyticsManager, logger);
    }
}
