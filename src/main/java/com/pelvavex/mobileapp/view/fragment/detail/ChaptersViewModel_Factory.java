/*
 * Supplies ChaptersViewModel objects through Dagger's Factory contract from six providers: event
 * chapters, channel lookup by id, scheduling, channel model mapping, the watch-later check and
 * logging. create or the constructor stores the providers. get resolves all six on every call and
 * constructs a fresh view model, while newInstance builds one from objects that are already
 * resolved. The parameter order, with the scheduler third and the logger last, is shared by the
 * constructor, create, get and newInstance, and it must stay aligned with the ChaptersViewModel
 * constructor.
 */
package com.pelvavex.mobileapp.view.fragment.detail;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.CheckWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventChaptersUseCase;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class ChaptersViewModel_Factory implements Factory<ChaptersViewModel> {
    // Each field is final and set once in the constructor, so the dependency sources of a factory
    // instance cannot change after creation.
    private final Provider<GetEventChaptersUseCase> getEventChaptersUseCaseProvider;
    private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;
    private final Provider<RxScheduler> rxSchedulerProvider;
    private final Provider<ChannelModelDataMapper> channelModelDataMapperProvider;
    private final Provider<CheckWatchLaterUseCase> checkWatchLaterUseCaseProvider;
    private final Provider<Logger> loggerProvider;

    public ChaptersViewModel_Factory(
            Provider<GetEventChaptersUseCase> getEventChaptersUseCaseProvider,
            Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
            Provider<RxScheduler> rxSchedulerProvider,
            Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
            Provider<CheckWatchLaterUseCase> checkWatchLaterUseCaseProvider,
            Provider<Logger> loggerProvider) {
        this.getEventChaptersUseCaseProvider = getEventChaptersUseCaseProvider;
        this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
        this.rxSchedulerProvider = rxSchedulerProvider;
        this.channelModelDataMapperProvider = channelModelDataMapperProvider;
        this.checkWatchLaterUseCaseProvider = checkWatchLaterUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    // Each call resolves all six providers anew, so any sharing of dependencies between view
    // models depends on how those providers are bound, not on this method. The DuplicatedCode
    // suppression covers the argument list that repeats in newInstance.
    @SuppressWarnings("DuplicatedCode")
    @Override
    public ChaptersViewModel get() {
        return new ChaptersViewModel(getEventChaptersUseCaseProvider.get(),
                getChannelByIdUseCaseProvider.get(),
                rxSchedulerProvider.get(),
                channelModelDataMapperProvider.get(),
                checkWatchLaterUseCaseProvider.get(),
                loggerProvider.get());
    }

    public static ChaptersViewModel_Factory create(
            Provider<GetEventChaptersUseCase> getEventChaptersUseCaseProvider,
            Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
            Provider<RxScheduler> rxSchedulerProvider,
            Provider<ChannelModelDataMapper> channelModelDataMapperProvider,
            Provider<CheckWatchLaterUseCase> checkWatchLaterUseCaseProvider,
            Provider<Logger> loggerProvider) {
        // No null or validity checks are done. A missing provider only surfaces when get
        // dereferences it.
        return new ChaptersViewModel_Factory(
                getEventChaptersUseCaseProvider,
                getChannelByIdUseCaseProvider,
                rxSchedulerProvider,
                channelModelDataMapperProvider,
                checkWatchLaterUseCaseProvider,
                loggerProvider);
    }

    // Serves callers that already hold the dependencies. It calls the same constructor with the
    // same argument order as get, so no provider is consulted.
    public static ChaptersViewModel newInstance(
            GetEventChaptersUseCase getEventChaptersUseCase,
            GetChannelByIdUseCase getChannelByIdUseCase,
            RxScheduler rxScheduler,
            ChannelModelDataMapper channelModelDataMapper,
            CheckWatchLaterUseCase checkWatchLaterUseCase,
            Logger logger) {
        return new ChaptersViewModel(getEventChaptersUseCase,
                getChannelByIdUseCase,
                rxScheduler,
                channelModelDataMapper,
                checkWatchLaterUseCase,
                logger);
    }
}
