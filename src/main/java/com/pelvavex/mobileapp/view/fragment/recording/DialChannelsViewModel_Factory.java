/*
 * Builds DialChannelsViewModel instances for Dagger from nineteen dependency providers. The
 * constructor and the static create method only store the providers. Each call to get pulls one
 * value from every provider, in field order, and passes them to newInstance, which calls the view
 * model constructor. Because get resolves the providers on every call and keeps no result, each
 * call yields a new view model. Whether the dependencies inside it are shared or fresh depends on
 * the providers that were supplied. newInstance can also be called directly with ready-made
 * dependencies, which skips the providers.
 */
package com.pelvavex.mobileapp.view.fragment.recording;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.media.CancelWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsWithCurrentUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.SetWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CancelOrDeleteRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CancelRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.DeleteRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.RecordEventUseCase;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.provider.StringProvider;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so an instance can be used wherever a
 * Provider of DialChannelsViewModel is expected. The class is final and its fields are final
 * references, so one factory can serve any number of get calls without changing state.
 */
public final class DialChannelsViewModel_Factory implements Factory<DialChannelsViewModel> {
    /**
     * Every field holds a provider rather than a value, so each dependency is fetched only when
     * get runs, never while this factory is being built.
     */
    private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

    private final Provider<AddPlanUseCase> addPlanUseCaseProvider;

    private final Provider<GetAllChannelsWithCurrentUseCase> getAllChannelsWithCurrentUseCaseProvider;

    private final Provider<ChannelModelDataMapper> channelModelDataMapperProvider;

    /**
     * Unlike its siblings this field lacks the Provider suffix, but it still wraps a
     * StringProvider in a javax.inject Provider. The newInstance parameter with the same name is
     * the unwrapped StringProvider itself.
     */
    private final Provider<StringProvider> stringProvider;

    /**
     * The recording-status, cancel, cancel-or-delete, delete and record use case providers, and
     * the two watch-later ones, match those in RecordingActionsViewModel_Factory. Both view models
     * therefore receive these use cases from whatever providers each factory is given.
     */
    private final Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider;

    private final Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider;

    /**
     * Supplies the RxScheduler that get passes eighth, between the cancel-recording and
     * cancel-or-delete use cases, matching the constructor's parameter order.
     */
    private final Provider<RxScheduler> schedulerProvider;

    private final Provider<CancelOrDeleteRecordEventUseCase> cancelOrDeleteRecordEventUseCaseProvider;

    private final Provider<DeleteRecordEventUseCase> deleteRecordEventUseCaseProvider;

    private final Provider<RecordEventUseCase> recordEventUseCaseProvider;

    private final Provider<SetWatchLaterUseCase> setWatchLaterUseCaseProvider;

    private final Provider<CancelWatchLaterUseCase> cancelWatchLaterUseCaseProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<MediaManager> mediaManagerProvider;

    private final Provider<ChannelManager> channelManagerProvider;

    /**
     * The field and the wrapped type share a name. This is a Provider whose get returns a
     * UserCapabilitiesControllerProvider, and newInstance's parameter of the same name is that
     * returned object, not the wrapper.
     */
    private final Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider;

    private final Provider<UserDataManager> userDataManagerProvider;

