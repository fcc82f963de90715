/*
 * Binds eight repository interfaces to their Impl classes, so callers depend only on the
 * interfaces. The bindings carry no scope, so whether a repository is shared follows from the
 * scope, if any, on each Impl class. DataModule's provideDisposableSources injects five of these
 * interfaces and so receives the Impl instances chosen here.
 */
package com.pelvavex.mobileapp.modules.data.di

import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import com.pelvavex.mobileapp.modules.data.repository.AppRepositoryImpl
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepositoryImpl
import com.pelvavex.mobileapp.modules.data.repository.ConfigRepository
import com.pelvavex.mobileapp.modules.data.repository.ConfigRepositoryImpl
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepository
import com.pelvavex.mobileapp.modules.data.repository.DeviceRepositoryImpl
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepositoryImpl
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepositoryImpl
import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepository
import com.pelvavex.mobileapp.modules.data.repository.ParentalControlSettingsRepositoryImpl
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryBindingModule {

    /**
     * Replacing an Impl here changes what every injector of the interface receives. That includes
     * the DisposableSource set that DataModule builds from the user, channel, app, media info and
     * media repositories.
     */
    @Binds
    abstract fun bindUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository

    @Binds
    abstract fun bindChannelRepository(channelRepositoryImpl: ChannelRepositoryImpl): ChannelRepository

    @Binds
    abstract fun bindAppRepository(appRepository: AppRepositoryImpl): AppRepository

    /**
     * The device, config and parental control repositories are bound here but are not part of the
     * DisposableSource set.
     */
    @Binds
    abstract fun bindDeviceRepository(deviceRepositoryImpl: DeviceRepositoryImpl): DeviceRepository

    @Binds
    abstract fun bindMediaInfoRepository(mediaInfoRepositoryImpl: MediaInfoRepositoryImpl): MediaInfoRepository

    @Binds
    abstract fun bindConfigRepository(configRepositoryImpl: ConfigRepositoryImpl): ConfigRepository

    @Binds
    abstract fun bindMediaRepository(mediaRepositoryImpl: MediaRepositoryImpl): MediaRepository

    @Binds
    abstract fun bindParentalControlSettingsRepository(parentalControlSettingsRepositoryImpl: ParentalControlSettingsRepositoryImpl): ParentalControlSettingsRepository
}
