/*
 * Roots the data-layer graph by pulling in the database, repository, API, CDN and network binding
 * modules. It feeds two interceptors and seven disposable sources into multibound sets and builds
 * the Gson with its custom deserializers. Consumers inject Set<Interceptor> or
 * Set<DisposableSource> and receive these elements merged with any other contributions to the same
 * set.
 */
package com.pelvavex.mobileapp.modules.data.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.modules.data.ad.CmpManager
import com.pelvavex.mobileapp.modules.data.entity.gson.AllChannelsNowEntityDeserializer
import com.pelvavex.mobileapp.modules.data.entity.gson.BasicEpgEventEntityDeserializer
import com.pelvavex.mobileapp.modules.data.entity.gson.CdnKeyValuePairEntityDeserializer
import com.pelvavex.mobileapp.modules.data.entity.gson.ChannelDeserializer
import com.pelvavex.mobileapp.modules.data.entity.gson.ChannelNowEpgEntityDeserializer
import com.pelvavex.mobileapp.modules.data.entity.gson.EventDetailsEntityDeserializer
import com.pelvavex.mobileapp.modules.data.entity.gson.LastShowsEntityDeserializer
import com.pelvavex.mobileapp.modules.data.entity.gson.RecordingEntityDeserializer
import com.pelvavex.mobileapp.modules.data.entity.gson.SectionDeserializer
import com.pelvavex.mobileapp.modules.data.entity.gson.SectionPageDeserializer
import com.pelvavex.mobileapp.modules.data.entity.media.AllChannelsNowEntity
import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelNowEpgEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EventDetailsEntity
import com.pelvavex.mobileapp.modules.data.entity.media.LastShowsEntity
import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity
import com.pelvavex.mobileapp.modules.data.entity.response.StartSectionFirstPageResponseEntity
import com.pelvavex.mobileapp.modules.data.entity.response.StartSectionPageResponseEntity
import com.pelvavex.mobileapp.modules.data.entity.user.CdnKeyValuePairEntity
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.network.interceptors.PlatformInterceptor
import com.pelvavex.mobileapp.modules.data.network.interceptors.UserAgentInterceptor
import com.pelvavex.mobileapp.modules.data.repository.AppRepository
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository
import com.pelvavex.mobileapp.modules.data.repository.DisposableSource
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import com.pelvavex.mobileapp.modules.data.security.SecurityManager

import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

import okhttp3.Interceptor

/**
 * Any component that installs DataModule also gets every binding of these five modules, including
 * the HttpClient and repository bindings that the providers below depend on.
 */
@Module(
        includes = [
            DbModule::class,
            RepositoryBindingModule::class,
            APIModule::class,
            CDNModule::class,
            NetworkBindingModule::class
        ],
)
class DataModule {

    @Provides
    @ElementsIntoSet
    fun provideInterceptors(platformInterceptor: PlatformInterceptor, userAgentInterceptor: UserAgentInterceptor): Set<@JvmSuppressWildcards Interceptor> =
        setOf(platformInterceptor, userAgentInterceptor)

    /**
     * Registers seven objects as DisposableSource so that code holding the multibound set can
     * reach all of them together. Each parameter type must implement DisposableSource for setOf to
     * type-check.
     */
    @Provides
    @ElementsIntoSet
    fun provideDisposableSources(
            userRepository: UserRepository,
            channelRepository: ChannelRepository,
            mediaInfoRepository: MediaInfoRepository,
            mediaRepository: MediaRepository,
            appRepository: AppRepository,
            securityManager: SecurityManager,
            cmpManager: CmpManager,
    ): Set<@JvmSuppressWildcards DisposableSource> =
        setOf(
            userRepository,
            appRepository,
            channelRepository,
            mediaInfoRepository,
            mediaRepository,
            securityManager,
            cmpManager
        )

    /**
     * This provider is unscoped, so Dagger builds a fresh Gson every time one is injected.
     */
    @Provides
    fun buildGson(logger: Logger): Gson {
        val builder = GsonBuilder()
        // Anonymous TypeToken subclasses capture the full generic type. Gson matches registered
        // adapters by exact Type, so these deserializers apply only to List<LastShowsEntity> and
        // the like, not to single elements or other collection types.
        val type = object : TypeToken<List<LastShowsEntity>>() {}.type
        val type2 = object : TypeToken<List<GetChannelsResponseEntity>>() {}.type
        val type3 = object : TypeToken<List<RecordingEntity>>() {}.type
        val type4 = object : TypeToken<List<CdnKeyValuePairEntity>>() {}.type
        builder.registerTypeAdapter(BasicEpgEventEntity::class.java, BasicEpgEventEntityDeserializer())
        builder.registerTypeAdapter(StartSectionFirstPageResponseEntity::class.java, SectionDeserializer(logger))
        builder.registerTypeAdapter(StartSectionPageResponseEntity::class.java, SectionPageDeserializer(logger))
        // Registered against the list type, so this deserializer receives the whole JSON array and
        // builds the list itself.
        builder.registerTypeAdapter(type, LastShowsEntityDeserializer())
        builder.registerTypeAdapter(AllChannelsNowEntity::class.java, AllChannelsNowEntityDeserializer(logger))
        builder.registerTypeAdapter(ChannelNowEpgEntity::class.java, ChannelNowEpgEntityDeserializer(logger))
        builder.registerTypeAdapter(type2, ChannelDeserializer(logger))
        builder.registerTypeAdapter(type3, RecordingEntityDeserializer())
        builder.registerTypeAdapter(EventDetailsEntity::class.java, EventDetailsEntityDeserializer())
        // Covers List<CdnKeyValuePairEntity>, the body type of CdnSync.getConfig, whenever a
        // converter uses this Gson.
        builder.registerTypeAdapter(type4, CdnKeyValuePairEntityDeserializer(logger))
        // Registrations take effect only through create, so an adapter added after this line would
        // not change the returned Gson.
        return builder.create()
    }
}