    /**
     * Stores the nineteen providers with no null checks and no calls on them. A null provider is
     * accepted here and only fails, with a NullPointerException, when get dereferences it.
     */
    public DialChannelsViewModel_Factory(Provider<KeyValuePairStorage> keyValuePairStorageProvider,
                                         Provider<AddPlanUseCase> addPlanUseCaseProvider,
                                         Provider<GetAllChannelsWithCurrentUseCase> getAllChannelsWithCurrentUseCaseProvider,
                                         Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
                                         Provider<StringProvider> stringProvider,
                                         Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider,
                                         Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider,
                                         Provider<RxScheduler> schedulerProvider,
                                         Provider<CancelOrDeleteRecordEventUseCase> cancelOrDeleteRecordEventUseCaseProvider,
                                         Provider<DeleteRecordEventUseCase> deleteRecordEventUseCaseProvider,
                                         Provider<RecordEventUseCase> recordEventUseCaseProvider,
                                         Provider<SetWatchLaterUseCase> setWatchLaterUseCaseProvider,
                                         Provider<CancelWatchLaterUseCase> cancelWatchLaterUseCaseProvider,
                                         Provider<AnalyticsManager> analyticsManagerProvider,
                                         Provider<Logger> loggerProvider,
                                         Provider<MediaManager> mediaManagerProvider,
                                         Provider<ChannelManager> channelManagerProvider,
                                         Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
                                         Provider<UserDataManager> userDataManagerProvider) {
        // Plain assignments only. No provider is resolved during construction, so building the
        // factory cannot trigger creation of any dependency or surface its errors.
        this.keyValuePairStorageProvider = keyValuePairStorageProvider;
        this.addPlanUseCaseProvider = addPlanUseCaseProvider;
        this.getAllChannelsWithCurrentUseCaseProvider = getAllChannelsWithCurrentUseCaseProvider;
        this.channelModelDataMapperProvider = channelModelDataMapperProvider;
        this.stringProvider = stringProvider;
        this.getEventRecordingStatusUseCaseProvider = getEventRecordingStatusUseCaseProvider;
        this.cancelRecordEventUseCaseProvider = cancelRecordEventUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.cancelOrDeleteRecordEventUseCaseProvider = cancelOrDeleteRecordEventUseCaseProvider;
        this.deleteRecordEventUseCaseProvider = deleteRecordEventUseCaseProvider;
        this.recordEventUseCaseProvider = recordEventUseCaseProvider;
        this.setWatchLaterUseCaseProvider = setWatchLaterUseCaseProvider;
        this.cancelWatchLaterUseCaseProvider = cancelWatchLaterUseCaseProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.loggerProvider = loggerProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.channelManagerProvider = channelManagerProvider;
        this.userCapabilitiesControllerProvider = userCapabilitiesControllerProvider;
        this.userDataManagerProvider = userDataManagerProvider;
    }

