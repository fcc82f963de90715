/*
 * Builds and holds the app's dependency graph with Dagger. Builder collects the module instances,
 * and the private constructor turns them into Provider fields in two passes. The rest of the class
 * either returns objects from those providers or injects them into application and activity
 * instances. Providers wrapped in DoubleCheck or SingleCheck keep their first result for the life
 * of this component, while bare factory providers and the private get helpers build a new object
 * on every call, so whether two callers share an instance depends on which path feeds them. Seven
 * ViewModel providers and four worker factories are gathered into class-keyed maps for
 * GlobalViewModelFactory and WorkerFactory, and initialize must run before initialize2.
 */
package com.pelvavex.mobileapp.component;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import com.google.gson.Gson;
import com.pelvavex.mobileapp.MobileAppStateManager;
import com.pelvavex.mobileapp.MobileAppStateManager_Factory;
import com.pelvavex.mobileapp.MobileApplication;
import com.pelvavex.mobileapp.MobileApplication_MembersInjector;
import com.pelvavex.mobileapp.TVplusApplication;
import com.pelvavex.mobileapp.TVplusApplication_MembersInjector;
import com.pelvavex.mobileapp.ad.SibboCmpManager;
import com.pelvavex.mobileapp.ad.SibboCmpManager_Factory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvideAppConfigurationFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvideChannelRepositoryFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvideDisposableSourcesFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvideLoggerFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvideMediaRepositoryFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvidePlatformChannelsDataSourceFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvidePlatformProviderFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvideUnauthorizedHandlerFactory;
import com.pelvavex.mobileapp.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.pelvavex.mobileapp.di.modules.NetModule;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideChannelServiceFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideDataHttpClientFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideForbiddenAccountStateListenerFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideForbiddenReponseHandlerFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideGsonFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideHttpClientFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideInterceptorsFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideLoginServiceFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideMediaServiceFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideOkHttpCacheFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideRetrofitFactory;
import com.pelvavex.mobileapp.di.modules.NetModule_ProvideUserServiceFactory;
import com.pelvavex.mobileapp.di.modules.RealmModule;
import com.pelvavex.mobileapp.di.modules.RealmModule_ProvideChannelCacheFactory;
import com.pelvavex.mobileapp.di.modules.RealmModule_ProvideMediaCacheFactory;
import com.pelvavex.mobileapp.di.modules.RealmModule_ProvideRealmConfigurationFactory;
import com.pelvavex.mobileapp.di.modules.RealmModule_ProvideTvupSearchFactory;
import com.pelvavex.mobileapp.di.modules.RealmModule_ProvideUserCacheFactory;
import com.pelvavex.mobileapp.di.modules.ServiceBindingModule;
import com.pelvavex.mobileapp.di.modules.ServiceBindingModule_BindServiceFactory;
import com.pelvavex.mobileapp.di.modules.SharedPreferencesModule;
import com.pelvavex.mobileapp.di.modules.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import com.pelvavex.mobileapp.di.modules.SharedPreferencesModule_ProvideSharedPreferencesRepositoryFactory;
import com.pelvavex.mobileapp.di.modules.interceptor.forbidden.ForbiddenAccountStateHandler;
import com.pelvavex.mobileapp.di.modules.interceptor.forbidden.ForbiddenAccountStateHandler_Factory;
import com.pelvavex.mobileapp.di.modules.interceptor.forbidden.ForbiddenResponseHandler;
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.interactor.DeleteCache;
import com.pelvavex.mobileapp.domain.respository.ChannelRepository;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.respository.UserRepository;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByCodeUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByCodeUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByIdUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelListOnceUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelsUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelsUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.channel.GetUpgradablePlansByChannelIdUseCase;
import com.pelvavex.mobileapp.domain.usecase.channel.GetUpgradablePlansByChannelIdUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.config.GetImageBaseUrlUseCase;
import com.pelvavex.mobileapp.domain.usecase.device.CheckRegisteredDevicesUseCase;
import com.pelvavex.mobileapp.domain.usecase.device.UnpairDeviceUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.CancelWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.CleanUpEventsOlderThanSevenDaysUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.CleanUpEventsOlderThanSevenDaysUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.FetchNextWeekEventsUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.FetchNextWeekEventsUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.FetchTodaysEpgUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.FetchTodaysEpgUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.CancelWatchLaterUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.CheckWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.CheckWatchLaterUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsWithCurrentUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetAllChannelsWithCurrentUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.GetCategoriesUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByChannelName;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByEventId;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByEventId_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventById;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventById_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventChaptersUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventChaptersUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventDetailsByEventId;
import com.pelvavex.mobileapp.domain.usecase.media.GetEventDetailsByEventId_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.GetNextEventInChannelUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetNextEventInChannelUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.GetSectionFirstPageUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.GetSectionFirstPageUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.media.SetWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.media.SetWatchLaterUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.AddPlanUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.CancelOrDeleteRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CancelOrDeleteRecordEventUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.CancelRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CancelRecordEventUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.CheckLoginMobileUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.DeeplinkUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.DeleteRecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.DeleteRecordEventUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.FetchAppsUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.FetchAppsUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.GetConfigUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetEventRecordingStatusUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.GetPlansUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetPlansUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserOnceUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserWatchLaterUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.GetUserWatchLaterUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.RecordEventUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.RecordEventUseCase_Factory;
import com.pelvavex.mobileapp.domain.usecase.user.UpdateUserRecordingsCacheUseCase;
import com.pelvavex.mobileapp.domain.usecase.user.UpdateUserRecordingsCacheUseCase_Factory;
import com.pelvavex.mobileapp.domain.utils.TVupSearch;
import com.pelvavex.mobileapp.modules.common.config.AndroidDeviceSpecProvider;
import com.pelvavex.mobileapp.modules.common.config.AndroidDeviceSpecProvider_Factory;
import com.pelvavex.mobileapp.modules.common.controller.location.ILocationController_Factory;
import com.pelvavex.mobileapp.modules.common.controller.option.DefaultOptionsController;
import com.pelvavex.mobileapp.modules.common.controller.option.DefaultOptionsController_Factory;
import com.pelvavex.mobileapp.modules.common.di.CommonModule;
import com.pelvavex.mobileapp.modules.common.di.CommonModule_ProvideSharedPrefsFactory;
import com.pelvavex.mobileapp.modules.common.lifecycle.AppDisposableHandler;
import com.pelvavex.mobileapp.modules.common.playback.event.work.CleanupEventsWork;
import com.pelvavex.mobileapp.modules.common.playback.event.work.CleanupEventsWork_Factory_Factory;
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchAppsWork;
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchAppsWork_Factory_Factory;
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchFutureEventsWork;
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchFutureEventsWork_Factory_Factory;
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchTodaysEpgWork;
import com.pelvavex.mobileapp.modules.common.playback.event.work.FetchTodaysEpgWork_Factory_Factory;
import com.pelvavex.mobileapp.modules.common.lifecycle.AppDisposableHandler_Factory;
import com.pelvavex.mobileapp.modules.common.persistence.AndroidKeyValuePairStorage;
import com.pelvavex.mobileapp.modules.common.persistence.AndroidKeyValuePairStorage_Factory;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider;
import com.pelvavex.mobileapp.modules.common.provider.UserCapabilitiesControllerProvider_Factory;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider;
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider_Factory;
import com.pelvavex.mobileapp.modules.common.rx.DefaultRxScheduler;
import com.pelvavex.mobileapp.modules.common.rx.DefaultRxScheduler_Factory;
import com.pelvavex.mobileapp.modules.common.state.AppStateManager;
import com.pelvavex.mobileapp.modules.common.state.AppStateManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.AdIdClientManager;
import com.pelvavex.mobileapp.modules.common.utils.AdIdClientManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.AmazonManager;
import com.pelvavex.mobileapp.modules.common.utils.AmazonManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.AmazonManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.CastManager;
import com.pelvavex.mobileapp.modules.common.utils.CastManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManager;
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManagerRepository;
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.GoogleManager;
import com.pelvavex.mobileapp.modules.common.utils.GoogleManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.GoogleManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.NotificationManager;
import com.pelvavex.mobileapp.modules.common.utils.NotificationManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlManager;
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlRepository;
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlRepository_Factory;
import com.pelvavex.mobileapp.modules.common.utils.PlansManager;
import com.pelvavex.mobileapp.modules.common.utils.PlansManagerRepository;
import com.pelvavex.mobileapp.modules.common.utils.PlansManagerRepository_Factory;
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManager;
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.SessionManager;
import com.pelvavex.mobileapp.modules.common.utils.SessionManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.TopicManager;
import com.pelvavex.mobileapp.modules.common.utils.TopicManagerRepository;
import com.pelvavex.mobileapp.modules.common.utils.TopicManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager_Factory;
import com.pelvavex.mobileapp.modules.common.utils.purchases.GooglePurchasesManager;
import com.pelvavex.mobileapp.modules.common.utils.purchases.GooglePurchasesManager_Factory;
import com.pelvavex.mobileapp.modules.common.view.image.BaseUrlProvider;
import com.pelvavex.mobileapp.modules.common.view.image.BaseUrlProvider_Factory;
import com.pelvavex.mobileapp.modules.common.view.image.GlideImageLoader;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory_Factory;
import com.pelvavex.mobileapp.modules.common.work.ChildWorkerFactory;
import com.pelvavex.mobileapp.modules.common.work.WorkerFactory;
import com.pelvavex.mobileapp.modules.common.work.WorkerFactory_Factory;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.api.DeviceApi;
import com.pelvavex.mobileapp.modules.data.api.FreeApi;
import com.pelvavex.mobileapp.modules.data.api.MediaApi;
import com.pelvavex.mobileapp.modules.data.api.UserApi;
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync;
import com.pelvavex.mobileapp.modules.data.di.APIModule;
import com.pelvavex.mobileapp.modules.data.di.APIModule_ProvideDeviceApiFactory;
import com.pelvavex.mobileapp.modules.data.di.APIModule_ProvideFreeApiFactory;
import com.pelvavex.mobileapp.modules.data.di.APIModule_ProvideMediaApiFactory;
import com.pelvavex.mobileapp.modules.data.di.APIModule_ProvideUserApiFactory;
import com.pelvavex.mobileapp.modules.data.di.CDNModule;
import com.pelvavex.mobileapp.modules.data.di.CDNModule_ProvideChannelCdnFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideAppsDaoFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideChannelDataSourceFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideChannelsDatabaseFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideConfigDataSourceFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideEventsDataSourceFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideMediaDataSourceFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideRecordingsDataSourceFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideSecureAccessDaoFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideUserDataSourceFactory;
import com.pelvavex.mobileapp.modules.data.di.DbModule_ProvideUserPlaybacksDaoFactory;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.model.AppConfiguration;
import com.pelvavex.mobileapp.modules.data.model.Service;
import com.pelvavex.mobileapp.modules.data.network.CdnHttpClient;
import com.pelvavex.mobileapp.modules.data.network.CdnHttpClient_Factory;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.network.HttpClient;
import com.pelvavex.mobileapp.modules.data.network.interceptors.PlatformInterceptor;
import com.pelvavex.mobileapp.modules.data.network.interceptors.PlatformInterceptor_Factory;
import com.pelvavex.mobileapp.modules.data.network.interceptors.UserAgentInterceptor;
import com.pelvavex.mobileapp.modules.data.network.interceptors.UserAgentInterceptor_Factory;
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.ChannelDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.ConfigDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.MediaDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.RecordingsDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.SecureAccessDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserDao;
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserPlaybacksDao;
import com.pelvavex.mobileapp.modules.data.persistance.db.ChannelsDatabase;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.AppRepositoryImpl;
import com.pelvavex.mobileapp.modules.data.repository.AppRepositoryImpl_Factory;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepositoryImpl;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepositoryImpl_Factory;
import com.pelvavex.mobileapp.modules.data.repository.ConfigRepository;
import com.pelvavex.mobileapp.modules.data.repository.ConfigRepositoryImpl;
import com.pelvavex.mobileapp.modules.data.repository.ConfigRepositoryImpl_Factory;
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository;
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepositoryImpl;
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepositoryImpl_Factory;
import com.pelvavex.mobileapp.modules.data.repository.DisposableSource;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepositoryImpl;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepositoryImpl_Factory;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepositoryImpl;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepositoryImpl_Factory;
import com.pelvavex.mobileapp.modules.data.repository.UserRepositoryImpl;
import com.pelvavex.mobileapp.modules.data.repository.UserRepositoryImpl_Factory;
import com.pelvavex.mobileapp.modules.data.security.SecurityManager_Factory;
import com.pelvavex.mobileapp.modules.data.security.auth.UnauthorizedHandler;
import com.pelvavex.mobileapp.modules.data.security.auth.accountstate.ForbiddenAccountStateListener;
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.DefaultAuthorizationInterceptor;
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.DefaultAuthorizationInterceptor_Factory;
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken.DefaultRefreshTokenController;
import com.pelvavex.mobileapp.modules.data.security.auth.interceptor.refreshtoken.DefaultRefreshTokenController_Factory;
import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider;
import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCache;
import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCacheImpl;
import com.pelvavex.mobileapp.modules.legacydata.cache.ChannelCacheImpl_Factory;
import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCache;
import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCacheImpl;
import com.pelvavex.mobileapp.modules.legacydata.cache.MediaCacheImpl_Factory;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCache;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCacheImpl;
import com.pelvavex.mobileapp.modules.legacydata.cache.UserCacheImpl_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.CategoriesAppEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ChannelEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ChannelTypeEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ConfigEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.DefaultResponseEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.MediaUserInfoEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.PlayEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.QuotaEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.RegisteredDeviceDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.SearchSectionEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ShowEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.SliderEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.StartSectionEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.UserEntityDtoMapper_Factory;
import com.pelvavex.mobileapp.modules.legacydata.executor.JobExecutor;
import com.pelvavex.mobileapp.modules.legacydata.executor.JobExecutor_Factory;
import com.pelvavex.mobileapp.modules.legacydata.net.ChannelService;
import com.pelvavex.mobileapp.modules.legacydata.net.LoginService;
import com.pelvavex.mobileapp.modules.legacydata.net.MediaService;
import com.pelvavex.mobileapp.modules.legacydata.net.UserService;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences_Factory;
import com.pelvavex.mobileapp.modules.legacydata.repository.ChannelDataRepository;
import com.pelvavex.mobileapp.modules.legacydata.repository.ChannelDataRepository_Factory;
import com.pelvavex.mobileapp.modules.legacydata.repository.MediaDataRepository;
import com.pelvavex.mobileapp.modules.legacydata.repository.MediaDataRepository_Factory;
import com.pelvavex.mobileapp.modules.legacydata.repository.UserDataRepository;
import com.pelvavex.mobileapp.modules.legacydata.repository.UserDataRepository_Factory;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.channeldatasource.ChannelDataStoreFactory;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.channeldatasource.ChannelDataStoreFactory_Factory;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.mediadatasource.MediaDataStoreFactory;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.mediadatasource.MediaDataStoreFactory_Factory;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.userdatasource.UserDataStoreFactory;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.userdatasource.UserDataStoreFactory_Factory;
import com.pelvavex.mobileapp.modules.legacydata.utils.TvupSearchable;
import com.pelvavex.mobileapp.modules.legacydata.utils.TvupSearchable_Factory;
import com.pelvavex.mobileapp.modules.presentation.UIThread;
import com.pelvavex.mobileapp.modules.presentation.UIThread_Factory;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ChannelModelDataMapper_Factory;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper_Factory;
import com.pelvavex.mobileapp.modules.presentation.model.mapper.SliderModelDataMapper_Factory;
import com.pelvavex.mobileapp.view.activity.BaseActivity;
import com.pelvavex.mobileapp.view.activity.BaseActivityPresenter;
import com.pelvavex.mobileapp.view.activity.BaseActivity_MembersInjector;
import com.pelvavex.mobileapp.view.activity.MainActivity;
import com.pelvavex.mobileapp.view.activity.MainActivity_MembersInjector;
import com.pelvavex.mobileapp.view.fragment.detail.ChaptersViewModel;
import com.pelvavex.mobileapp.view.fragment.detail.ChaptersViewModel_Factory;
import com.pelvavex.mobileapp.view.fragment.detail.ShowDetailsViewModel;
import com.pelvavex.mobileapp.view.fragment.detail.ShowDetailsViewModel_Factory;
import com.pelvavex.mobileapp.view.fragment.home.HomeViewModel;
import com.pelvavex.mobileapp.view.fragment.home.HomeViewModel_Factory;
import com.pelvavex.mobileapp.view.fragment.recording.DialChannelsViewModel;
import com.pelvavex.mobileapp.view.fragment.recording.DialChannelsViewModel_Factory;
import com.pelvavex.mobileapp.view.fragment.recording.RecordingActionsViewModel;
import com.pelvavex.mobileapp.view.fragment.recording.RecordingActionsViewModel_Factory;
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsViewModel;
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsViewModel_Factory;
import com.pelvavex.mobileapp.view.fragment.subscriptions.SubscriptionSelectionViewModel;
import com.pelvavex.mobileapp.view.fragment.subscriptions.SubscriptionSelectionViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import io.realm.RealmConfiguration;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by keeping one Provider per binding. The suppressed unchecked
 * and rawtypes warnings come from the raw (Provider) casts in initialize and initialize2, which
 * pass a provider of an implementation class where a provider of its interface or supertype is
 * expected. "Singleton" below means cached per component instance: a second component from another
 * build() call gets its own caches.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // A single Logger for the component, cached with DoubleCheck in initialize. It reaches Gson,
  // CdnHttpClient, most repositories, view models and worker factories, and it is injected into
  // MobileApplication.
  private Provider<Logger> provideLoggerProvider;

  // Unscoped. Each get() wraps the cached SharedPreferencesModule preferences in a new
  // MySharedPreferences, so the Realm caches, the legacy media repository and UserDataManager each
  // hold their own wrapper over one shared preferences object.
  private Provider<MySharedPreferences> mySharedPreferencesProvider;

  // Preferences from SharedPreferencesModule. This is a separate binding from
  // provideSharedPrefsProvider, which comes from CommonModule and backs
  // AndroidKeyValuePairStorage; the two are produced by different module methods.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Cached SharedPrefsRepository built over a MySharedPreferences wrapper. The same instance goes
  // to both application classes, both activities and HomeViewModel.
  private Provider<SharedPrefsRepository> provideSharedPreferencesRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  // OkHttpClient for the Retrofit stack. It is built from the cache and the
  // ForbiddenResponseHandler only. The platform and user-agent interceptors and the authorization
  // interceptor go to CdnHttpClient instead.
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // The legacy Retrofit services for user, login, channel and media are each cached, and all of
  // them are created from the single provideRetrofitProvider instance.
  private Provider<UserService> provideUserServiceProvider;

  private Provider<Context> provideApplicationContextProvider;

  // Cached AppConfiguration from ApplicationModule, read by CdnHttpClient and UserRepositoryImpl.
  private Provider<AppConfiguration> provideAppConfigurationProvider;

  // One RealmConfiguration shared by UserCacheImpl, MediaCacheImpl, ChannelCacheImpl and
  // TvupSearchable.
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  // Unscoped, but its only reader is provideUserCacheProvider, which caches. In practice the
  // component makes one UserCacheImpl.
  private Provider<UserCacheImpl> userCacheImplProvider;

  private Provider<UserCache> provideUserCacheProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<UserDataStoreFactory> userDataStoreFactoryProvider;

  // Cached legacy user repository. provideUserRepositoryProvider exposes it as the domain
  // UserRepository, which userRepositoryLegacy, DeleteCache and MobileAppStateManager receive.
  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ChannelService> provideChannelServiceProvider;

  private Provider<ChannelCacheImpl> channelCacheImplProvider;

  private Provider<ChannelCache> provideChannelCacheProvider;

  private Provider<ChannelDataStoreFactory> channelDataStoreFactoryProvider;

  // Unscoped, but read only through the cached provideChannelRepositoryProvider. As a result,
  // channelRepository() returns the same ChannelDataRepository each time.
  private Provider<ChannelDataRepository> channelDataRepositoryProvider;

  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  private Provider<MediaService> provideMediaServiceProvider;

  // Unscoped, and read only by the cached provideMediaCacheProvider, so one MediaCacheImpl exists
  // per component.
  private Provider<MediaCacheImpl> mediaCacheImplProvider;

  private Provider<MediaCache> provideMediaCacheProvider;

  private Provider<MediaDataStoreFactory> mediaDataStoreFactoryProvider;

  private Provider<MediaDataRepository> mediaDataRepositoryProvider;

  private Provider<MediaRepository> provideMediaRepositoryProvider;

  // JobExecutor and UIThread are cached, then adapted by ApplicationModule into the ThreadExecutor
  // and PostExecutionThread that DeleteCache and the threadExecutor and postExecutionThread
  // accessors hand out.
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<TvupSearchable> tvupSearchableProvider;

  private Provider<TVupSearch> provideTvupSearchProvider;

  // Unscoped. Every get(), like every getAndroidStringProvider() call, builds a new
  // AndroidStringProvider from the shared context and UserDataManager.
  private Provider<AndroidStringProvider> androidStringProvider;

  // The handler type from the di.modules package. The type at
  // securityForbiddenAccountStateHandlerProvider has the same simple name but lives in another
  // package. Both are built from the one cached ForbiddenAccountStateListener, so a
  // forbidden-account signal from either path reaches the same listener.
  private Provider<ForbiddenAccountStateHandler> forbiddenAccountStateHandlerProvider;

  private Provider<ForbiddenResponseHandler> provideForbiddenReponseHandlerProvider;

  // HttpClient built from the cached Retrofit. The four data APIs below are created from it.
  private Provider<HttpClient> provideDataHttpClientProvider;

  // Cached with SingleCheck. Like DoubleCheck, it keeps the first result, but it takes no lock, so
  // two threads racing on the very first get() can each run the factory.
  private Provider<UserApi> provideUserApiProvider;

  private Provider<DeviceApi> provideDeviceApiProvider;

  private Provider<MediaApi> provideMediaApiProvider;

  private Provider<FreeApi> provideFreeApiProvider;

  private Provider<ForbiddenAccountStateListener> provideForbiddenAccountStateListenerProvider;

  private Provider<SecureAccessDao> provideSecureAccessDaoProvider;

  // Written fully qualified because the simple name SecurityManager also names
  // java.lang.SecurityManager. It is cached and shared by the refresh-token controller, the
  // authorization interceptor, UserRepositoryImpl and DeviceRepositoryImpl.
  private Provider<com.pelvavex.mobileapp.modules.data.security.SecurityManager> securityManagerProvider;

  // Unscoped. Its only reader is the authorization interceptor factory, which is in turn consumed
  // once by the cached CdnHttpClient.
  private Provider<UnauthorizedHandler> provideUnauthorizedHandlerProvider;

  // Unscoped. Each get() makes a new AndroidKeyValuePairStorage over the cached CommonModule
  // preferences, so the many managers that take it hold separate wrappers over one store.
  private Provider<AndroidKeyValuePairStorage> androidKeyValuePairStorageProvider;

  private Provider<GoogleManager> googleManagerProvider;

  private Provider<AmazonManager> amazonManagerProvider;

  // The interceptor set that NetModule returns, built from the platform and user-agent
  // interceptors. setOfInterceptorProvider repackages it as a multibound Set for CdnHttpClient.
  private Provider<Set<Interceptor>> provideInterceptorsProvider;

  private Provider<SharedPreferences> provideSharedPrefsProvider;

  // ChannelManager, PlansManagerRepository, UserCapabilitiesControllerProvider and UserDataManager
  // are cached, and each one feeds the next. For that reason, initialize assigns them in that
  // order.
  private Provider<ChannelManager> channelManagerProvider;

  private Provider<PlansManagerRepository> plansManagerRepositoryProvider;

  private Provider<UserCapabilitiesControllerProvider> userCapabilitiesControllerProvider;

  private Provider<UserDataManager> userDataManagerProvider;

  // Unscoped. getAndroidDeviceSpecProvider bypasses this field and calls the module method
  // directly on the stored applicationModule.
  private Provider<PlatformProvider> providePlatformProvider;

  // Unscoped. A new AndroidDeviceSpecProvider is made for each consumer: the refresh-token
  // controller, both interceptors, repositories and purchases manager each get their own.
  private Provider<AndroidDeviceSpecProvider> androidDeviceSpecProvider;

  private Provider<DefaultRefreshTokenController> defaultRefreshTokenControllerProvider;

  // The security-package ForbiddenAccountStateHandler. It is fully qualified to keep it apart from
  // the imported handler of the same simple name, and it is handed to
  // DefaultAuthorizationInterceptor.
  private Provider<com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden.ForbiddenAccountStateHandler> securityForbiddenAccountStateHandlerProvider;

  // Unscoped authorization interceptor. CdnHttpClient receives it as a separate argument rather
  // than as part of the interceptor set.
  private Provider<DefaultAuthorizationInterceptor> defaultAuthorizationInterceptorProvider;

  private Provider<PlatformInterceptor> platformInterceptorProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  // Multibound Set<Interceptor> with one contributing collection, provideInterceptorsProvider, and
  // no single elements.
  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  // Cached CDN HTTP client. CdnSync is built on it and shared by the user, config, media-info,
  // channel, media, app and device repositories and by the EPG fetch use cases.
  private Provider<CdnHttpClient> cdnHttpClientProvider;

  private Provider<CdnSync> provideChannelCdnProvider;

  // Cached UserDao from DbModule; the "DataSource" in the provider name is simply how DbModule
  // names it.
  private Provider<UserDao> provideUserDataSourceProvider;

  // The data-layer user repository, cached. userRepository() returns it, and it is also one of the
  // two DisposableSource contributors.
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<ConfigDao> provideConfigDataSourceProvider;

  private Provider<EventsDao> provideEventsDataSourceProvider;

  private Provider<Service> bindServiceProvider;

  // Unscoped. SessionManager captures one instance at construction, while getConfigRepositoryImpl
  // builds a fresh one for each MainActivity use case.
  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  // Cached ChannelsDatabase. The channel and media DAOs come from this single database instance.
  private Provider<ChannelsDatabase> provideChannelsDatabaseProvider;

  private Provider<ChannelDao> provideChannelDataSourceProvider;

  private Provider<MediaDao> provideMediaDataSourceProvider;

  // Unscoped. The cached ChannelRepositoryImpl keeps the one it receives, while each
  // MediaRepositoryImpl and use case gets its own.
  private Provider<MediaInfoRepositoryImpl> mediaInfoRepositoryImplProvider;

  // The nested PlatformChannelsDataSource type of the data-layer ChannelRepository, cached and
  // supplied by ApplicationModule.
  private Provider<com.pelvavex.mobileapp.modules.data.repository.ChannelRepository.PlatformChannelsDataSource> providePlatformChannelsDataSourceProvider;

  // Cached data-layer channel repository. exposeChannelRepository returns this instance, and it is
  // the second DisposableSource contributor.
  private Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

  // ApplicationModule's DisposableSource collection built from the user and channel repository
  // singletons. setOfDisposableSourceProvider wraps it as a multibound Set for AppStateManager.
  private Provider<Set<DisposableSource>> provideDisposableSourcesProvider;

  private Provider<Set<DisposableSource>> setOfDisposableSourceProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<TopicManager> topicManagerProvider;

  // Cached AppStateManager holding the disposable-source set. SessionManager,
  // MobileAppStateManager and both activities share this instance.
  private Provider<AppStateManager> appStateManagerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  // Cached DefaultRxScheduler passed to view models, managers, worker factories and
  // exposeRxScheduler.
  private Provider<DefaultRxScheduler> defaultRxSchedulerProvider;

  private Provider<MobileAppStateManager> mobileAppStateManagerProvider;

  private Provider<RecordingsDao> provideRecordingsDataSourceProvider;

  private Provider<UserPlaybacksDao> provideUserPlaybacksDaoProvider;

  private Provider<MediaManager> mediaManagerProvider;

  // Unscoped. Every use case that takes a MediaRepositoryImpl gets a new one, so any state
  // MediaRepositoryImpl keeps is per use case, not app-wide.
  private Provider<MediaRepositoryImpl> mediaRepositoryImplProvider;

  private Provider<GetEventChaptersUseCase> getEventChaptersUseCaseProvider;

  private Provider<GetChannelByIdUseCase> getChannelByIdUseCaseProvider;

  private Provider<CheckWatchLaterUseCase> checkWatchLaterUseCaseProvider;

  // View model providers from here on are unscoped. Each get() builds a new view model with new
  // use cases around the shared singletons.
  private Provider<ChaptersViewModel> chaptersViewModelProvider;

  private Provider<GetNextEventInChannelUseCase> getNextEventInChannelUseCaseProvider;

  private Provider<AppRepositoryImpl> appRepositoryImplProvider;

  private Provider<GetSectionFirstPageUseCase> getSectionFirstPageUseCaseProvider;

  private Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  private Provider<ParentalControlRepository> parentalControlRepositoryProvider;

  private Provider<AddPlanUseCase> addPlanUseCaseProvider;

  private Provider<DefaultOptionsController> defaultOptionsControllerProvider;

  private Provider<PlayerDataManager> playerDataManagerProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<AppsDao> provideAppsDaoProvider;

  private Provider<GetEventDetailsByEventId> getEventDetailsByEventIdProvider;

  private Provider<GetUserOnceUseCase> getUserOnceUseCaseProvider;

  private Provider<GetUserWatchLaterUseCase> getUserWatchLaterUseCaseProvider;

  private Provider<GetEventRecordingStatusUseCase> getEventRecordingStatusUseCaseProvider;

  private Provider<UpdateUserRecordingsCacheUseCase> updateUserRecordingsCacheUseCaseProvider;

  private Provider<ShowDetailsViewModel> showDetailsViewModelProvider;

  private Provider<CancelRecordEventUseCase> cancelRecordEventUseCaseProvider;

  private Provider<CancelOrDeleteRecordEventUseCase> cancelOrDeleteRecordEventUseCaseProvider;

  private Provider<DeleteRecordEventUseCase> deleteRecordEventUseCaseProvider;

  private Provider<RecordEventUseCase> recordEventUseCaseProvider;

  private Provider<SetWatchLaterUseCase> setWatchLaterUseCaseProvider;

  private Provider<CancelWatchLaterUseCase> cancelWatchLaterUseCaseProvider;

  private Provider<SeriesRecordingActionsViewModel> seriesRecordingActionsViewModelProvider;

  private Provider<RecordingActionsViewModel> recordingActionsViewModelProvider;

  private Provider<GetAllChannelsWithCurrentUseCase> getAllChannelsWithCurrentUseCaseProvider;

  private Provider<DialChannelsViewModel> dialChannelsViewModelProvider;

  private Provider<GetPlansUseCase> getPlansUseCaseProvider;

  private Provider<CheckLoginMobileUseCase> checkLoginMobileUseCaseProvider;

  private Provider<GetUpgradablePlansByChannelIdUseCase> getUpgradablePlansByChannelIdUseCaseProvider;

  private Provider<AppDisposableHandler> appDisposableHandlerProvider;

  private Provider<GooglePurchasesManager> googlePurchasesManagerProvider;

  private Provider<GetChannelListOnceUseCase> getChannelListOnceUseCaseProvider;

  private Provider<SubscriptionSelectionViewModel> subscriptionSelectionViewModelProvider;

  // Class-to-provider map holding seven ViewModel entries. The providers stored in it are not
  // invoked until GlobalViewModelFactory looks one up.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Cached GlobalViewModelFactory. BaseActivity and MainActivity share it, and
  // globalViewModelFactory() returns it.
  private Provider<GlobalViewModelFactory> globalViewModelFactoryProvider;

  private Provider<FetchAppsUseCase> fetchAppsUseCaseProvider;

  // Provider of FetchAppsWork.Factory. factoryProvider2, 3 and 4 are the same pattern for the
  // cleanup, today's-EPG and future-events workers.
  private Provider<FetchAppsWork.Factory> factoryProvider;

  private Provider<CleanUpEventsOlderThanSevenDaysUseCase> cleanUpEventsOlderThanSevenDaysUseCaseProvider;

  private Provider<CleanupEventsWork.Factory> factoryProvider2;

  private Provider<FetchTodaysEpgUseCase> fetchTodaysEpgUseCaseProvider;

  private Provider<FetchTodaysEpgWork.Factory> factoryProvider3;

  private Provider<FetchNextWeekEventsUseCase> fetchNextWeekEventsUseCaseProvider;

  private Provider<FetchFutureEventsWork.Factory> factoryProvider4;

  // Map from worker class to ChildWorkerFactory provider with four entries, consumed by
  // WorkerFactory.
  private Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> mapOfClassOfAndProviderOfChildWorkerFactoryProvider;

  // Unscoped. Each workerFactory() call makes a new WorkerFactory, all reading the same map.
  private Provider<WorkerFactory> workerFactoryProvider;

  private Provider<CastManager> castManagerProvider;

  private Provider<GetEventByEventId> getEventByEventIdProvider;

  private Provider<GetEventById> getEventByIdProvider;

  private Provider<GetChannelByCodeUseCase> getChannelByCodeUseCaseProvider;

  private Provider<DeeplinkManager> deeplinkManagerProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<SibboCmpManager> sibboCmpManagerProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;

  private Provider<AdIdClientManager> adIdClientManagerProvider;

  // Cached BaseUrlProvider. Each GlideImageLoader from getGlideImageLoader is new but shares this
  // one instance.
  private Provider<BaseUrlProvider> baseUrlProvider;

  // Kept after construction only so that getAndroidDeviceSpecProvider can call the
  // platform-provider module method on it directly.
  private final ApplicationModule applicationModule;

  // Reached only from Builder.build. Modules are not null here because the builder either requires
  // them or fills in defaults.
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      NetModule netModuleParam,
      RealmModule realmModuleParam,
      SharedPreferencesModule sharedPreferencesModuleParam,
      DbModule dbModuleParam,
      APIModule aPIModuleParam,
      CDNModule cDNModuleParam,
      CommonModule commonModuleParam,
      ServiceBindingModule serviceBindingModuleParam) {
    this.applicationModule = applicationModuleParam;
    initialize(applicationModuleParam, netModuleParam, realmModuleParam, sharedPreferencesModuleParam, dbModuleParam, aPIModuleParam, cDNModuleParam, commonModuleParam, serviceBindingModuleParam);
    // Must follow initialize. initialize2 passes fields assigned there, such as
    // mediaRepositoryImplProvider, defaultRxSchedulerProvider and userDataManagerProvider, and
    // reading one before assignment would capture null.
    initialize2(applicationModuleParam, netModuleParam, realmModuleParam, sharedPreferencesModuleParam, dbModuleParam, aPIModuleParam, cDNModuleParam, commonModuleParam, serviceBindingModuleParam);
  }

  // Entry point for creating the component. Builder.build says which modules must be supplied.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new AndroidKeyValuePairStorage on each call, matching the unscoped field. Every
  // instance wraps the one cached CommonModule SharedPreferences, so writes through any of them
  // are visible to the others.
  private AndroidKeyValuePairStorage getAndroidKeyValuePairStorage() {
    return new AndroidKeyValuePairStorage(provideSharedPrefsProvider.get());
  }

  // New use case per call around the cached ChannelRepositoryImpl.
  private GetChannelByIdUseCase getGetChannelByIdUseCase() {
    return new GetChannelByIdUseCase(channelRepositoryImplProvider.get());
  }

  // New use case per call around the cached UserRepositoryImpl.
  private AddPlanUseCase getAddPlanUseCase() {
    return new AddPlanUseCase(userRepositoryImplProvider.get());
  }

  // Builds a new spec provider from the cached UserDataManager and context, a new key-value
  // storage, and a PlatformProvider obtained directly from the stored applicationModule rather
  // than through providePlatformProvider.
  private AndroidDeviceSpecProvider getAndroidDeviceSpecProvider() {
    return new AndroidDeviceSpecProvider(userDataManagerProvider.get(), getAndroidKeyValuePairStorage(), ApplicationModule_ProvidePlatformProviderFactory.providePlatformProvider(applicationModule), provideApplicationContextProvider.get());
  }

  // Each call creates its own spec provider and its own storage, which wraps the shared
  // preferences once more. The DAO, CdnSync and Logger are the cached singletons.
  private MediaInfoRepositoryImpl getMediaInfoRepositoryImpl() {
    return new MediaInfoRepositoryImpl(getAndroidDeviceSpecProvider(), getAndroidKeyValuePairStorage(), provideMediaDataSourceProvider.get(), provideChannelCdnProvider.get(), provideLoggerProvider.get());
  }

  // A new string provider over the shared context and UserDataManager.
  private AndroidStringProvider getAndroidStringProvider() {
    return new AndroidStringProvider(provideApplicationContextProvider.get(), userDataManagerProvider.get());
  }

  // One call builds a new graph. For example, it creates two AndroidDeviceSpecProviders (one
  // inside getMediaInfoRepositoryImpl and one directly), four AndroidKeyValuePairStorage wrappers
  // (two inside the media-info repository, one inside the direct spec provider and one direct) and
  // one AndroidStringProvider. The APIs, CdnSync, DAOs, MediaManager, Logger and UserDataManager
  // are shared singletons.
  private MediaRepositoryImpl getMediaRepositoryImpl() {
    return new MediaRepositoryImpl(provideFreeApiProvider.get(), provideMediaApiProvider.get(), provideChannelCdnProvider.get(), getMediaInfoRepositoryImpl(), provideEventsDataSourceProvider.get(), provideRecordingsDataSourceProvider.get(), provideUserPlaybacksDaoProvider.get(), getAndroidDeviceSpecProvider(), getAndroidKeyValuePairStorage(), mediaManagerProvider.get(), provideLoggerProvider.get(), getAndroidStringProvider(), userDataManagerProvider.get());
  }

  // Creates the ChannelModelDataMapper with new instead of through its factory, and builds a full
  // MediaRepositoryImpl graph for this one use case.
  private GetAllChannelsWithCurrentUseCase getGetAllChannelsWithCurrentUseCase() {
    return new GetAllChannelsWithCurrentUseCase(getMediaRepositoryImpl(), userRepositoryImplProvider.get(), channelRepositoryImplProvider.get(), getAndroidKeyValuePairStorage(), new ChannelModelDataMapper());
  }

  // Wraps the cached DeeplinkManager, so deep-link state read here is the same state
  // BaseActivityPresenter holds.
  private DeeplinkUseCase getDeeplinkUseCase() {
    return new DeeplinkUseCase(deeplinkManagerProvider.get());
  }

  // A new presenter per call, and therefore per injected activity. Besides the shared managers, it
  // gets fresh GetChannelById, AddPlan, GetAllChannelsWithCurrent and Deeplink use cases, a new
  // storage and a new string provider.
  private BaseActivityPresenter getBaseActivityPresenter() {
    return new BaseActivityPresenter(provideApplicationContextProvider.get(), analyticsManagerProvider.get(), deeplinkManagerProvider.get(), adsManagerProvider.get(), sibboCmpManagerProvider.get(), defaultRxSchedulerProvider.get(), getGetChannelByIdUseCase(), getAddPlanUseCase(), getAndroidKeyValuePairStorage(), getGetAllChannelsWithCurrentUseCase(), userDataManagerProvider.get(), getAndroidStringProvider(), googleManagerProvider.get(), getDeeplinkUseCase(), plansManagerRepositoryProvider.get(), channelManagerProvider.get());
  }

  // Pairs a fresh spec provider with the SingleCheck-cached DeviceApi.
  private UnpairDeviceUseCase getUnpairDeviceUseCase() {
    return new UnpairDeviceUseCase(getAndroidDeviceSpecProvider(), provideDeviceApiProvider.get());
  }

  // A fresh ConfigRepositoryImpl each call. getGetConfigUseCase and getGetImageBaseUrlUseCase
  // therefore each hold a separate instance, and both differ from the one SessionManager captured.
  private ConfigRepositoryImpl getConfigRepositoryImpl() {
    return new ConfigRepositoryImpl(provideConfigDataSourceProvider.get(), provideEventsDataSourceProvider.get(), provideChannelCdnProvider.get(), provideLoggerProvider.get(), bindServiceProvider.get(), getAndroidKeyValuePairStorage(), userDataManagerProvider.get());
  }

  // New GetConfigUseCase, used by injectMainActivity.
  private GetConfigUseCase getGetConfigUseCase() {
    return new GetConfigUseCase(getConfigRepositoryImpl());
  }

  // Uses the legacy domain repositories, not the data-layer ones, together with the cached
  // executor and post-execution thread.
  private DeleteCache getDeleteCache() {
    return new DeleteCache(provideUserRepositoryProvider.get(), provideMediaRepositoryProvider.get(), provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
  }

  // Builds its own MediaInfoRepositoryImpl.
  private GetCategoriesUseCase getGetCategoriesUseCase() {
    return new GetCategoriesUseCase(getMediaInfoRepositoryImpl());
  }

  // Wraps the cached DeviceRepositoryImpl.
  private CheckRegisteredDevicesUseCase getCheckRegisteredDevicesUseCase() {
    return new CheckRegisteredDevicesUseCase(deviceRepositoryImplProvider.get());
  }

  // Each call gives the use case its own MediaRepositoryImpl.
  private UpdateUserRecordingsCacheUseCase getUpdateUserRecordingsCacheUseCase() {
    return new UpdateUserRecordingsCacheUseCase(getMediaRepositoryImpl());
  }

  // Also gets its own MediaRepositoryImpl, separate from the one in
  // getUpdateUserRecordingsCacheUseCase.
  private GetUserWatchLaterUseCase getGetUserWatchLaterUseCase() {
    return new GetUserWatchLaterUseCase(getMediaRepositoryImpl());
  }

  // Combines the cached user repository with a new storage wrapper.
  private CheckLoginMobileUseCase getCheckLoginMobileUseCase() {
    return new CheckLoginMobileUseCase(userRepositoryImplProvider.get(), getAndroidKeyValuePairStorage());
  }

  private GetUserOnceUseCase getGetUserOnceUseCase() {
    return new GetUserOnceUseCase(userRepositoryImplProvider.get());
  }

  // Combines the cached user and channel repositories.
  private GetChannelListOnceUseCase getGetChannelListOnceUseCase() {
    return new GetChannelListOnceUseCase(userRepositoryImplProvider.get(), channelRepositoryImplProvider.get());
  }

  // Reads through another fresh ConfigRepositoryImpl.
  private GetImageBaseUrlUseCase getGetImageBaseUrlUseCase() {
    return new GetImageBaseUrlUseCase(getConfigRepositoryImpl());
  }

  // A fresh AppRepositoryImpl with its own storage and spec provider over the cached AppsDao,
  // CdnSync and UserDataManager.
  private AppRepositoryImpl getAppRepositoryImpl() {
    return new AppRepositoryImpl(getAndroidKeyValuePairStorage(), provideAppsDaoProvider.get(), provideChannelCdnProvider.get(), userDataManagerProvider.get(), getAndroidDeviceSpecProvider());
  }

  // Builds a new app repository and a new media repository for this use case.
  private GetEventByEventId getGetEventByEventId() {
    return new GetEventByEventId(getAppRepositoryImpl(), getMediaRepositoryImpl());
  }

  // Same dependencies as getGetEventByEventId, each built afresh, so the two use cases on
  // MainActivity share no repository instance.
  private GetEventById getGetEventById() {
    return new GetEventById(getAppRepositoryImpl(), getMediaRepositoryImpl());
  }

  // A fresh media repository paired with the cached channel repository.
  private GetEventByChannelName getGetEventByChannelName() {
    return new GetEventByChannelName(getMediaRepositoryImpl(), channelRepositoryImplProvider.get());
  }

  // A new loader per call, sharing the context and the cached BaseUrlProvider.
  private GlideImageLoader getGlideImageLoader() {
    return new GlideImageLoader(provideApplicationContextProvider.get(), baseUrlProvider.get());
  }

  // First wiring pass. Each create call reads the fields it is given at that moment, so a provider
  // must be assigned before any later line passes it on. Moving a line above its inputs would
  // store null and fail on the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetModule netModuleParam, final RealmModule realmModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam, final DbModule dbModuleParam,
      final APIModule aPIModuleParam, final CDNModule cDNModuleParam,
      final CommonModule commonModuleParam, final ServiceBindingModule serviceBindingModuleParam) {
    // Assigned first because the MySharedPreferences factory on the next line captures it.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesFactory.create(sharedPreferencesModuleParam));
    this.mySharedPreferencesProvider = MySharedPreferences_Factory.create(provideSharedPreferencesProvider);
    // Caches the repository, so every consumer shares the one built over the first
    // MySharedPreferences it receives.
    this.provideSharedPreferencesRepositoryProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideSharedPreferencesRepositoryFactory.create(sharedPreferencesModuleParam, mySharedPreferencesProvider));
    // Comes before Gson because NetModule's Gson factory takes the logger.
    this.provideLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggerFactory.create(applicationModuleParam));
    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam, provideLoggerProvider));
    this.provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModuleParam));
    // The listener is cached here, before either handler type is created, so both handler types
    // receive the same instance.
    this.provideForbiddenAccountStateListenerProvider = DoubleCheck.provider(NetModule_ProvideForbiddenAccountStateListenerFactory.create(netModuleParam));
    // Unscoped, but read only by the cached handler on the next line, which leaves one handler in
    // use.
    this.forbiddenAccountStateHandlerProvider = ForbiddenAccountStateHandler_Factory.create(provideForbiddenAccountStateListenerProvider);
    this.provideForbiddenReponseHandlerProvider = DoubleCheck.provider(NetModule_ProvideForbiddenReponseHandlerFactory.create(netModuleParam, forbiddenAccountStateHandlerProvider));
    // OkHttpClient from the cache and the forbidden-response handler, both of which must already
    // be assigned above.
    this.provideHttpClientProvider = DoubleCheck.provider(NetModule_ProvideHttpClientFactory.create(netModuleParam, provideOkHttpCacheProvider, provideForbiddenReponseHandlerProvider));
    // Retrofit from Gson and the OkHttpClient. It feeds the data HttpClient here and the four
    // legacy services later in this pass and in initialize2.
    this.provideRetrofitProvider = DoubleCheck.provider(NetModule_ProvideRetrofitFactory.create(netModuleParam, provideGsonProvider, provideHttpClientProvider));
    this.provideDataHttpClientProvider = DoubleCheck.provider(NetModule_ProvideDataHttpClientFactory.create(netModuleParam, provideRetrofitProvider));
    // The first of four SingleCheck APIs. The other three are assigned later, and all of them read
    // the one cached HttpClient.
    this.provideUserApiProvider = SingleCheck.provider(APIModule_ProvideUserApiFactory.create(aPIModuleParam, provideDataHttpClientProvider));
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
    this.provideAppConfigurationProvider = DoubleCheck.provider(ApplicationModule_ProvideAppConfigurationFactory.create(applicationModuleParam));
    // The DAO needs the context provider, which is why the context is cached just before it.
    this.provideSecureAccessDaoProvider = DoubleCheck.provider(DbModule_ProvideSecureAccessDaoFactory.create(dbModuleParam, provideApplicationContextProvider));
    // The single SecurityManager, which must exist before the refresh-token controller and the
    // authorization interceptor are wired.
    this.securityManagerProvider = DoubleCheck.provider(SecurityManager_Factory.create(provideSecureAccessDaoProvider));
    // Unscoped handler built from the module and context.
    this.provideUnauthorizedHandlerProvider = ApplicationModule_ProvideUnauthorizedHandlerFactory.create(applicationModuleParam, provideApplicationContextProvider);
    this.provideSharedPrefsProvider = DoubleCheck.provider(CommonModule_ProvideSharedPrefsFactory.create(commonModuleParam, provideApplicationContextProvider));
    // Unscoped storage over the CommonModule preferences assigned on the line above. It is cast
    // raw below wherever KeyValuePairStorage is expected.
    this.androidKeyValuePairStorageProvider = AndroidKeyValuePairStorage_Factory.create(provideSharedPrefsProvider);
    this.googleManagerProvider = DoubleCheck.provider(GoogleManager_Factory.create(provideApplicationContextProvider, (Provider) androidKeyValuePairStorageProvider));
    this.amazonManagerProvider = DoubleCheck.provider(AmazonManager_Factory.create(provideApplicationContextProvider));
    // ChannelManager must be assigned before PlansManagerRepository,
    // UserCapabilitiesControllerProvider and UserDataManager, since each of those takes it.
    this.channelManagerProvider = DoubleCheck.provider(ChannelManager_Factory.create((Provider) androidKeyValuePairStorageProvider));
    this.plansManagerRepositoryProvider = DoubleCheck.provider(PlansManagerRepository_Factory.create((Provider) androidKeyValuePairStorageProvider, channelManagerProvider));
    this.userCapabilitiesControllerProvider = DoubleCheck.provider(UserCapabilitiesControllerProvider_Factory.create(channelManagerProvider, (Provider) plansManagerRepositoryProvider));
    // UserDataManager draws on the storage, context, MySharedPreferences, both store managers,
    // ChannelManager and the capabilities controller, so it comes after all of them.
    this.userDataManagerProvider = DoubleCheck.provider(UserDataManager_Factory.create((Provider) androidKeyValuePairStorageProvider, provideApplicationContextProvider, mySharedPreferencesProvider, (Provider) googleManagerProvider, (Provider) amazonManagerProvider, channelManagerProvider, userCapabilitiesControllerProvider));
    this.providePlatformProvider = ApplicationModule_ProvidePlatformProviderFactory.create(applicationModuleParam);
    this.androidDeviceSpecProvider = AndroidDeviceSpecProvider_Factory.create(userDataManagerProvider, (Provider) androidKeyValuePairStorageProvider, providePlatformProvider, provideApplicationContextProvider);
    this.defaultRefreshTokenControllerProvider = DefaultRefreshTokenController_Factory.create((Provider) androidDeviceSpecProvider, securityManagerProvider);
    this.securityForbiddenAccountStateHandlerProvider = com.pelvavex.mobileapp.modules.data.security.auth.interceptor.forbidden.ForbiddenAccountStateHandler_Factory.create(provideForbiddenAccountStateListenerProvider);
    // Combines SecurityManager, the unauthorized handler, the refresh-token controller and the
    // forbidden handler into one unscoped interceptor provider.
    this.defaultAuthorizationInterceptorProvider = DefaultAuthorizationInterceptor_Factory.create(securityManagerProvider, provideUnauthorizedHandlerProvider, (Provider) defaultRefreshTokenControllerProvider, (Provider) securityForbiddenAccountStateHandlerProvider);
    this.platformInterceptorProvider = PlatformInterceptor_Factory.create((Provider) androidDeviceSpecProvider);
    this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create((Provider) androidDeviceSpecProvider);
    // NetModule packs the platform and user-agent interceptors into one collection.
    this.provideInterceptorsProvider = NetModule_ProvideInterceptorsFactory.create(netModuleParam, platformInterceptorProvider, userAgentInterceptorProvider);
    // builder(0, 1) sizes the set for zero single-element providers and one collection provider.
    // With the module collection holding two interceptors, get() yields a set of those two.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(0, 1)
        .addCollectionProvider(provideInterceptorsProvider)
        .build();
    // CdnHttpClient is cached, so the authorization interceptor and interceptor set are resolved
    // once, on its first get().
    this.cdnHttpClientProvider = DoubleCheck.provider(CdnHttpClient_Factory.create(provideApplicationContextProvider, provideAppConfigurationProvider, defaultAuthorizationInterceptorProvider, setOfInterceptorProvider, provideGsonProvider, provideLoggerProvider));
    // CdnSync is cached over the single CDN client and must precede the repositories that take it.
    this.provideChannelCdnProvider = DoubleCheck.provider(CDNModule_ProvideChannelCdnFactory.create(cDNModuleParam, cdnHttpClientProvider));
    this.provideUserDataSourceProvider = DoubleCheck.provider(DbModule_ProvideUserDataSourceFactory.create(dbModuleParam, provideApplicationContextProvider));
    // UserRepositoryImpl is cached and receives CdnSync, the DAO, a spec provider, the app
    // configuration, SecurityManager, storage, UserDataManager and Logger.
    this.userRepositoryImplProvider = DoubleCheck.provider(UserRepositoryImpl_Factory.create(provideUserApiProvider, provideChannelCdnProvider, provideUserDataSourceProvider, (Provider) androidDeviceSpecProvider, provideAppConfigurationProvider, securityManagerProvider, (Provider) androidKeyValuePairStorageProvider, userDataManagerProvider, provideLoggerProvider));
    this.provideConfigDataSourceProvider = DoubleCheck.provider(DbModule_ProvideConfigDataSourceFactory.create(dbModuleParam, provideApplicationContextProvider));
    this.provideEventsDataSourceProvider = DoubleCheck.provider(DbModule_ProvideEventsDataSourceFactory.create(dbModuleParam, provideApplicationContextProvider));
    // The cached Service binding is shared by ConfigRepositoryImpl, the legacy user data store and
    // DeviceRepositoryImpl.
    this.bindServiceProvider = DoubleCheck.provider(ServiceBindingModule_BindServiceFactory.create(serviceBindingModuleParam, provideApplicationContextProvider));
    // Unscoped config repository. SessionManager below takes one instance, and the fresh ones come
    // from getConfigRepositoryImpl.
    this.configRepositoryImplProvider = ConfigRepositoryImpl_Factory.create(provideConfigDataSourceProvider, provideEventsDataSourceProvider, provideChannelCdnProvider, provideLoggerProvider, bindServiceProvider, (Provider) androidKeyValuePairStorageProvider, userDataManagerProvider);
    // The database is cached first because both DAOs on the next two lines come from it.
    this.provideChannelsDatabaseProvider = DoubleCheck.provider(DbModule_ProvideChannelsDatabaseFactory.create(dbModuleParam, provideApplicationContextProvider));
    this.provideChannelDataSourceProvider = DoubleCheck.provider(DbModule_ProvideChannelDataSourceFactory.create(dbModuleParam, provideChannelsDatabaseProvider));
    this.provideMediaDataSourceProvider = DoubleCheck.provider(DbModule_ProvideMediaDataSourceFactory.create(dbModuleParam, provideChannelsDatabaseProvider));
    // An unscoped media-info repository over the media DAO and CdnSync.
    this.mediaInfoRepositoryImplProvider = MediaInfoRepositoryImpl_Factory.create((Provider) androidDeviceSpecProvider, (Provider) androidKeyValuePairStorageProvider, provideMediaDataSourceProvider, provideChannelCdnProvider, provideLoggerProvider);
    this.providePlatformChannelsDataSourceProvider = DoubleCheck.provider(ApplicationModule_ProvidePlatformChannelsDataSourceFactory.create(applicationModuleParam));
    // The channel repository is cached, so the single MediaInfoRepositoryImpl it pulls on first
    // get() stays with it.
    this.channelRepositoryImplProvider = DoubleCheck.provider(ChannelRepositoryImpl_Factory.create(provideChannelCdnProvider, provideChannelDataSourceProvider, (Provider) mediaInfoRepositoryImplProvider, (Provider) androidKeyValuePairStorageProvider, providePlatformChannelsDataSourceProvider, userDataManagerProvider, provideLoggerProvider));
    // ApplicationModule groups the user and channel repository singletons into one collection of
    // disposable sources.
    this.provideDisposableSourcesProvider = ApplicationModule_ProvideDisposableSourcesFactory.create(applicationModuleParam, (Provider) userRepositoryImplProvider, (Provider) channelRepositoryImplProvider);
    // builder(0, 1): no single elements and one collection. Here the collection holds the two
    // repositories above.
    this.setOfDisposableSourceProvider = SetFactory.<DisposableSource>builder(0, 1)
        .addCollectionProvider(provideDisposableSourcesProvider)
        .build();
    this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(provideApplicationContextProvider, providePlatformProvider, provideLoggerProvider));
    this.topicManagerProvider = DoubleCheck.provider(TopicManager_Factory.create((Provider) androidKeyValuePairStorageProvider, userDataManagerProvider));
    // AppStateManager needs the disposable set, the CommonModule preferences, analytics, the user
    // repository, storage, UserDataManager and TopicManager, all assigned above.
    this.appStateManagerProvider = DoubleCheck.provider(AppStateManager_Factory.create(setOfDisposableSourceProvider, provideSharedPrefsProvider, analyticsManagerProvider, (Provider) userRepositoryImplProvider, (Provider) androidKeyValuePairStorageProvider, userDataManagerProvider, (Provider) topicManagerProvider));
    // SessionManager is cached and captures one ConfigRepositoryImpl from the unscoped provider on
    // its first get().
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create((Provider) userRepositoryImplProvider, (Provider) configRepositoryImplProvider, (Provider) androidKeyValuePairStorageProvider, appStateManagerProvider, userDataManagerProvider));
    this.defaultRxSchedulerProvider = DoubleCheck.provider(DefaultRxScheduler_Factory.create());
    this.provideUserServiceProvider = DoubleCheck.provider(NetModule_ProvideUserServiceFactory.create(netModuleParam, provideRetrofitProvider));
    // The Realm configuration must precede the user, media and channel cache implementations and
    // TvupSearchable, which all take it.
    this.provideRealmConfigurationProvider = DoubleCheck.provider(RealmModule_ProvideRealmConfigurationFactory.create(realmModuleParam));
    this.userCacheImplProvider = UserCacheImpl_Factory.create(provideRealmConfigurationProvider, mySharedPreferencesProvider);
    this.provideUserCacheProvider = DoubleCheck.provider(RealmModule_ProvideUserCacheFactory.create(realmModuleParam, userCacheImplProvider));
    this.provideLoginServiceProvider = DoubleCheck.provider(NetModule_ProvideLoginServiceFactory.create(netModuleParam, provideRetrofitProvider));
    // The legacy user data store factory joins the Retrofit user and login services, the Realm
    // cache, context, a spec provider and the Service binding.
    this.userDataStoreFactoryProvider = DoubleCheck.provider(UserDataStoreFactory_Factory.create(userDataManagerProvider, provideUserServiceProvider, provideUserCacheProvider, provideLoginServiceProvider, provideApplicationContextProvider, (Provider) androidDeviceSpecProvider, bindServiceProvider));
    // The five entity mappers come from unscoped factories, so the cached repository holds one of
    // each.
    this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(userDataStoreFactoryProvider, UserEntityDtoMapper_Factory.create(), QuotaEntityDtoMapper_Factory.create(), ConfigEntityDtoMapper_Factory.create(), DefaultResponseEntityDtoMapper_Factory.create(), RegisteredDeviceDtoMapper_Factory.create()));
    this.provideUserRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideUserRepositoryFactory.create(applicationModuleParam, userDataRepositoryProvider));
    this.provideMediaServiceProvider = DoubleCheck.provider(NetModule_ProvideMediaServiceFactory.create(netModuleParam, provideRetrofitProvider));
    this.mediaCacheImplProvider = MediaCacheImpl_Factory.create(provideRealmConfigurationProvider, mySharedPreferencesProvider);
    this.provideMediaCacheProvider = DoubleCheck.provider(RealmModule_ProvideMediaCacheFactory.create(realmModuleParam, mediaCacheImplProvider));
    this.mediaDataStoreFactoryProvider = DoubleCheck.provider(MediaDataStoreFactory_Factory.create(provideMediaServiceProvider, provideMediaCacheProvider, provideApplicationContextProvider));
    // The cached legacy media repository takes eight entity mappers, a MySharedPreferences wrapper
    // and a ninth mapper, in that argument order.
    this.mediaDataRepositoryProvider = DoubleCheck.provider(MediaDataRepository_Factory.create(mediaDataStoreFactoryProvider, SliderEntityDtoMapper_Factory.create(), StartSectionEntityDtoMapper_Factory.create(), ChannelEntityDtoMapper_Factory.create(), ShowEntityDtoMapper_Factory.create(), CategoriesAppEntityDtoMapper_Factory.create(), SearchSectionEntityDtoMapper_Factory.create(), PlayEntityDtoMapper_Factory.create(), ChannelTypeEntityDtoMapper_Factory.create(), mySharedPreferencesProvider, MediaUserInfoEntityDtoMapper_Factory.create()));
    this.provideMediaRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideMediaRepositoryFactory.create(applicationModuleParam, mediaDataRepositoryProvider));
    // Combines AppStateManager with the two legacy domain repositories.
    this.mobileAppStateManagerProvider = DoubleCheck.provider(MobileAppStateManager_Factory.create(appStateManagerProvider, provideUserRepositoryProvider, provideMediaRepositoryProvider));
    this.provideFreeApiProvider = SingleCheck.provider(APIModule_ProvideFreeApiFactory.create(aPIModuleParam, provideDataHttpClientProvider));
    this.provideMediaApiProvider = SingleCheck.provider(APIModule_ProvideMediaApiFactory.create(aPIModuleParam, provideDataHttpClientProvider));
    this.provideRecordingsDataSourceProvider = DoubleCheck.provider(DbModule_ProvideRecordingsDataSourceFactory.create(dbModuleParam, provideApplicationContextProvider));
    this.provideUserPlaybacksDaoProvider = DoubleCheck.provider(DbModule_ProvideUserPlaybacksDaoFactory.create(dbModuleParam, provideApplicationContextProvider));
    this.mediaManagerProvider = DoubleCheck.provider(MediaManager_Factory.create((Provider) androidKeyValuePairStorageProvider));
    this.androidStringProvider = AndroidStringProvider_Factory.create(provideApplicationContextProvider, userDataManagerProvider);
    // An unscoped MediaRepositoryImpl. Its inputs match getMediaRepositoryImpl, so objects built
    // here and objects built through that helper have the same shape.
    this.mediaRepositoryImplProvider = MediaRepositoryImpl_Factory.create(provideFreeApiProvider, provideMediaApiProvider, provideChannelCdnProvider, (Provider) mediaInfoRepositoryImplProvider, provideEventsDataSourceProvider, provideRecordingsDataSourceProvider, provideUserPlaybacksDaoProvider, (Provider) androidDeviceSpecProvider, (Provider) androidKeyValuePairStorageProvider, mediaManagerProvider, provideLoggerProvider, androidStringProvider, userDataManagerProvider);
    this.getEventChaptersUseCaseProvider = GetEventChaptersUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    this.getChannelByIdUseCaseProvider = GetChannelByIdUseCase_Factory.create((Provider) channelRepositoryImplProvider);
    this.checkWatchLaterUseCaseProvider = CheckWatchLaterUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    // ChaptersViewModel gets a new channel mapper each time, because
    // ChannelModelDataMapper_Factory is unscoped.
    this.chaptersViewModelProvider = ChaptersViewModel_Factory.create(getEventChaptersUseCaseProvider, getChannelByIdUseCaseProvider, (Provider) defaultRxSchedulerProvider, ChannelModelDataMapper_Factory.create(), checkWatchLaterUseCaseProvider, provideLoggerProvider);
    this.getNextEventInChannelUseCaseProvider = GetNextEventInChannelUseCase_Factory.create((Provider) mediaRepositoryImplProvider, (Provider) channelRepositoryImplProvider);
    this.provideAppsDaoProvider = DoubleCheck.provider(DbModule_ProvideAppsDaoFactory.create(dbModuleParam, provideApplicationContextProvider));
    // An unscoped AppRepositoryImpl over the cached AppsDao, which must be assigned on the line
    // above.
    this.appRepositoryImplProvider = AppRepositoryImpl_Factory.create((Provider) androidKeyValuePairStorageProvider, provideAppsDaoProvider, provideChannelCdnProvider, userDataManagerProvider, (Provider) androidDeviceSpecProvider);
    // The section first-page use case gathers the user, media, app, channel and media-info
    // repositories plus strings. Only the user and channel repositories are shared.
    this.getSectionFirstPageUseCaseProvider = GetSectionFirstPageUseCase_Factory.create((Provider) userRepositoryImplProvider, (Provider) mediaRepositoryImplProvider, (Provider) appRepositoryImplProvider, (Provider) channelRepositoryImplProvider, (Provider) mediaInfoRepositoryImplProvider, androidStringProvider);
    this.getChannelsUseCaseProvider = GetChannelsUseCase_Factory.create((Provider) userRepositoryImplProvider, (Provider) channelRepositoryImplProvider);
    // ParentalControlRepository is cached, and exposeParentalControlManager returns that instance.
    this.parentalControlRepositoryProvider = DoubleCheck.provider(ParentalControlRepository_Factory.create(provideApplicationContextProvider, (Provider) androidKeyValuePairStorageProvider, channelManagerProvider, userDataManagerProvider));
    this.addPlanUseCaseProvider = AddPlanUseCase_Factory.create((Provider) userRepositoryImplProvider);
    // The CMP manager is cached and assigned before PlayerDataManager on the next line, which
    // takes it.
    this.sibboCmpManagerProvider = DoubleCheck.provider(SibboCmpManager_Factory.create(provideApplicationContextProvider, userDataManagerProvider));
    this.playerDataManagerProvider = DoubleCheck.provider(PlayerDataManager_Factory.create(userDataManagerProvider, mediaManagerProvider, channelManagerProvider, (Provider) androidKeyValuePairStorageProvider, (Provider) sibboCmpManagerProvider, (Provider) plansManagerRepositoryProvider, provideApplicationContextProvider));
    this.checkLoginMobileUseCaseProvider = CheckLoginMobileUseCase_Factory.create((Provider) userRepositoryImplProvider, (Provider) androidKeyValuePairStorageProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(getNextEventInChannelUseCaseProvider, getSectionFirstPageUseCaseProvider, ShowModelDataMapper_Factory.create(), SliderModelDataMapper_Factory.create(), ChannelModelDataMapper_Factory.create(), provideSharedPreferencesRepositoryProvider, getChannelsUseCaseProvider, userCapabilitiesControllerProvider, (Provider) defaultRxSchedulerProvider, provideLoggerProvider, (Provider) androidKeyValuePairStorageProvider, channelManagerProvider, (Provider) parentalControlRepositoryProvider, addPlanUseCaseProvider, checkLoginMobileUseCaseProvider, userDataManagerProvider, (Provider) playerDataManagerProvider, (Provider) androidStringProvider, provideApplicationContextProvider);
    this.getEventDetailsByEventIdProvider = GetEventDetailsByEventId_Factory.create((Provider) appRepositoryImplProvider, (Provider) mediaRepositoryImplProvider);
    this.getUserOnceUseCaseProvider = GetUserOnceUseCase_Factory.create((Provider) userRepositoryImplProvider);
    this.getUserWatchLaterUseCaseProvider = GetUserWatchLaterUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    this.getEventRecordingStatusUseCaseProvider = GetEventRecordingStatusUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    this.updateUserRecordingsCacheUseCaseProvider = UpdateUserRecordingsCacheUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    // DefaultOptionsController is unscoped and gets a new location controller from its factory on
    // each get().
    this.defaultOptionsControllerProvider = DefaultOptionsController_Factory.create(getUserOnceUseCaseProvider, (Provider) mediaRepositoryImplProvider, (Provider) ILocationController_Factory.create());
    // ShowDetailsViewModel reuses the use-case providers above. Each get() still builds new use
    // cases and new MediaRepositoryImpl instances for it.
    this.showDetailsViewModelProvider = ShowDetailsViewModel_Factory.create(getEventDetailsByEventIdProvider, getChannelsUseCaseProvider, getChannelByIdUseCaseProvider, getUserOnceUseCaseProvider, checkWatchLaterUseCaseProvider, getUserWatchLaterUseCaseProvider, addPlanUseCaseProvider, getEventRecordingStatusUseCaseProvider, updateUserRecordingsCacheUseCaseProvider, ShowModelDataMapper_Factory.create(), (Provider) defaultRxSchedulerProvider, (Provider) androidKeyValuePairStorageProvider, (Provider) defaultOptionsControllerProvider, userCapabilitiesControllerProvider, mediaManagerProvider, channelManagerProvider, userDataManagerProvider, provideLoggerProvider);
    // Assigned at the end of this pass because the recording view models in initialize2 read it.
    this.cancelRecordEventUseCaseProvider = CancelRecordEventUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
  }

  // Second wiring pass. It relies on every field from initialize being set, so the constructor
  // calls it afterward.
  @SuppressWarnings("unchecked")
  private void initialize2(final ApplicationModule applicationModuleParam,
      final NetModule netModuleParam, final RealmModule realmModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam, final DbModule dbModuleParam,
      final APIModule aPIModuleParam, final CDNModule cDNModuleParam,
      final CommonModule commonModuleParam, final ServiceBindingModule serviceBindingModuleParam) {
    // The recording and watch-later use cases on this and the next four lines each wrap a new
    // MediaRepositoryImpl per get().
    this.cancelOrDeleteRecordEventUseCaseProvider = CancelOrDeleteRecordEventUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    this.deleteRecordEventUseCaseProvider = DeleteRecordEventUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    this.recordEventUseCaseProvider = RecordEventUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    this.setWatchLaterUseCaseProvider = SetWatchLaterUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    this.cancelWatchLaterUseCaseProvider = CancelWatchLaterUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    // Series recording actions combine storage, channel and user lookups, recording status, all
    // five recording and watch-later actions, options, analytics and the shared managers.
    this.seriesRecordingActionsViewModelProvider = SeriesRecordingActionsViewModel_Factory.create((Provider) androidKeyValuePairStorageProvider, getChannelByIdUseCaseProvider, getUserOnceUseCaseProvider, getEventRecordingStatusUseCaseProvider, cancelRecordEventUseCaseProvider, (Provider) defaultRxSchedulerProvider, (Provider) defaultOptionsControllerProvider, cancelOrDeleteRecordEventUseCaseProvider, deleteRecordEventUseCaseProvider, recordEventUseCaseProvider, setWatchLaterUseCaseProvider, cancelWatchLaterUseCaseProvider, analyticsManagerProvider, provideLoggerProvider, mediaManagerProvider, channelManagerProvider, userCapabilitiesControllerProvider);
    // The single-event recording view model uses the same action use cases, but not channel
    // lookups or options.
    this.recordingActionsViewModelProvider = RecordingActionsViewModel_Factory.create(recordEventUseCaseProvider, cancelOrDeleteRecordEventUseCaseProvider, deleteRecordEventUseCaseProvider, cancelRecordEventUseCaseProvider, getEventRecordingStatusUseCaseProvider, setWatchLaterUseCaseProvider, cancelWatchLaterUseCaseProvider, (Provider) defaultRxSchedulerProvider, analyticsManagerProvider, provideLoggerProvider);
    // Channel mapper and repositories for the dial screen's combined channel and current-event
    // list.
    this.getAllChannelsWithCurrentUseCaseProvider = GetAllChannelsWithCurrentUseCase_Factory.create((Provider) mediaRepositoryImplProvider, (Provider) userRepositoryImplProvider, (Provider) channelRepositoryImplProvider, (Provider) androidKeyValuePairStorageProvider, ChannelModelDataMapper_Factory.create());
    this.dialChannelsViewModelProvider = DialChannelsViewModel_Factory.create((Provider) androidKeyValuePairStorageProvider, addPlanUseCaseProvider, getAllChannelsWithCurrentUseCaseProvider, ChannelModelDataMapper_Factory.create(), (Provider) androidStringProvider, getEventRecordingStatusUseCaseProvider, cancelRecordEventUseCaseProvider, (Provider) defaultRxSchedulerProvider, cancelOrDeleteRecordEventUseCaseProvider, deleteRecordEventUseCaseProvider, recordEventUseCaseProvider, setWatchLaterUseCaseProvider, cancelWatchLaterUseCaseProvider, analyticsManagerProvider, provideLoggerProvider, mediaManagerProvider, channelManagerProvider, userCapabilitiesControllerProvider, userDataManagerProvider);
    // GetPlansUseCase wraps the cached PlansManagerRepository, so plan data is shared app-wide.
    this.getPlansUseCaseProvider = GetPlansUseCase_Factory.create((Provider) plansManagerRepositoryProvider);
    this.getUpgradablePlansByChannelIdUseCaseProvider = GetUpgradablePlansByChannelIdUseCase_Factory.create(getChannelByIdUseCaseProvider);
    // AppDisposableHandler is cached. The unscoped GooglePurchasesManager below gives each
    // subscription view model its own manager, and all of them share this handler.
    this.appDisposableHandlerProvider = DoubleCheck.provider(AppDisposableHandler_Factory.create());
    this.googlePurchasesManagerProvider = GooglePurchasesManager_Factory.create(provideApplicationContextProvider, provideUserApiProvider, (Provider) androidDeviceSpecProvider, (Provider) defaultRxSchedulerProvider, (Provider) appDisposableHandlerProvider, userDataManagerProvider, provideLoggerProvider);
    this.getChannelListOnceUseCaseProvider = GetChannelListOnceUseCase_Factory.create((Provider) userRepositoryImplProvider, (Provider) channelRepositoryImplProvider);
    this.subscriptionSelectionViewModelProvider = SubscriptionSelectionViewModel_Factory.create(getUserOnceUseCaseProvider, getPlansUseCaseProvider, (Provider) defaultRxSchedulerProvider, checkLoginMobileUseCaseProvider, getUpgradablePlansByChannelIdUseCaseProvider, googlePurchasesManagerProvider, getChannelListOnceUseCaseProvider, userCapabilitiesControllerProvider, addPlanUseCaseProvider, provideLoggerProvider);
    // builder(7) sizes the map for the seven view model entries that follow. An unlisted ViewModel
    // class has no entry here.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
        .put(ChaptersViewModel.class, (Provider) chaptersViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(ShowDetailsViewModel.class, (Provider) showDetailsViewModelProvider)
        .put(SeriesRecordingActionsViewModel.class, (Provider) seriesRecordingActionsViewModelProvider)
        .put(RecordingActionsViewModel.class, (Provider) recordingActionsViewModelProvider)
        .put(DialChannelsViewModel.class, (Provider) dialChannelsViewModelProvider)
        .put(SubscriptionSelectionViewModel.class, (Provider) subscriptionSelectionViewModelProvider)
        .build();
    // The factory is cached, and so is the map provider it receives.
    this.globalViewModelFactoryProvider = DoubleCheck.provider(GlobalViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.getEventByEventIdProvider = GetEventByEventId_Factory.create((Provider) appRepositoryImplProvider, (Provider) mediaRepositoryImplProvider);
    this.getEventByIdProvider = GetEventById_Factory.create((Provider) appRepositoryImplProvider, (Provider) mediaRepositoryImplProvider);
    this.getChannelByCodeUseCaseProvider = GetChannelByCodeUseCase_Factory.create((Provider) channelRepositoryImplProvider);
    // DeeplinkManager is cached and built from storage, the scheduler and three lookup use cases.
    // Those use cases are unscoped, but the cached manager captures one of each.
    this.deeplinkManagerProvider = DoubleCheck.provider(DeeplinkManager_Factory.create((Provider) androidKeyValuePairStorageProvider, (Provider) defaultRxSchedulerProvider, getEventByEventIdProvider, getEventByIdProvider, getChannelByCodeUseCaseProvider));
    // AdsManager is cached and needs the CMP manager, which initialize already assigned.
    this.adsManagerProvider = DoubleCheck.provider(AdsManager_Factory.create(provideApplicationContextProvider, (Provider) androidKeyValuePairStorageProvider, userDataManagerProvider, mediaManagerProvider, channelManagerProvider, (Provider) sibboCmpManagerProvider));
    this.notificationManagerProvider = DoubleCheck.provider(NotificationManager_Factory.create(provideApplicationContextProvider, (Provider) androidStringProvider));
    // The third SingleCheck API. getUnpairDeviceUseCase and deviceApi() read it only after
    // construction ends.
    this.provideDeviceApiProvider = SingleCheck.provider(APIModule_ProvideDeviceApiFactory.create(aPIModuleParam, provideDataHttpClientProvider));
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(applicationModuleParam, jobExecutorProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(applicationModuleParam, uIThreadProvider));
    // DeviceRepositoryImpl is cached and combines DeviceApi, SecurityManager, Service, CdnSync and
    // a spec provider.
    this.deviceRepositoryImplProvider = DoubleCheck.provider(DeviceRepositoryImpl_Factory.create(provideDeviceApiProvider, securityManagerProvider, bindServiceProvider, provideChannelCdnProvider, (Provider) androidDeviceSpecProvider));
    this.adIdClientManagerProvider = DoubleCheck.provider(AdIdClientManager_Factory.create(provideApplicationContextProvider, (Provider) androidKeyValuePairStorageProvider, provideLoggerProvider));
    this.provideChannelServiceProvider = DoubleCheck.provider(NetModule_ProvideChannelServiceFactory.create(netModuleParam, provideRetrofitProvider));
    // Unlike the user and media cache implementations, the channel cache implementation is itself
    // cached.
    this.channelCacheImplProvider = DoubleCheck.provider(ChannelCacheImpl_Factory.create(provideRealmConfigurationProvider, mySharedPreferencesProvider));
    this.provideChannelCacheProvider = DoubleCheck.provider(RealmModule_ProvideChannelCacheFactory.create(realmModuleParam, channelCacheImplProvider));
    this.channelDataStoreFactoryProvider = DoubleCheck.provider(ChannelDataStoreFactory_Factory.create(provideChannelServiceProvider, provideChannelCacheProvider, provideApplicationContextProvider));
    // Unscoped, but read only by the cached provider on the next line.
    this.channelDataRepositoryProvider = ChannelDataRepository_Factory.create(channelDataStoreFactoryProvider, ChannelEntityDtoMapper_Factory.create());
    this.provideChannelRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideChannelRepositoryFactory.create(applicationModuleParam, channelDataRepositoryProvider));
    this.tvupSearchableProvider = DoubleCheck.provider(TvupSearchable_Factory.create(provideRealmConfigurationProvider));
    // Wraps the cached TvupSearchable in RealmModule's TVupSearch binding.
    this.provideTvupSearchProvider = DoubleCheck.provider(RealmModule_ProvideTvupSearchFactory.create(realmModuleParam, tvupSearchableProvider));
    this.baseUrlProvider = DoubleCheck.provider(BaseUrlProvider_Factory.create());
    // Each worker factory below is unscoped and pairs its use case with the scheduler and Logger.
    // The use cases read the cached user repository, CdnSync and events DAO, or a fresh
    // MediaRepositoryImpl.
    this.fetchAppsUseCaseProvider = FetchAppsUseCase_Factory.create((Provider) appRepositoryImplProvider);
    this.factoryProvider = FetchAppsWork_Factory_Factory.create(fetchAppsUseCaseProvider, (Provider) defaultRxSchedulerProvider, provideLoggerProvider);
    this.cleanUpEventsOlderThanSevenDaysUseCaseProvider = CleanUpEventsOlderThanSevenDaysUseCase_Factory.create((Provider) mediaRepositoryImplProvider);
    this.factoryProvider2 = CleanupEventsWork_Factory_Factory.create(cleanUpEventsOlderThanSevenDaysUseCaseProvider, (Provider) defaultRxSchedulerProvider, provideLoggerProvider);
    // Today's-EPG and next-week fetches take the same three inputs: the user repository, CdnSync
    // and the events DAO.
    this.fetchTodaysEpgUseCaseProvider = FetchTodaysEpgUseCase_Factory.create((Provider) userRepositoryImplProvider, provideChannelCdnProvider, provideEventsDataSourceProvider);
    this.factoryProvider3 = FetchTodaysEpgWork_Factory_Factory.create(fetchTodaysEpgUseCaseProvider, (Provider) defaultRxSchedulerProvider, provideLoggerProvider);
    this.fetchNextWeekEventsUseCaseProvider = FetchNextWeekEventsUseCase_Factory.create((Provider) userRepositoryImplProvider, provideChannelCdnProvider, provideEventsDataSourceProvider);
    this.factoryProvider4 = FetchFutureEventsWork_Factory_Factory.create(fetchNextWeekEventsUseCaseProvider, (Provider) defaultRxSchedulerProvider, provideLoggerProvider);
    // WorkerBindingModule's map, keyed by worker class, for the app's WorkerFactory.
    this.mapOfClassOfAndProviderOfChildWorkerFactoryProvider = MapProviderFactory.<Class<? extends ListenableWorker>, ChildWorkerFactory>builder(4)
        .put(FetchAppsWork.class, (Provider) factoryProvider)
        .put(CleanupEventsWork.class, (Provider) factoryProvider2)
        .put(FetchTodaysEpgWork.class, (Provider) factoryProvider3)
        .put(FetchFutureEventsWork.class, (Provider) factoryProvider4)
        .build();
    // WorkerFactory is unscoped and reads the four-entry map built just above.
    this.workerFactoryProvider = WorkerFactory_Factory.create(mapOfClassOfAndProviderOfChildWorkerFactoryProvider);
    // CastManager is cached, and exposeCastManager returns that instance.
    this.castManagerProvider = DoubleCheck.provider(CastManager_Factory.create(provideApplicationContextProvider, providePlatformProvider, provideLoggerProvider));
  }

  // Fills the base application type's fields through injectTVplusApplication.
  @Override
  public void inject(TVplusApplication tVplusApplication) {
    injectTVplusApplication(tVplusApplication);
  }

  // MobileApplication gets the base application fields plus its Logger.
  @Override
  public void inject(MobileApplication mobileApplication) {
    injectMobileApplication(mobileApplication);
  }

  // Fills BaseActivity fields, including a new presenter.
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  // Fills the BaseActivity fields and then MainActivity's own.
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  // The cached application context.
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  // The legacy domain UserRepository. userRepository() returns the data-layer one, which is a
  // different type and object.
  @Override
  public com.pelvavex.mobileapp.domain.respository.UserRepository userRepositoryLegacy() {
    return provideUserRepositoryProvider.get();
  }

  // The cached legacy domain MediaRepository. exposeMediaRepository returns a different, fresh
  // data-layer object.
  @Override
  public com.pelvavex.mobileapp.domain.respository.MediaRepository mediaRepository() {
    return provideMediaRepositoryProvider.get();
  }

  // The cached legacy domain ChannelRepository. It is not the same object as
  // exposeChannelRepository.
  @Override
  public ChannelRepository channelRepository() {
    return provideChannelRepositoryProvider.get();
  }

  @Override
  public TVupSearch tvSearch() {
    return provideTvupSearchProvider.get();
  }

  // Builds a new wrapper directly, equivalent to mySharedPreferencesProvider.get(), over the
  // cached SharedPreferencesModule preferences.
  @Override
  public MySharedPreferences mySharedPreferences() {
    return new MySharedPreferences(provideSharedPreferencesProvider.get());
  }

  // The cached repository shared with both applications and both activities.
  @Override
  public com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository sharedPrefsRepository() {
    return provideSharedPreferencesRepositoryProvider.get();
  }

  // A new storage wrapper per call over the shared CommonModule preferences.
  @Override
  public KeyValuePairStorage keyValuePairStorage() {
    return getAndroidKeyValuePairStorage();
  }

  // The cached Retrofit instance the legacy services are built from.
  @Override
  public Retrofit retrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public GlobalViewModelFactory globalViewModelFactory() {
    return globalViewModelFactoryProvider.get();
  }

  // Each call returns a new WorkerFactory, all reading the same class-keyed worker map.
  @Override
  public WorkerFactory workerFactory() {
    return workerFactoryProvider.get();
  }

  // Returns the cached singleton, so repeated calls give the same object.
  @Override
  public com.pelvavex.mobileapp.modules.data.repository.ChannelRepository exposeChannelRepository() {
    return channelRepositoryImplProvider.get();
  }

  // Builds a whole new media repository graph per call; two calls give two objects.
  @Override
  public com.pelvavex.mobileapp.modules.data.repository.MediaRepository exposeMediaRepository() {
    return getMediaRepositoryImpl();
  }

  // Fresh on every call.
  @Override
  public AppRepository exposeAppRepository() {
    return getAppRepositoryImpl();
  }

  // Fresh on every call; it is not the instance held by ChannelRepositoryImpl.
  @Override
  public MediaInfoRepository exposeMediaInfoRepository() {
    return getMediaInfoRepositoryImpl();
  }

  // Fresh on every call; it is not the instance SessionManager holds.
  @Override
  public ConfigRepository exposeConfigRepository() {
    return getConfigRepositoryImpl();
  }

  @Override
  public com.pelvavex.mobileapp.modules.data.repository.UserRepository userRepository() {
    return userRepositoryImplProvider.get();
  }

  // The cached DefaultRxScheduler, typed as RxScheduler.
  @Override
  public RxScheduler exposeRxScheduler() {
    return defaultRxSchedulerProvider.get();
  }

  // A new GlideImageLoader per call, sharing the cached BaseUrlProvider.
  @Override
  public ImageLoader exposeImageLoader() {
    return getGlideImageLoader();
  }

  @Override
  public AnalyticsManager exposeAnalyticsManager() {
    return analyticsManagerProvider.get();
  }

  // Returns the cached AdsManager.
  @Override
  public AdsManager exposeTappxManager() {
    return adsManagerProvider.get();
  }

  // The cached DeeplinkManager, typed as DeeplinkManagerRepository.
  @Override
  public DeeplinkManagerRepository exposeDeeplinkManagerRepository() {
    return deeplinkManagerProvider.get();
  }

  @Override
  public UserDataManager exposeUserDataManager() {
    return userDataManagerProvider.get();
  }

  // The cached BaseUrlProvider, the same one image loaders use.
  @Override
  public BaseUrlProvider exposeBaseUrlProvider() {
    return baseUrlProvider.get();
  }

  // The cached DeviceRepositoryImpl.
  @Override
  public DeviceRepository exposeDeviceRepository() {
    return deviceRepositoryImplProvider.get();
  }

  // A new AndroidDeviceSpecProvider per call.
  @Override
  public DeviceSpecProvider exposeDeviceSpecProvider() {
    return getAndroidDeviceSpecProvider();
  }

  // The SingleCheck-cached DeviceApi.
  @Override
  public DeviceApi deviceApi() {
    return provideDeviceApiProvider.get();
  }

  // The cached Service binding.
  @Override
  public Service exposeService() {
    return bindServiceProvider.get();
  }

  // The cached CMP manager, the same instance MainActivity, AdsManager and PlayerDataManager hold.
  @Override
  public CmpManager exposeCmpManger() {
    return sibboCmpManagerProvider.get();
  }

  // The cached PlayerDataManager.
  @Override
  public PlayerDataManagerInterface exposePlayerDataManagerInterface() {
    return playerDataManagerProvider.get();
  }

  // The cached PlansManagerRepository, typed as PlansManager.
  @Override
  public PlansManager exposePlansManager() {
    return plansManagerRepositoryProvider.get();
  }

  // The cached ParentalControlRepository, typed as ParentalControlManager.
  @Override
  public ParentalControlManager exposeParentalControlManager() {
    return parentalControlRepositoryProvider.get();
  }

  @Override
  public MediaManager exposeMediaManager() {
    return mediaManagerProvider.get();
  }

  // The cached GoogleManager, the same one UserDataManager holds.
  @Override
  public GoogleManagerInterface exposeGoogleManagerInterface() {
    return googleManagerProvider.get();
  }

  // The cached instance from amazonManagerProvider, the same one UserDataManager and MainActivity
  // hold.
  @Override
  public AmazonManagerInterface exposeAmazonManagerInterface() {
    return amazonManagerProvider.get();
  }

  @Override
  public ChannelManager exposeChannelManager() {
    return channelManagerProvider.get();
  }

  @Override
  public CastManager exposeCastManager() {
    return castManagerProvider.get();
  }

  // Returns the cached TopicManager, not NotificationManager, typed as TopicManagerRepository.
  @Override
  public TopicManagerRepository exposeNotificationManagerInterface() {
    return topicManagerProvider.get();
  }

  // Sets five fields on the given application and returns the same instance. Three are shared
  // singletons, the fourth is MobileAppStateManager, and the fifth is a new key-value storage
  // wrapper.
  private TVplusApplication injectTVplusApplication(TVplusApplication instance) {
    TVplusApplication_MembersInjector.injectMySharedPreferences(instance, provideSharedPreferencesRepositoryProvider.get());
    TVplusApplication_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    TVplusApplication_MembersInjector.injectScheduler(instance, defaultRxSchedulerProvider.get());
    TVplusApplication_MembersInjector.injectMobileAppStateManager(instance, mobileAppStateManagerProvider.get());
    TVplusApplication_MembersInjector.injectKeyValuePairStorage(instance, getAndroidKeyValuePairStorage());
    return instance;
  }

  // Calls the base-type injectors on a MobileApplication, which the compiler accepts only because
  // MobileApplication is a subtype of the base application class. It then adds the Logger as the
  // final step.
  private MobileApplication injectMobileApplication(MobileApplication instance) {
    TVplusApplication_MembersInjector.injectMySharedPreferences(instance, provideSharedPreferencesRepositoryProvider.get());
    TVplusApplication_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    TVplusApplication_MembersInjector.injectScheduler(instance, defaultRxSchedulerProvider.get());
    TVplusApplication_MembersInjector.injectMobileAppStateManager(instance, mobileAppStateManagerProvider.get());
    TVplusApplication_MembersInjector.injectKeyValuePairStorage(instance, getAndroidKeyValuePairStorage());
    MobileApplication_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
    return instance;
  }

  // Each activity gets its own new presenter and storage wrapper, while the view model factory,
  // capabilities controller, state managers, analytics and notification manager are shared.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectUserCapabilitiesControllerProvider(instance, userCapabilitiesControllerProvider.get());
    BaseActivity_MembersInjector.injectMySharedPreferences(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValuePairStorage(instance, getAndroidKeyValuePairStorage());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    return instance;
  }

  // Repeats the BaseActivity steps, valid because MainActivity is a BaseActivity subtype, then
  // sets eighteen MainActivity fields.
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectGlobalViewModelFactory(instance, globalViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectUserCapabilitiesControllerProvider(instance, userCapabilitiesControllerProvider.get());
    BaseActivity_MembersInjector.injectMySharedPreferences(instance, provideSharedPreferencesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, getBaseActivityPresenter());
    BaseActivity_MembersInjector.injectAppStateManager(instance, appStateManagerProvider.get());
    BaseActivity_MembersInjector.injectKeyValuePairStorage(instance, getAndroidKeyValuePairStorage());
    BaseActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    // Most use cases set from here on are built fresh for this activity. Several, such as the
    // config, image-URL, categories and event lookups, carry their own new repository instances.
    MainActivity_MembersInjector.injectUnpairDeviceUseCase(instance, getUnpairDeviceUseCase());
    MainActivity_MembersInjector.injectGetConfigUseCase(instance, getGetConfigUseCase());
    MainActivity_MembersInjector.injectMDeleteCacheUseCase(instance, getDeleteCache());
    MainActivity_MembersInjector.injectCategoriesUseCase(instance, getGetCategoriesUseCase());
    MainActivity_MembersInjector.injectCheckRegisteredDevicesUseCase(instance, getCheckRegisteredDevicesUseCase());
    MainActivity_MembersInjector.injectUpdateUserRecordingsCache(instance, getUpdateUserRecordingsCacheUseCase());
    MainActivity_MembersInjector.injectGetUserWatchLaterUseCase(instance, getGetUserWatchLaterUseCase());
    MainActivity_MembersInjector.injectCheckLoginMobileUseCase(instance, getCheckLoginMobileUseCase());
    MainActivity_MembersInjector.injectGetUserOnceUseCase(instance, getGetUserOnceUseCase());
    MainActivity_MembersInjector.injectGetChannelListOnceUseCase(instance, getGetChannelListOnceUseCase());
    MainActivity_MembersInjector.injectGetImageBaseUrlUseCase(instance, getGetImageBaseUrlUseCase());
    MainActivity_MembersInjector.injectGetEventByEventId(instance, getGetEventByEventId());
    MainActivity_MembersInjector.injectGetEventById(instance, getGetEventById());
    MainActivity_MembersInjector.injectGetEventByChannelName(instance, getGetEventByChannelName());
    // The last four fields are shared singletons: the CMP manager, ad-id client, session manager
    // and store manager.
    MainActivity_MembersInjector.injectCmpManager(instance, sibboCmpManagerProvider.get());
    MainActivity_MembersInjector.injectAdIdClientManager(instance, adIdClientManagerProvider.get());
    MainActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    MainActivity_MembersInjector.injectAmazonManager(instance, amazonManagerProvider.get());
    return instance;
  }

  // Collects module instances. Setters may be called in any order, and unset modules are checked
  // or defaulted only in build().
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetModule netModule;

    private RealmModule realmModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private DbModule dbModule;

    private APIModule aPIModule;

    private CDNModule cDNModule;

    private CommonModule commonModule;

    private ServiceBindingModule serviceBindingModule;

    /**
     * Private, so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException at once, rather than failing later in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder realmModule(RealmModule realmModule) {
      this.realmModule = Preconditions.checkNotNull(realmModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder aPIModule(APIModule aPIModule) {
      this.aPIModule = Preconditions.checkNotNull(aPIModule);
      return this;
    }

    public Builder cDNModule(CDNModule cDNModule) {
      this.cDNModule = Preconditions.checkNotNull(cDNModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder serviceBindingModule(ServiceBindingModule serviceBindingModule) {
      this.serviceBindingModule = Preconditions.checkNotNull(serviceBindingModule);
      return this;
    }

    /**
     * Creates a component from the collected modules. Calling build() twice creates two components
     * whose cached singletons are separate, although they share module objects.
     */
    public ApplicationComponent build() {
      // The first four modules are required: if any is unset, checkBuilderRequirement throws an
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      Preconditions.checkBuilderRequirement(realmModule, RealmModule.class);
      Preconditions.checkBuilderRequirement(sharedPreferencesModule, SharedPreferencesModule.class);
      // The remaining five modules default to no-argument instances. For example, setting only the
      // four required modules leads to five defaults being created here, and they are stored back
      // into the builder.
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (aPIModule == null) {
        this.aPIModule = new APIModule();
      }
      if (cDNModule == null) {
        this.cDNModule = new CDNModule();
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (serviceBindingModule == null) {
        this.serviceBindingModule = new ServiceBindingModule();
      }
      // Hands all nine modules to the private constructor, which runs both wiring passes.
      return new DaggerApplicationComponent(applicationModule, netModule, realmModule, sharedPreferencesModule, dbModule, aPIModule, cDNModule, commonModule, serviceBindingModule);
    }
  }
}
