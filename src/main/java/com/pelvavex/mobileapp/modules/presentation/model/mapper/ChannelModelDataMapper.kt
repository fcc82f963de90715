/*
 * Builds ChannelModel instances for the presentation layer from three kinds of input: data-layer
 * Channel objects with optional events or shows, ChannelDto objects from the domain layer, and
 * Section objects whose events are resolved against a map of channels keyed by id. The Channel and
 * ChannelDto paths fix the presentation type to photo and the limit to 10, while sections supply
 * their own values. Each call creates a fresh ShowModelDataMapper to convert shows and a
 * StreamingModelDataMapper to convert streaming data.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.ChannelDto
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelNow
import com.pelvavex.mobileapp.modules.data.model.PresentationType
import com.pelvavex.mobileapp.modules.data.model.Section
import com.pelvavex.mobileapp.modules.data.model.TvEvent
import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import javax.inject.Inject

class ChannelModelDataMapper @Inject
constructor() {

 // Shared builder for every Channel-based overload. totalCount is set after construction from the
 // show list size, so two shows give 2 and a missing list leaves it null.
 fun transformChannelWithShows(channel: Channel, shows: MutableList<ShowModel>? = null) = ChannelModel(
  id = channel.id,
  name = channel.name,
  streamingModel = channel.streamingDto?.let { StreamingModelDataMapper().transform(it) },
  logoGris = channel.logoGris,
  logoBlanco = channel.logoBlanco,
  logoColor = channel.logoColor,
  title = channel.title,
  transport = channel.transport,
  type = channel.type,
  order = channel.order,
  dial = channel.dial,
  presentationType = "photo",
  limit = 10,
  shows = shows,
  quality = channel.quality,
  services = channel.services,
  playableOutOfHome = channel.playableOutOfHome,
  genericCardImage = channel.genericCardImage,
  genericPosterCardImage = channel.genericPosterImage,
  p2p = channel.p2p
 ).apply { this.totalCount = this.shows?.size }

 fun transformChannel(channel: Channel) : ChannelModel {
  return transformChannelWithShows(channel)
 }

 // A null tvEvents skips the show mapper and produces a model with no show list, which matches the
 // single-argument overload.
 fun transformChannel(channel: Channel, tvEvents: List<TvEvent>? = null) : ChannelModel {
  val showModelDataMapper = ShowModelDataMapper()
  val shows = tvEvents?.let { showModelDataMapper.transformTVEvents(channel, it).toMutableList() }

  return transformChannelWithShows(channel, shows)
 }

 fun transformWithShow(channel: Channel, show: ShowModel): ChannelModel {
  val shows = mutableListOf(show)
  return transformChannelWithShows(channel, shows)
 }

 fun transform(channelInfo: ChannelNow): ChannelModel =
  transformChannel(channel = channelInfo.channel, tvEvents = channelInfo.shows)

 fun transformChannelPairsList(channelPairsList: List<ChannelNow>): List<ChannelModel> =
  channelPairsList.map { transform(it) }

 // Returns null only for a null dto. Nullable list fields are stripped of null entries before they
 // are stored.
 fun transform(channelDto: ChannelDto?): ChannelModel? {
  channelDto ?: return null
  val streamingModelDataMapper = StreamingModelDataMapper()
  val showModelDataMapper = ShowModelDataMapper()
  return ChannelModel(
      id = channelDto.id,
      name = channelDto.name,
      streamingModel = channelDto.streamingDto?.let { streamingModelDataMapper.transform(it) },
      logoGris = channelDto.logoGris,
      logoBlanco = channelDto.logoBlanco,
      logoColor = channelDto.logoColor,
      title = channelDto.title,
      transport = channelDto.transport?.filterNotNull(),
      type = channelDto.type,
      order = channelDto.order,
      dial = channelDto.dial,
      presentationType = "photo",
      limit = 10,
      shows = showModelDataMapper.transform(channelDto.shows?.filterNotNull()),
      quality = channelDto.quality,
      services = channelDto.services?.filterNotNull(),
      playableOutOfHome = channelDto.playableOutOfHome,
      genericCardImage = channelDto.genericCardImage,
      genericPosterCardImage = channelDto.genericPosterCardImage,
      p2p = channelDto.p2p
  )
 }

 fun transform(channelDtoList: List<ChannelDto>?): List<ChannelModel>? =
  channelDtoList?.let {
   val channelList = ArrayList<ChannelModel>()
   for (breakingNewsDto in it) {
    val channel = transform(breakingNewsDto)
    // transform yields null only for a null dto, so the !! relies on the list elements being
    // non-null ChannelDto values.
    channelList.add(channel!!)
   }
   channelList
  }

 // Builds one model per section. Events are matched to channels through the map, and both card
 // images come from the first resulting show's channel, so they stay null when the section has no
 // events. A Poster presentation maps to poster and anything else maps to photo. totalCount comes
 // from the section, not from the number of shows.
 private fun transformSection(section: Section, channels: Map<String, Channel>): ChannelModel {
  val tvMapper = ShowModelDataMapper()
  val shows = tvMapper.transformTVEventsWithChannel(section.eventList.events, channels).toMutableList()
  val genericCardImage = shows.firstOrNull()?.channelData?.genericCardImage
  val genericPosterCardImage = shows.firstOrNull()?.channelData?.genericPosterCardImage
  val sectionPresentationType =
   if (section.presentationType == PresentationType.Poster) "poster" else "photo"
  val sectionTitle = section.sectionTitle ?: ""
  // The section tag fills both the first and fourth positional arguments.
  return ChannelModel(
   section.tag,
   sectionTitle,
   section.position,
   section.tag,
   sectionPresentationType,
   section.limit,
   shows,
   genericCardImage,
   genericPosterCardImage
  ).apply { this.totalCount = section.totalCount }
 }

 // Splits a section into one model per show instead of one per section. Each model uses
 // slider_channel with a limit and totalCount of 1, so a section with three events yields three
 // models that share the section's tag, title and position.
 fun transformSectionNowTV(section: Section, channels: Map<String, Channel>): List<ChannelModel> =
  section.eventList.events.run {
   ShowModelDataMapper()
       .transformTVEventsWithChannel(this, channels).toList().map { showModel ->
     val genericCardImage = showModel.channelData?.genericCardImage
     val genericPosterCardImage = showModel.channelData?.genericPosterCardImage
     val sectionTitle = section.sectionTitle ?: ""
     ChannelModel(
         section.tag,
         sectionTitle,
         section.position,
         section.tag,
         "slider_channel",
         1,
         mutableListOf(showModel),
         genericCardImage,
         genericPosterCardImage
     ).apply {
      totalCount = 1
      // The full Channel is looked up again by the show's channel id. When that id is missing or
      // absent from the map, both channel and logoColor end up null.
      channel = showModel.channelData?.id?.let { channelId -> channels[channelId] }
      logoColor = channel?.logoColor
     }
    }
  }

 fun transformSections(sections: List<Section>, channels: Map<String, Channel>): List<ChannelModel> =
  sections.map { transformSection(it, channels) }
}