    @Override
    public DialChannelsViewModel get() {
        // Resolves every provider once per call, left to right in argument order, then delegates
        // to newInstance. If any provider throws, the call aborts before the view model exists,
        // although providers earlier in the list have already been asked for their values. Each
        // returned view model is distinct, since nothing is cached between calls.
        return newInstance(keyValuePairStorageProvider.get(), addPlanUseCaseProvider.get(), getAllChannelsWithCurrentUseCaseProvider.get(), channelModelDataMapperProvider.get(), stringProvider.get(), getEventRecordingStatusUseCaseProvider.get(), cancelRecordEventUseCaseProvider.get(), schedulerProvider.get(), cancelOrDeleteRecordEventUseCaseProvider.get(), deleteRecordEventUseCaseProvider.get(), recordEventUseCaseProvider.get(), setWatchLaterUseCaseProvider.get(), cancelWatchLaterUseCaseProvider.get(), analyticsManagerProvider.get(), loggerProvider.get(), mediaManagerProvider.get(), channelManagerProvider.get(), userCapabilitiesControllerProvider.get(), userDataManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor. It passes the same nineteen providers through in the
     * same order and returns a new factory on each call, so two calls with the same providers give
     * two factories that behave identically.
     */
    public static DialChannelsViewModel_Factory create(Provider<KeyValuePairStorage> keyValuePairStorageProvider,
                                                       Provider<AddPlanUseCase> addPlanUseCaseProvider,
                                                       Provider<GetAllChannelsWithCurrentUseCase> getAllChannelsWithCurrentUseCaseProvider,
                                                       Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
                                                       Provider<StringProvider> stringProvider,
                                                       Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider,
                                                       Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider,
                                                       Provider<RxScheduler> schedulerProvider,
                                                       Provider<CancelOrDeleteRecordEventUseCase> cancelOrDeleteRecordEventUseCaseProvider,
                                                       Provider<DeleteRecordEventUseCase> deleteRecordEventUseCaseProvider,
                                                       Provider<RecordEventUseCase> recordEventUseCaseProvider,
                                                       Provider<SetWatchLaterUseCase> setWatchLaterUseCaseProvider,
                                                       Provider<CancelWatchLaterUseCase> cancelWatchLaterUseCaseProvider,
                                                       Provider<AnalyticsManager> analyticsManagerProvider,
                                                       Provider<Logger> loggerProvider,
                                                       Provider<MediaManager> mediaManagerProvider,
                                                       Provider<ChannelManager> channelManagerProvider,
                                                       Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
                                                       Provider<UserDataManager> userDataManagerProvider) {
        return new DialChannelsViewModel_Factory(keyValuePairStorageProvider, addPlanUseCaseProvider, getAllChannelsWithCurrentUseCaseProvider, channelModelDataMapperProvider, stringProvider, getEventRecordingStatusUseCaseProvider, cancelRecordEventUseCaseProvider, schedulerProvider, cancelOrDeleteRecordEventUseCaseProvider, deleteRecordEventUseCaseProvider, recordEventUseCaseProvider, setWatchLaterUseCaseProvider, cancelWatchLaterUseCaseProvider, analyticsManagerProvider, loggerProvider, mediaManagerProvider, channelManagerProvider, userCapabilitiesControllerProvider, userDataManagerProvider);
    }

    /**
     * Builds the view model from already-resolved dependencies, letting a caller supply instances
     * without wrapping them in providers. get routes through here, so this is the single place
     * where the DialChannelsViewModel constructor is invoked.
     */
    public static DialChannelsViewModel newInstance(KeyValuePairStorage keyValuePairStorage,
                                                    AddPlanUseCase addPlanUseCase,
                                                    GetAllChannelsWithCurrentUseCase getAllChannelsWithCurrentUseCase,
                                                    ChannelModelDataMapper channelModelDataMapper,
                                                    StringProvider stringProvider,
                                                    GetEventRecordingStatusUseCase getEventRecordingStatusUseCase,
                                                    CancelRecordEventUseCase cancelRecordEventUseCase,
                                                    RxScheduler scheduler,
                                                    CancelOrDeleteRecordEventUseCase cancelOrDeleteRecordEventUseCase,
                                                    DeleteRecordEventUseCase deleteRecordEventUseCase,
                                                    RecordEventUseCase recordEventUseCase,
                                                    SetWatchLaterUseCase setWatchLaterUseCase,
                                                    CancelWatchLaterUseCase cancelWatchLaterUseCase,
                                                    AnalyticsManager analyticsManager,
                                                    Logger logger,
                                                    MediaManager mediaManager,
                                                    ChannelManager channelManager,
                                                    UserCapabilitiesControllerProvider userCapabilitiesControllerProvider,
                                                    UserDataManager userDataManager) {
        // Arguments are passed by position, so this sequence has to match DialChannelsViewModel's
        // constructor parameters exactly. Adding or reordering a dependency means updating the
        // fields, both constructor-style parameter lists, the get call and this call together.
        return new DialChannelsViewModel(keyValuePairStorage, addPlanUseCase, getAllChannelsWithCurrentUseCase, channelModelDataMapper, stringProvider, getEventRecordingStatusUseCase, cancelRecordEventUseCase, scheduler, cancelOrDeleteRecordEventUseCase, deleteRecordEventUseCase, recordEventUseCase, setWatchLaterUseCase, cancelWatchLaterUseCase, analyticsManager, logger, mediaManager, channelManager, userCapabilitiesControllerProvider, userDataManager);
    }
}
