/*
 * Tells Dagger which concrete class to supply when common app-wide interfaces are injected: time,
 * strings, key-value storage, disposables, device specs, images, player data, deeplinks, location,
 * parental control, ad and CMP managers, advertising ID, topics and plans. Each abstract @Binds
 * method maps its parameter type, the class Dagger actually builds, to its return type, the type
 * callers ask for, so no method body is needed. Dagger must be able to construct every parameter
 * type, either through an @Inject constructor or through another binding in the same graph. Scope
 * follows the implementation, so a @Singleton class stays a single instance behind its interface.
 */
package com.pelvavex.mobileapp.modules.common.di

import androidx.lifecycle.ViewModelProvider

import com.pelvavex.mobileapp.ad.SibboCmpManager
import com.pelvavex.mobileapp.domain.core.rx.NowTimeProvider
import com.pelvavex.mobileapp.modules.common.config.AndroidDeviceSpecProvider
import com.pelvavex.mobileapp.modules.common.controller.location.ILocationController
import com.pelvavex.mobileapp.modules.common.controller.location.LocationController
import com.pelvavex.mobileapp.modules.common.controller.option.DefaultOptionsController
import com.pelvavex.mobileapp.modules.common.controller.option.OptionsController
import com.pelvavex.mobileapp.modules.common.disposable.DisposableHandler
import com.pelvavex.mobileapp.modules.common.lifecycle.AppDisposableHandler
import com.pelvavex.mobileapp.modules.common.persistence.AndroidKeyValuePairStorage
import com.pelvavex.mobileapp.modules.common.resources.string.AndroidStringProvider
import com.pelvavex.mobileapp.modules.common.time.RealNowTimeProvider
import com.pelvavex.mobileapp.modules.common.utils.AdIdClientManager
import com.pelvavex.mobileapp.modules.common.utils.AdIdClientProvider
import com.pelvavex.mobileapp.modules.common.utils.AmazonManager
import com.pelvavex.mobileapp.modules.common.utils.AmazonManagerInterface
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManager
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManagerRepository
import com.pelvavex.mobileapp.modules.common.utils.GoogleManager
import com.pelvavex.mobileapp.modules.common.utils.GoogleManagerInterface
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlManager
import com.pelvavex.mobileapp.modules.common.utils.ParentalControlRepository
import com.pelvavex.mobileapp.modules.common.utils.PlansManager
import com.pelvavex.mobileapp.modules.common.utils.PlansManagerRepository
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManager
import com.pelvavex.mobileapp.modules.common.utils.PlayerDataManagerInterface
import com.pelvavex.mobileapp.modules.common.utils.TopicManager
import com.pelvavex.mobileapp.modules.common.utils.TopicManagerRepository
import com.pelvavex.mobileapp.modules.common.view.image.GlideImageLoader
import com.pelvavex.mobileapp.modules.common.view.image.ImageLoader
import com.pelvavex.mobileapp.modules.common.viewmodel.GlobalViewModelFactory
import com.pelvavex.mobileapp.modules.data.ad.CmpManager
import com.pelvavex.mobileapp.modules.data.network.DeviceSpecProvider
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.provider.StringProvider

import dagger.Binds
import dagger.Module

/**
 * CommonModule lists this module in its includes, so installing CommonModule brings in all of
 * these bindings.
 */
@Module
abstract class CommonBindingModule {

    @Binds
    abstract fun bindNowTimeProvider(realNowTimeProvider: RealNowTimeProvider): NowTimeProvider

    /**
     * Every injection site that asks for ViewModelProvider.Factory receives
     * GlobalViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: GlobalViewModelFactory): ViewModelProvider.Factory

    @Binds
    abstract fun bindStringProvider(androidStringProvider: AndroidStringProvider): StringProvider

    @Binds
    abstract fun bindKeyValueStorage(androidKeyValuePairStorage: AndroidKeyValuePairStorage): KeyValuePairStorage

    @Binds
    abstract fun bindAppDisposableHandler(disposableHandler: AppDisposableHandler): DisposableHandler

    @Binds
    abstract fun bindDeviceSpecProvider(androidDeviceSpecProvider: AndroidDeviceSpecProvider): DeviceSpecProvider

    @Binds
    abstract fun bindOptionsController(optionsController: DefaultOptionsController): OptionsController

    @Binds
    abstract fun bindImageLoader(glideImageLoader: GlideImageLoader): ImageLoader

    @Binds
    abstract fun bindPlayerDataManager(playerDataManager: PlayerDataManager): PlayerDataManagerInterface

    @Binds
    abstract fun bindAmazonManager(amazonManager: AmazonManager): AmazonManagerInterface

    @Binds
    abstract fun bindGoogleManager(googleManager: GoogleManager): GoogleManagerInterface

    @Binds
    abstract fun bindDeeplinkManager(deeplinkManagerImpl: DeeplinkManager): DeeplinkManagerRepository

    /**
     * Here the parameter, ILocationController, is the implementation that Dagger builds, and
     * LocationController is the type that consumers inject.
     */
    @Binds
    abstract fun bindLocationController(locationController: ILocationController): LocationController

    /**
     * The direction is the same as in every binding here: ParentalControlRepository is built and
     * handed out wherever ParentalControlManager is requested.
     */
    @Binds
    abstract fun bindParentalControlManager(parentalControlRepository: ParentalControlRepository): ParentalControlManager

    /**
     * Requests for CmpManager are served by SibboCmpManager.
     */
    @Binds
    abstract fun bindCmpManager(cmpManager: SibboCmpManager): CmpManager

    @Binds
    abstract fun bindAdIdClientManager(adIdClientProvider: AdIdClientManager): AdIdClientProvider

    /**
     * TopicManager is supplied for TopicManagerRepository; only the types decide the binding, and
     * the method name has no effect.
     */
    @Binds
    abstract fun bindNotificationTVUpManager(notificationTVUpManager: TopicManager): TopicManagerRepository

    /**
     * Consumers of PlansManager receive a PlansManagerRepository instance.
     */
    @Binds
    abstract fun bindPlansManager(plansManagerRepository: PlansManagerRepository): PlansManager
}
