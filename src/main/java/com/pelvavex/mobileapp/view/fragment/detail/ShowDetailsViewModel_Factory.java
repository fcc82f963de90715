/*
 * Creates ShowDetailsViewModel instances via Dagger's Factory interface from eighteen providers.
 * They cover event details, channel lists and lookup, the user, watch-later state, plans,
 * recording status and cache updates, show mapping, scheduling, storage, options, capabilities,
 * media, channels, user data and logging. create or the constructor only stores the providers, and
 * every get call resolves all eighteen to construct a new view model. newInstance performs the
 * same construction from resolved objects. All four entry points share one parameter order, which
 * must track the ShowDetailsViewModel constructor.
 */
package com.pelvavex.mobileapp.view.fragment.detail;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelsUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.CheckWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventDetailsByEventId;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.UpdateUserRecordingsCacheUseCase;
import com.pelvavex.mobileapp.modules.common.controller.option.OptionsController;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppressed inspections cover visibility and apparently unused members, and they change no
 * runtime behavior.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class ShowDetailsViewModel_Factory implements Factory<ShowDetailsViewModel> {
    // The eighteen fields mirror the view model's dependencies one to one. Each is final and
    // assigned once, so a factory instance always hands out view models wired to the same
    // providers.
    private final Provider<GetEventDetailsByEventId> getEventDetailsByEventIdProvider;
    private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;
    private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;
    // Despite the field name, this provider yields a GetUserOnceUseCase, which is what the view
    // model receives in the fourth position.
    private final Provider<GetUserOnceUseCase> getUserUseCaseProvider;
    // Two watch-later sources are injected separately, CheckWatchLaterUseCase and
    // GetUserWatchLaterUseCase, fifth and sixth in every parameter list.
    private final Provider<CheckWatchLaterUseCase> checkWatchLaterUseCaseProvider;
    private final Provider<GetUserWatchLaterUseCase> getUserWatchLaterUseCaseProvider;
    private final Provider<AddPlanUseCase> addPlanUseCaseProvider;
    private final Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider;
    // This field, the mapper field and the scheduler field carry shorter names than the matching
    // create and newInstance parameters. Only position ties them together.
    private final Provider<UpdateUserRecordingsCacheUseCase> updateUserRecordingsCacheProvider;
    private final Provider<ShowModelDataMapper> modelDataMapperProvider;
    private final Provider<RxScheduler> schedulerProvider;
    private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;
    private final Provider<OptionsController> optionsControllerProvider;
    // This is a provider of a UserCapabilitiesControllerProvider, so get hands the view model that
    // provider object itself, not a controller resolved from it.
    private final Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider;
    private final Provider<MediaManager> mediaManagerProvider;
    private final Provider<ChannelManager> channelManagerProvider;
    private final Provider<UserDataManager> userDataManagerProvider;
    private final Provider<Logger> loggerProvider;

    // Stores the providers without checking them. Every Provider type here is distinct and Java
    // generics are invariant, so assigning a parameter to the wrong field fails to compile instead
    // of silently swapping dependencies.
    public ShowDetailsViewModel_Factory(
            Provider<GetEventDetailsByEventId> getEventDetailsByEventIdProvider,
            Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
            Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
            Provider<GetUserOnceUseCase> getUserUseCaseProvider,
            Provider<CheckWatchLaterUseCase> checkWatchLaterUseCaseProvider,
            Provider<GetUserWatchLaterUseCase> getUserWatchLaterUseCaseProvider,
            Provider<AddPlanUseCase> addPlanUseCaseProvider,
            Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider,
            Provider<UpdateUserRecordingsCacheUseCase> updateUserRecordingsCacheProvider,
            Provider<ShowModelDataMapper> modelDataMapperProvider,
            Provider<RxScheduler> schedulerProvider,
            Provider<KeyValuePairStorage> keyValuePairStorageProvider,
            Provider<OptionsController> optionsControllerProvider,
            Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<ChannelManager> channelManagerProvider,
            Provider<UserDataManager> userDataManagerProvider,
            Provider<Logger> loggerProvider) {
        // Each assignment is independent of the others, so their order has no effect.
        this.getEventDetailsByEventIdProvider = getEventDetailsByEventIdProvider;
        this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
        this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.checkWatchLaterUseCaseProvider = checkWatchLaterUseCaseProvider;
        this.getUserWatchLaterUseCaseProvider = getUserWatchLaterUseCaseProvider;
        this.addPlanUseCaseProvider = addPlanUseCaseProvider;
        this.getEventRecordingStatusUseCaseProvider = getEventRecordingStatusUseCaseProvider;
        this.updateUserRecordingsCacheProvider = updateUserRecordingsCacheProvider;
        this.modelDataMapperProvider = modelDataMapperProvider;
        this.schedulerProvider = schedulerProvider;
        this.keyValuePairStorageProvider = keyValuePairStorageProvider;
        this.optionsControllerProvider = optionsControllerProvider;
        this.userCapabilitiesControllerProvider = userCapabilitiesControllerProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.channelManagerProvider = channelManagerProvider;
        this.userDataManagerProvider = userDataManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    // Calls get on each provider in field order, so all eighteen dependencies are resolved before
    // the view model is constructed, and each call returns a new view model. Whether the
    // dependencies themselves are shared between calls depends on the provider bindings. A null
    // provider throws NullPointerException here, not when the factory is created.
    @SuppressWarnings({"DuplicatedCode", "RedundantSuppression"})
    @Override
    public ShowDetailsViewModel get() {
        return new ShowDetailsViewModel(getEventDetailsByEventIdProvider.get(),
                getChannelsUseCaseProvider.get(),
                getChannelByIdUseCaseProvider.get(),
                getUserUseCaseProvider.get(),
                checkWatchLaterUseCaseProvider.get(),
                getUserWatchLaterUseCaseProvider.get(),
                addPlanUseCaseProvider.get(),
                getEventRecordingStatusUseCaseProvider.get(),
                updateUserRecordingsCacheProvider.get(),
                modelDataMapperProvider.get(),
                schedulerProvider.get(),
                keyValuePairStorageProvider.get(),
                optionsControllerProvider.get(),
                userCapabilitiesControllerProvider.get(),
                mediaManagerProvider.get(),
                channelManagerProvider.get(),
                userDataManagerProvider.get(),
                loggerProvider.get());
    }

    // Static counterpart of the constructor with no extra logic. A new dependency has to be
    // inserted at the same index here, in the constructor, in get and in newInstance.
    public static ShowDetailsViewModel_Factory create(
            Provider<GetEventDetailsByEventId> getEventDetailsByEventIdProvider,
            Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
            Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
            Provider<GetUserOnceUseCase> getUserUseCaseProvider,
            Provider<CheckWatchLaterUseCase> checkWatchLaterUseCaseProvider,
            Provider<GetUserWatchLaterUseCase> getUserWatchLaterUseCaseProvider,
            Provider<AddPlanUseCase> addPlanUseCaseProvider,
            Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider,
            Provider<UpdateUserRecordingsCacheUseCase> updateUserRecordingsCacheUseCaseProvider,
            Provider<ShowModelDataMapper> showModelDataMapperProvider,
            Provider<RxScheduler> rxSchedulerProvider,
            Provider<KeyValuePairStorage> keyValuePairStorageProvider,
            Provider<OptionsController> optionsControllerProvider,
            Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<ChannelManager> channelManagerProvider,
            Provider<UserDataManager> userDataManagerProvider,
            Provider<Logger> loggerProvider) {
        // create's own parameter names are used here, so updateUserRecordingsCacheUseCaseProvider,
        // showModelDataMapperProvider and rxSchedulerProvider land by position in the fields with
        // shorter names.
        return new ShowDetailsViewModel_Factory(getEventDetailsByEventIdProvider,
                getChannelsUseCaseProvider,
                getChannelByIdUseCaseProvider,
                getUserUseCaseProvider,
                checkWatchLaterUseCaseProvider,
                getUserWatchLaterUseCaseProvider,
                addPlanUseCaseProvider,
                getEventRecordingStatusUseCaseProvider,
                updateUserRecordingsCacheUseCaseProvider,
                showModelDataMapperProvider,
                rxSchedulerProvider,
                keyValuePairStorageProvider,
                optionsControllerProvider,
                userCapabilitiesControllerProvider,
                mediaManagerProvider,
                channelManagerProvider,
                userDataManagerProvider,
                loggerProvider);
    }

    // Builds the view model directly from resolved objects, bypassing every provider, for callers
    // that already hold the dependencies. The argument order is the same as in get.
    @SuppressWarnings("DuplicatedCode")
    public static ShowDetailsViewModel newInstance(
            GetEventDetailsByEventId getEventDetailsByEventId,
            GetChannelsUseCase getChannelsUseCase,
            GetChannelByIdUseCase getChannelByIdUseCase,
            GetUserOnceUseCase getUserUseCase,
            CheckWatchLaterUseCase checkWatchLaterUseCase,
            GetUserWatchLaterUseCase getUserWatchLaterUseCase,
            AddPlanUseCase addPlanUseCase,
            GetEventRecordingStatusUseCase getEventRecordingStatusUseCase,
            UpdateUserRecordingsCacheUseCase updateUserRecordingsCacheUseCase,
            ShowModelDataMapper showModelDataMapper,
            RxScheduler rxScheduler,
            KeyValuePairStorage keyValuePairStorage,
            OptionsController optionsController,
            UserCapabilitiesControllerProvider userCapabilitiesControllerProvider,
            MediaManager mediaManager,
            ChannelManager channelManager,
            UserDataManager userDataManager,
            Logger logger) {
        // The userCapabilitiesControllerProvider argument is passed as a plain object here. It
        // matches the value that get obtains from its provider of that type.
        return new ShowDetailsViewModel(getEventDetailsByEventId,
                getChannelsUseCase,
                getChannelByIdUseCase,
                getUserUseCase,
                checkWatchLaterUseCase,
                getUserWatchLaterUseCase,
                addPlanUseCase,
                getEventRecordingStatusUseCase,
                updateUserRecordingsCacheUseCase,
                showModelDataMapper,
                rxScheduler,
                keyValuePairStorage,
                optionsController,
                userCapabilitiesControllerProvider,
                mediaManager,
                channelManager,
                userDataManager,
                logger);
    }
}
