/*
 * Builds ChannelNow models by pairing each ChannelNowEntity with a known Channel and mapping its
 * shows to TvEvents. The list overload matches entities to channels by name and skips any entity
 * with no match. The single overload takes a channel that is already known. The private overload
 * maps each show, fills placeholder events from the channel's generic values, and then drops past
 * events.
 */
package com.pelvavex.mobileapp.modules.data.entity.media.mapper

import com.pelvavex.mobileapp.modules.data.entity.media.BasicEpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.ChannelNowEntity
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.entity.media.FakeEventEntity
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.model.DefaultChannelShow
import com.pelvavex.mobileapp.modules.data.model.MediaCategory
import com.pelvavex.mobileapp.modules.data.model.MediaGenre
import com.pelvavex.mobileapp.modules.data.model.TvEvent

object ChannelNowEntityMapper {

    fun transform(
        channelsNowEntities: List<ChannelNowEntity>,
        channels: List<Channel>,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): List<ChannelNow> {
        val list = mutableListOf<ChannelNow>()
        for (entity in channelsNowEntities) {
            // Matching uses the exact name and the first match wins, so when two channels share a
            // name only the first is used; an unmatched entity produces nothing.
            val channel = channels.firstOrNull { it.name == entity.name }
            val channelNow = channel?.let { transform(entity, channel, categories, genres) }
            if (channelNow != null) {
                list.add(channelNow)
            }
        }
        return list
    }

    fun transform(
        channelNowEntity: ChannelNowEntity,
        channel: Channel,
        categories: List<MediaCategory>,
        genres: List<MediaGenre>
    ): ChannelNow {
        return ChannelNow(channel, transform(channel, channelNowEntity.shows, categories, genres))
    }

    private fun transform(channel: Channel, basicEpgEventEntitiesList: List<BasicEpgEventEntity>,
                          categories: List<MediaCategory>, genres: List<MediaGenre>): List<TvEvent> {
        val list: MutableList<TvEvent> = mutableListOf()
        for (entity in basicEpgEventEntitiesList) {
            val tvShow: TvEvent = when (entity) {
                is EpgEventEntity -> {
                    EpgEventEntityMapper.transform(entity, categories, genres)
                }
                is FakeEventEntity -> {
                    // A FakeEventEntity becomes a DefaultChannelShow that prefers the channel's
                    // generic title and image and falls back to the entity's own values when those
                    // are null; for example, a null genericEventName keeps entity.title.
                    DefaultChannelShow(
                        channel.genericEventName ?: entity.title,
                        entity.beginTime,
                        entity.endTime,
                        channel.genericCardImage ?: entity.photo,
                        channel.id,
                        channel.streamUrl
                    )
                }
                else -> {
                    // Unlike BasicEpgEventEntityMapper, this throws, which aborts the list
                    // overload for every channel, not just this one.
                    throw IllegalStateException("unexpected BasicEpgEventEntity $entity")
                }
            }
            list.add(tvShow)
        }
        // Filtering runs only after every show is mapped, so a show of an unexpected type throws
        // even if it would have been filtered out.
        return list.filter { !it.isPast() }
    }
}
