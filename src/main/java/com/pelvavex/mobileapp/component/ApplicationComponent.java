/*
 * Declares the application-wide dependency graph. The listed modules supply every binding, and any
 * binding scoped @Singleton is created once per instance of this component. The no-argument
 * methods are provision methods, and they are the only part of this graph that a component
 * declaring this one as a dependency can read. DaggerChannelU7dComponent and
 * DaggerConditionsComponent, for example, reach every shared object through calls such as
 * mediaRepository() or exposeRxScheduler(). Removing or retyping a provision method therefore
 * breaks any dependent component that calls it, even if a module still binds the type.
 */
package com.pelvavex.mobileapp.component;

import android.content.Context;

import com.pelvavex.mobileapp.MobileApplication;
import com.pelvavex.mobileapp.TVplusApplication;
import com.pelvavex.mobileapp.di.modules.ApplicationModule;
import com.pelvavex.mobileapp.di.modules.NetBindingModule;
import com.pelvavex.mobileapp.di.modules.NetModule;
import com.pelvavex.mobileapp.di.modules.RealmModule;
import com.pelvavex.mobileapp.di.modules.ServiceBindingModule;
import com.pelvavex.mobileapp.di.modules.SharedPreferencesModule;
import com.pelvavex.mobileapp.di.modules.ViewModelBindingModule;
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.ChannelRepository;
import com.pelvavex.mobileapp.domain.respository.SharedPrefsRepository;
import com.pelvavex.mobileapp.domain.utils.TVupSearch;
import com.pelvavex.mobileapp.modules.common.di.CommonModule;
import com.pelvavex.mobileapp.modules.common.di.CommonRxModule;
import com.pelvavex.mobileapp.modules.common.di.WorkerBindingModule;
import com.pelvavex.mobileapp.modules.common.utils.AdsManager;
import com.pelvavex.mobileapp.modules.common.utils.AmazonManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.AnalyticsManager;
import com.pelvavex.mobileapp.modules.common.utils.CastManager;
import com.pelvavex.mobileapp.modules.common.utils.ChannelManager;
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManagerRepository;
import com.pelvavex.mobileapp.modules.common.utils.GoogleManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.MediaManager;
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlManager;
import com.pelvavex.mobileapp.modules.common.utils.PlansManager;
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManagerInterface;
import com.pelvavex.mobileapp.modules.common.utils.TopicManagerRepository;
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager;
import com.pelvavex.mobileapp.modules.common.view.image.BaseUrlProvider;
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader;
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory;
import com.pelvavex.mobileapp.modules.common.work.WorkerFactory;
import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.api.DeviceApi;
import com.pelvavex.mobileapp.modules.data.di.APIModule;
import com.pelvavex.mobileapp.modules.data.di.CDNModule;
import com.pelvavex.mobileapp.modules.data.di.DbModule;
import com.pelvavex.mobileapp.modules.data.di.RepositoryBindingModule;
import com.pelvavex.mobileapp.modules.data.model.Service;
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider;
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage;
import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.ConfigRepository;
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;
import com.pelvavex.mobileapp.view.activity.BaseActivity;
import com.pelvavex.mobileapp.view.activity.MainActivity;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {ApplicationModule.class,
        NetModule.class,
        RealmModule.class,
        SharedPreferencesModule.class,
        DbModule.class,
        APIModule.class,
        CDNModule.class,
        RepositoryBindingModule.class,
        CommonModule.class,
        CommonRxModule.class,
        ViewModelBindingModule.class,
        ServiceBindingModule.class,
        NetBindingModule.class,
        WorkerBindingModule.class})
public interface ApplicationComponent {
    // Exposes the unqualified Context binding, so a dependent asking for Context gets whatever
    // these modules bind for that key.
    Context context();

    RxScheduler exposeRxScheduler();

    AppRepository exposeAppRepository();

    ConfigRepository exposeConfigRepository();

    DeviceRepository exposeDeviceRepository();

    // Dependents resolve this by its return type, TopicManagerRepository, not by the method name;
    // the same holds for exposeTappxManager, which returns AdsManager.
    TopicManagerRepository exposeNotificationManagerInterface();

    AdsManager exposeTappxManager();

    UserDataManager exposeUserDataManager();

    DeeplinkManagerRepository exposeDeeplinkManagerRepository();

    CmpManager exposeCmpManger();

    AnalyticsManager exposeAnalyticsManager();

    MediaManager exposeMediaManager();

    ChannelManager exposeChannelManager();

    CastManager exposeCastManager();

    Service exposeService();

    DeviceApi deviceApi();

    DeviceSpecProvider exposeDeviceSpecProvider();

    KeyValuePairStorage keyValuePairStorage();

    Retrofit retrofit();

    MediaInfoRepository exposeMediaInfoRepository();

    UserRepository userRepository();

    // Fully qualified because two ChannelRepository types are in use: this data-layer one and the
    // domain one returned by channelRepository(). They are separate bindings, and
    // DaggerChannelU7dComponent passes this one to the ChannelL7d use cases.
    com.pelvavex.mobileapp.modules.data.repository.ChannelRepository exposeChannelRepository();

    MediaRepository exposeMediaRepository();

    // Domain-layer MediaRepository, distinct from the data-layer one returned by
    // exposeMediaRepository(); the interactors built in DaggerChannelU7dComponent take this one.
    com.pelvavex.mobileapp.domain.respository.MediaRepository mediaRepository();

    // Domain-layer UserRepository, while userRepository() above returns the data-layer type of the
    // same simple name.
    com.pelvavex.mobileapp.domain.respository.UserRepository userRepositoryLegacy();

    ChannelRepository channelRepository();

    SharedPrefsRepository sharedPrefsRepository();

    TVupSearch tvSearch();

    PlansManager exposePlansManager();

    ImageLoader exposeImageLoader();

    BaseUrlProvider exposeBaseUrlProvider();

    GoogleManagerInterface exposeGoogleManagerInterface();

    AmazonManagerInterface exposeAmazonManagerInterface();

    PlayerDataManagerInterface exposePlayerDataManagerInterface();

    ParentalControlManager exposeParentalControlManager();

    // Passed together with threadExecutor() and a domain repository into the interactors that
    // dependents construct.
    PostExecutionThread postExecutionThread();

    ThreadExecutor threadExecutor();

    // Shared with dependent components, which set it on several player and recording fragments.
    GlobalViewModelFactory globalViewModelFactory();

    WorkerFactory workerFactory();

    MySharedPreferences mySharedPreferences();

    // Members injection follows the declared parameter type, so passing a subclass here fills only
    // the @Inject fields visible from BaseActivity; a subclass with its own fields needs its own
    // overload, as MainActivity has.
    void inject(BaseActivity baseActivity);

    // Each application class gets its own overload for the same reason: injection is chosen by the
    // static parameter type.
    void inject(TVplusApplication tvplusApplication);

    void inject(MobileApplication mobileApplication);

    void inject(MainActivity mainActivity);

}
