/*
 * Builds SeriesRecordingActionsViewModel instances for Dagger. It holds one javax.inject.Provider
 * per view model dependency and, on each get(), asks every provider for a value and passes the
 * values in a fixed order to newInstance, which calls the view model constructor. create() is the
 * static entry that wires the providers into a new factory. newInstance() can also be called
 * directly with ready-made dependencies, which skips the Provider layer. The argument order in the
 * constructor, create(), get() and newInstance() follows the view model constructor's parameter
 * order.
 */
package com.pelvavex.mobileapp.view.fragment.recording;

import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.CancelWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.SetWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CancelOrDeleteRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CancelRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.DeleteRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.RecordEventUseCase;
import com.pelvavex.mobileapp.modules.common.controller.option.OptionsController;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets the graph treat this class as a Provider of the view
 * model. Its only state is the seventeen final provider references, which the constructor sets
 * once.
 */
public final class SeriesRecordingActionsViewModel_Factory implements Factory<SeriesRecordingActionsViewModel> {
  /**
   * Providers are stored unresolved, and none is asked for a value until get() runs, so building
   * the factory builds none of the dependencies.
   */
  private final Provider<KeyValuePairStorage> keyValuePairStorageProvider;

  private final Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;

  private final Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider;

  private final Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider;

  private final Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider;

  /**
   * Its value becomes the scheduler argument, which is sixth in the view model constructor.
   */
  private final Provider<RxScheduler> schedulerProvider;

  private final Provider<OptionsController> optionsControllerProvider;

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
   * get() unwraps only this outer Provider, so the view model receives the
   * UserCapabilitiesControllerProvider object itself, not anything that object supplies.
   */
  private final Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider;

  /**
   * Each argument is stored as given, with no null check, so a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public SeriesRecordingActionsViewModel_Factory(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
      Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider,
      Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider,
      Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider,
      Provider<RxScheduler> schedulerProvider, Provider<OptionsController> optionsControllerProvider,
      Provider<CancelOrDeleteRecordEventUseCase> cancelOrDeleteRecordEventUseCaseProvider,
      Provider<DeleteRecordEventUseCase> deleteRecordEventUseCaseProvider,
      Provider<RecordEventUseCase> recordEventUseCaseProvider,
      Provider<SetWatchLaterUseCase> setWatchLaterUseCaseProvider,
      Provider<CancelWatchLaterUseCase> cancelWatchLaterUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Logger> loggerProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<ChannelManager> channelManagerProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider) {
    // The assignments follow the parameter order, which get() and newInstance keep when they pass
    // values on to the view model constructor.
    this.keyValuePairStorageProvider = keyValuePairStorageProvider;
    this.getChannelByIdUseCaseProvider = getChannelByIdUseCaseProvider;
    this.getUserOnceUseCaseProvider = getUserOnceUseCaseProvider;
    this.getEventRecordingStatusUseCaseProvider = getEventRecordingStatusUseCaseProvider;
    this.cancelRecordEventUseCaseProvider = cancelRecordEventUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.optionsControllerProvider = optionsControllerProvider;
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
  }

  /**
   * Each call builds a new view model, so two calls give two distinct instances. Whether those
   * instances share dependencies depends on how each Provider is scoped.
   */
  @Override
  public SeriesRecordingActionsViewModel get() {
    // The providers are called left to right as Java evaluates the arguments. If one of them
    // throws, the exception propagates and no view model is built, but the providers before it
    // have already been called.
    return newInstance(keyValuePairStorageProvider.get(), getChannelByIdUseCaseProvider.get(), getUserOnceUseCaseProvider.get(), getEventRecordingStatusUseCaseProvider.get(), cancelRecordEventUseCaseProvider.get(), schedulerProvider.get(), optionsControllerProvider.get(), cancelOrDeleteRecordEventUseCaseProvider.get(), deleteRecordEventUseCaseProvider.get(), recordEventUseCaseProvider.get(), setWatchLaterUseCaseProvider.get(), cancelWatchLaterUseCaseProvider.get(), analyticsManagerProvider.get(), loggerProvider.get(), mediaManagerProvider.get(), channelManagerProvider.get(), userCapabilitiesControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when the graph is wired. It does no extra work and
   * returns a new factory on each call.
   */
  public static SeriesRecordingActionsViewModel_Factory create(
      Provider<KeyValuePairStorage> keyValuePairStorageProvider,
      Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider,
      Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider,
      Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider,
      Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider,
      Provider<RxScheduler> schedulerProvider, Provider<OptionsController> optionsControllerProvider,
      Provider<CancelOrDeleteRecordEventUseCase> cancelOrDeleteRecordEventUseCaseProvider,
      Provider<DeleteRecordEventUseCase> deleteRecordEventUseCaseProvider,
      Provider<RecordEventUseCase> recordEventUseCaseProvider,
      Provider<SetWatchLaterUseCase> setWatchLaterUseCaseProvider,
      Provider<CancelWatchLaterUseCase> cancelWatchLaterUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Logger> loggerProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<ChannelManager> channelManagerProvider,
      Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider) {
    return new SeriesRecordingActionsViewModel_Factory(keyValuePairStorageProvider, getChannelByIdUseCaseProvider, getUserOnceUseCaseProvider, getEventRecordingStatusUseCaseProvider, cancelRecordEventUseCaseProvider, schedulerProvider, optionsControllerProvider, cancelOrDeleteRecordEventUseCaseProvider, deleteRecordEventUseCaseProvider, recordEventUseCaseProvider, setWatchLaterUseCaseProvider, cancelWatchLaterUseCaseProvider, analyticsManagerProvider, loggerProvider, mediaManagerProvider, channelManagerProvider, userCapabilitiesControllerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so manual wiring or tests
   * can bypass the providers. get() also goes through here, which keeps construction in one place.
   */
  public static SeriesRecordingActionsViewModel newInstance(
      KeyValuePairStorage keyValuePairStorage, GetChannelByIdUseCase getChannelByIdUseCase,
      GetUserOnceUseCase getUserOnceUseCase,
      GetEventRecordingStatusUseCase getEventRecordingStatusUseCase,
      CancelRecordEventUseCase cancelRecordEventUseCase, RxScheduler scheduler,
      OptionsController optionsController,
      CancelOrDeleteRecordEventUseCase cancelOrDeleteRecordEventUseCase,
      DeleteRecordEventUseCase deleteRecordEventUseCase,
      RecordEventUseCase recordEventUseCase, SetWatchLaterUseCase setWatchLaterUseCase,
      CancelWatchLaterUseCase cancelWatchLaterUseCase, AnalyticsManager analyticsManager,
      Logger logger, MediaManager mediaManager, ChannelManager channelManager,
      UserCapabilitiesControllerProvider userCapabilitiesControllerProvider) {
    // The arguments are forwarded in the order received, and none is checked or changed on the
    // way.
    return new SeriesRecordingActionsViewModel(keyValuePairStorage, getChannelByIdUseCase, getUserOnceUseCase, getEventRecordingStatusUseCase, cancelRecordEventUseCase, scheduler, optionsController, cancelOrDeleteRecordEventUseCase, deleteRecordEventUseCase, recordEventUseCase, setWatchLaterUseCase, cancelWatchLaterUseCase, analyticsManager, logger, mediaManager, channelManager, userCapabilitiesControllerProvider);
  }
}
