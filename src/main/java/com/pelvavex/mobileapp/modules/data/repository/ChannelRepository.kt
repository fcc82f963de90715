/*
 * Declares the channel data contract: loading and refreshing a user's channels, lookups by id,
 * name or title, EPG events, user channel lists and zapping. Most results are RxJava Singles or
 * Completables, and disposal comes from DisposableSource.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem
import com.pelvavex.mobileapp.modules.data.model.ChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.model.MinimalChannelInfo
import com.pelvavex.mobileapp.modules.data.model.PlatformChannel
import com.pelvavex.mobileapp.modules.data.model.StandardChannel
import com.pelvavex.mobileapp.modules.data.model.User

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface ChannelRepository : DisposableSource {

    /**
     * force defaults to false; implementations that override this inherit the default and cannot
     * declare their own.
     */
    fun getChannelsByCarrierId(user: User, force: Boolean = false): Completable
    fun getChannelById(id: String): Single<Channel>
    fun getChannelByName(name: String): Single<Channel>
    fun getChannelByTitle(title: String): Single<Channel>
    fun getChannel(id: String): Single<Channel>
    /**
     * The only synchronous lookup here, and its result is nullable, so callers must handle a
     * missing channel.
     */
    fun getChannelCacheById(channelId: String): Channel?
    fun updateChannels(user: User, force: Boolean = false): Completable
    /**
     * Exposes the raw Retrofit Response, so callers check the HTTP status and a possibly null body
     * themselves.
     */
    fun getChannelL7dFast(channelId: String): Single<Response<ArrayList<EpgEventEntity>>>
    fun getChannelList(
        user: User,
        userChannelList: List<UserChannelListItemEntity>
    ): Single<List<ChannelListItem>>

    fun getIdChannelList(): Single<List<String>>
    fun getChannelsOnce(user: User): Single<List<Channel>>
    fun getChannelZapping(
        userPlans: List<String>,
        channelName: String,
        direction: Int
    ): Single<StandardChannel>

    fun getChannelsFromCache(): Single<ArrayList<ChannelListItemEntity>>
    fun getMinimalChannelInfoById(id: String): Single<MinimalChannelInfo>

    /**
     * Nested type that supplies platform channels as a single list.
     */
    interface PlatformChannelsDataSource {
        fun fetchPlatformChannels(): Single<List<PlatformChannel>>
    }
}
