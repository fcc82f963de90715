/*
 * Builds the app's channel catalogue from a carrier's channel feed and serves it from a local
 * database and key-value storage. A refresh fetches the feed, filters it for the user, stores the
 * raw response, maps each entry to a MasterEntity and replaces the database rows, and marks the
 * refresh time. Reads refresh first only when that time is over ten minutes old or a refresh is
 * forced, then map database rows to channels using the media categories. getChannelList also
 * appends platform channels and saves the visible list as JSON, which getChannelsFromCache,
 * getChannelCacheById and zapping later read back.
 */
package com.pelvavex.mobileapp.modules.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.modules.common.utils.UserDataManager
import com.pelvavex.mobileapp.modules.data.flatMapCompletableIfNotCached
import com.pelvavex.mobileapp.modules.data.generateChannelBase64
import com.pelvavex.mobileapp.modules.data.listChannelIds
import com.pelvavex.mobileapp.modules.data.gsonToString
import com.pelvavex.mobileapp.modules.data.cdn.CdnSync
import com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity
import com.pelvavex.mobileapp.modules.data.entity.channel.UserChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.entity.channel.mapper.ChannelEntityMapper
import com.pelvavex.mobileapp.modules.data.entity.response.GetChannelsResponseEntity
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.model.Channel
import com.pelvavex.mobileapp.modules.data.model.ChannelListItem
import com.pelvavex.mobileapp.modules.data.model.ChannelListItemEntity
import com.pelvavex.mobileapp.modules.data.model.ChannelService
import com.pelvavex.mobileapp.modules.data.model.StandardChannel
import com.pelvavex.mobileapp.modules.data.model.User
import com.pelvavex.mobileapp.modules.data.persistance.dao.ChannelDao
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every caller shares the same storage keys and the same refresh timestamp.
 */
@Singleton
class ChannelRepositoryImpl @Inject constructor(
  private val cdnSync: CdnSync,
  private val channelDao: ChannelDao,
  private val mediaInfoRepository: MediaInfoRepository,
  private val keyValuePairStorage: KeyValuePairStorage,
  private val platformChannelsDataSource: ChannelRepository.PlatformChannelsDataSource,
  private val userDataManager: UserDataManager,
  private val logger: Logger
) : ChannelRepository {

  private val LOG_TAG = TAG
  private val cacheTime: Long = CACHE_EXPIRE_TIME_MS

  fun isUserAnonymous() = userDataManager.isUserAnonymous()

  override fun getChannelL7dFast(channelCode: String) = cdnSync.getChannelL7dFast(channelCode)

  /**
   * A failed refresh is swallowed inside getChannelsByCarrierId, so this still completes with
   * whatever rows the database already holds.
   */
  override fun getChannelsOnce(user: User): Single<List<Channel>> {
      return maybeUpdateChannels(user)
          .andThen(getChannelsFromDb(user))
          .transformList()
  }

  /**
   * If the table is empty, one forced refresh is run and the table is read once more; if it is
   * still empty, the empty list is returned.
   */
  private fun getChannelsFromDb(user: User): Single<List<MasterEntity>> {
      return channelDao.getChannelsOnce()
          .flatMap { list ->
              if (list.isEmpty()) {
                  maybeUpdateChannels(user, true).andThen(channelDao.getChannelsOnce())
              } else {
                  Single.just(list)
              }
          }
  }

  /**
   * With no saved user order the list comes straight from the database; otherwise the user's saved
   * order is applied. Platform channels are appended last, and only then is the result written to
   * storage.
   */
  override fun getChannelList(
      user: User,
      userChannelList: List<UserChannelListItemEntity>
  ): Single<List<ChannelListItem>> {
      return maybeUpdateChannels(user)
          .andThen(
              if (userChannelList.isEmpty()) {
                  getChannelListFromDb(user)
              } else {
                  buildUserChannelList(user, userChannelList)
              }
          )
          .addPlatformChannels()
          .doOnSuccess { channels ->
              if (channels.isNotEmpty()) {
                  // Each stored item gets its zero-based position in the full list as its dial,
                  // with hidden entries counted but not stored. For example, visible A, hidden B
                  // and visible C are stored as dial 0 for A and dial 2 for C.
                  val channelListItems = mutableListOf<ChannelListItem>()
                  var index = 0
                  var visibleIndex = 0

                  for (channel in channels) {
                      if (!channel.hidden) {
                          channelListItems.add(
                              visibleIndex, ChannelListItem(
                                  index,
                                  channel.channel,
                                  channel.hidden
                              )
                          )
                          visibleIndex += 1
                      }
                      index += 1
                  }

                  // getChannelsFromCache and getChannelCacheById read this key back as
                  // ChannelListItemEntity, so the serialized shape must stay compatible with that
                  // type.
                  keyValuePairStorage.putString("channel_list_key", channelListItems.gsonToString())
                  keyValuePairStorage.putString(
                      "channel_list_base64_key",
                      channelListItems.generateChannelBase64()
                  )
                  keyValuePairStorage.putString(
                      "master_ids_key",
                      channelListItems.listChannelIds
                  )
              }
          }
          .doOnError { throwable ->
              logger.log(
                  LOG_TAG,
                  "getChannelList() · ${throwable.message}",
                  Logger.Level.WARN
              )
              logger.logException(throwable)
          }
  }

  /**
   * Errors are logged and then turned into completion, so callers never see a failed refresh. The
   * database and the timestamp stay unchanged when the fetch or the filters fail.
   */
  override fun getChannelsByCarrierId(user: User, force: Boolean): Completable {
      return cdnSync.getChannels(user.carrier.id)
          .flatMapCompletableIfNotCached(
             {  response ->
                  applyChannelFilters(response, user)
                      .map { channels -> channels.cacheChannels() }
                      .flatMapCompletable { masterEntities -> masterEntities.saveChannels() }
            }, force)
          .doOnError { logger.logException(it) }
          .onErrorComplete()
  }

  /**
   * Stores the filtered response as JSON under its own key before mapping. Each master is copied
   * with the response's dial, and plan lists overwrite the master's lists only when the response
   * has them (a null keeps the master's value).
   */
  private fun List<GetChannelsResponseEntity>.cacheChannels(): List<MasterEntity> {
      keyValuePairStorage.putString("channel_list_cdn_key", this.gsonToString())
      return map { channelResponse ->
          channelResponse.master
              .copy(dial = channelResponse.dial)
              .apply {
                  channelResponse.plans?.let { plans = it }
                  channelResponse.extraPlans?.let { extraPlans = it }
                  channelResponse.upgradablePlans?.let { upgradablePlans = it }
              }
      }
  }

  /**
   * The refresh time is written as soon as this is called, before the delete and insert run. The
   * delete must finish before the insert so old and new rows never mix.
   */
  private fun List<MasterEntity>.saveChannels(): Completable {
      keyValuePairStorage.updateCacheTime("last_channel_list_update_time")
      val deleteCompletable = channelDao.deleteChannels()
      return deleteCompletable.andThen(channelDao.insertChannels(this))
  }

  /**
   * Walks the cached list from getChannelsFromCache, not the database, so it only sees channels
   * saved by getChannelList.
   */
  override fun getChannelZapping(
      userPlans: List<String>,
      channelName: String,
      direction: Int
  ): Single<StandardChannel> {
      return getChannelsFromCache()
          .map { channels ->
              val userChannels = keyValuePairStorage.user()?.channels ?: ArrayList()
              val currentChannel = channels.find { it.channel.name == channelName }
              // If channelName is not in the list, indexOfFirst gives -1 and stepping starts from
              // there: forward reaches the first channel, backward the last.
              var currentPosition = channels.indexOfFirst { it.channel.name == currentChannel?.channel?.name }
              var channelFound = false
              var steps = 0

              // Step through the list (wrapping around) until a channel the user may zap to is reached
              while (!channelFound && steps++ < channels.size) {
                  // Moves one place with wrap-around: with 5 channels, backward from 0 goes to 4
                  // and forward from 4 goes to 0. After one full round with no channel passing both
                  // checks below, the loop ends and the zapping fails.
                  currentPosition = if (direction < 0) {
                      if (currentPosition <= 0) channels.size - 1 else currentPosition - 1
                  } else {
                      if (currentPosition == channels.size - 1) 0 else currentPosition + 1
                  }
                  val tempChannel = channels[currentPosition].channel
                  // A channel passes if it allows zapping for one of the user's plans and is not
                  // marked hidden in the stored user's channel list.
                  var enableZapping = tempChannel.isEnableZapping(userPlans)

                  if (enableZapping) {
                      val channelsListFiltered = userChannels.filter { it.channelName == tempChannel.name }
                      // Only the first stored entry with this name decides whether the channel is
                      // hidden.
                      if (channelsListFiltered.isNotEmpty() && channelsListFiltered[0].hidden) {
                          enableZapping = false
                      }
                  }

                  if (enableZapping) {
                      channelFound = true
                  }
              }
              // Thrown inside map, so the Single fails with this error. An empty cache also ends
              // here, because the loop never runs.
              if (!channelFound) throw NoSuchElementException("No channel to zap to from $channelName")

              channels[currentPosition].channel
          }
  }

  override fun getChannel(id: String): Single<Channel> {
      // Anonymous users pass a channel name as the id, so the lookup switches to the name column.
      return if (isUserAnonymous()) {
          channelDao.getChannelByChannelName(id).transform()
      } else {
          channelDao.getChannelByChannelId(id).transform()
      }
  }

  override fun getChannelById(id: String): Single<Channel> {
      return channelDao.getChannelByChannelId(id).transform()
  }

  override fun getChannelByName(name: String): Single<Channel> {
      return channelDao.getChannelByChannelName(name).transform()
  }

  override fun updateChannels(user: User, force: Boolean) = maybeUpdateChannels(user, force)

  override fun delete() = channelDao.deleteChannels()

  override fun getMinimalChannelInfoById(id: String) = channelDao.getMinimalChannelInfoById(id)

  override fun getChannelByTitle(title: String): Single<Channel> {
      // The title is lowercased and wrapped in % so the DAO pattern matches it anywhere inside a
      // title.
      return channelDao.findChannelByTitle("%${title.lowercase(Locale.getDefault())}%").transform()
  }

  /**
   * Categories are loaded first so each row can be mapped with them. Each row's own dial and
   * hidden flag are kept.
   */
  private fun getChannelListFromDb(user: User): Single<List<ChannelListItem>> {
      return mediaInfoRepository.getCategories().flatMap { categoryList ->
          getChannelsFromDb(user).map { list ->
              list.map { item ->
                  ChannelListItem(
                      item.dial,
                      ChannelEntityMapper.transform(item, categoryList),
                      item.hidden
                  )
              }
          }
      }
  }

  /**
   * Items from the user's saved list that are not hidden keep their saved dial and come first, in
   * saved order. Every other channel follows, numbered from the count of kept items plus one. For
   * example, with three kept items, the rest get 4, 5 and so on. Their hidden flag is taken from
   * the stored user.
   */
  private fun buildUserChannelList(
      user: User,
      userChannelList: List<UserChannelListItemEntity>
  ): Single<List<ChannelListItem>> {
      return getChannelsOnce(user).map { channels ->
          val hiddenUserService = userChannelList.filter { !it.hidden }

          // Channels the user hid, and channels missing from the saved list, both end up here and
          // are renumbered.
          val notMappedToPosition = channels.filter {
              !hiddenUserService.any { item -> item.channelName == it.name }
          }

          // Saved entries naming a channel that no longer exists are dropped.
          val mappedToPosition = hiddenUserService
              .filter { item -> channels.any { it.name == item.channelName } }
              .mapNotNull { item ->
                  val channel = channels.firstOrNull { it.name == item.channelName }

                  if (channel != null && !item.hidden) {
                      ChannelListItem(item.dial, channel)
                  } else null
              }

          val userChannels = keyValuePairStorage.user()?.channels ?: ArrayList()

          val enabledChannels = notMappedToPosition.mapIndexed { index, channel ->
              ChannelListItem(
                  mappedToPosition.size + 1 + index,
                  channel,
                  userChannels.any { it.channelName == channel.name && it.hidden }
              )
          }

          mappedToPosition + enabledChannels
      }
  }

  /**
   * Filters run in a fixed order and the survivors are sorted by dial ascending. The result is
   * wrapped in a Single so it can be chained into the refresh.
   */
  private fun applyChannelFilters(
      channels: List<GetChannelsResponseEntity>,
      user: User
  ): Single<List<GetChannelsResponseEntity>> {
      val filteredChannels = channels
          .filterByAnonymous(user.isAnonymous())
          .filterByPlan(user.isCarrierFreemiumFilter(), user.plan.id)
          .filterByZipCode(user.postcode)
          .filterChannelService()
          .filterHiddenChannel()
          .filterByParentalControl(user.isFilterAdultChannels())

      return Single.just(filteredChannels.sortedBy { it.dial })
  }

  private fun List<GetChannelsResponseEntity>.filterByParentalControl(
      filterAdultChannels: Boolean
  ) = if (filterAdultChannels) {
      print(this.filter { it.master.parentalControl }.gsonToString())
      this.filterNot { it.master.parentalControl }
  } else {
      this
  }

  /**
   * Anonymous users lose every channel whose master reports a provincial scope.
   */
  private fun List<GetChannelsResponseEntity>.filterByAnonymous(isAnonymous: Boolean) =
      if (isAnonymous) {
          this.filterNot { it.master.hasScopeProvincial() }
      } else {
          this
      }

  /**
   * With the freemium flag, a channel is dropped only when its plan list exists and lacks the
   * user's plan, its upgradable list exists and is empty, and it has no extra plans. A null plan
   * list or a null upgradable list keeps it. Without the flag, only channels whose plan list
   * contains the user's plan are kept.
   */
  private fun List<GetChannelsResponseEntity>.filterByPlan(
      isCarrierFreemiumFilter: Boolean,
      userPlanId: String
  ) = if (isCarrierFreemiumFilter) {
      // Drop only channels outside the user's plan that offer neither upgradable nor extra plans
      this.filterNot { channelResponse ->
          val inPlans = channelResponse.plans?.contains(userPlanId)
          inPlans == false
                  && channelResponse.upgradablePlans?.isEmpty() == true
                  && channelResponse.extraPlans.isNullOrEmpty()
      }
  } else {
      this.filter { channelResponse ->
          channelResponse.plans?.contains(userPlanId) == true
      }
  }

  /**
   * The wildcard postcode keeps every channel, and a channel with no province prefixes is kept for
   * everyone. Otherwise a prefix must match, so postcode 28001 matches prefix 28. Null prefixes
   * are ignored.
   */
  private fun List<GetChannelsResponseEntity>.filterByZipCode(zipCode: String) = this.filter { channelResponse ->
      val wildcardZipCode = zipCode == WILDCARD_POSTCODE
      wildcardZipCode ||
              channelResponse.master.postalProvincia.isEmpty() ||
              channelResponse.master.postalProvincia.filterNotNull().any { zipCode.startsWith(it) }
  }

  /**
   * Keeps only channels whose service list contains the Multipantalla value.
   */
  private fun List<GetChannelsResponseEntity>.filterChannelService() = this.filter {
      it.master.services.contains(ChannelService.Multipantalla.value)
  }

  private fun List<GetChannelsResponseEntity>.filterHiddenChannel() = this.filter {
      !it.master.hidden
  }

  /**
   * Each mapping fetches the categories again, so a category failure fails the channel lookup too.
   */
  private fun Single<MasterEntity>.transform(): Single<Channel> {
      return this.flatMap { channel ->
          mediaInfoRepository.getCategories().map { categoryList ->
              ChannelEntityMapper.transform(channel, categoryList)
          }
      }
  }

  private fun Single<List<MasterEntity>>.transformList(): Single<List<Channel>> {
      return this.flatMap { list ->
          mediaInfoRepository.getCategories().map { categories ->
              ChannelEntityMapper.transformList(list, categories)
          }
      }
  }

  /**
   * Any DAO error is logged and replaced by an empty list, so callers cannot tell a failure from
   * no channels.
   */
  override fun getIdChannelList() = channelDao.getIdChannelList()
      .doOnError {
          logger.log(LOG_TAG, "error fetching id channel list: ${it.message}")
      }
      .onErrorReturnItem(emptyList())

  /**
   * A forced call refreshes even when the cache is fresh, and passes the force flag on to the CDN
   * fetch.
   */
  private fun maybeUpdateChannels(user: User, force: Boolean = false) =
      if (isCacheExpired() || force) {
          getChannelsByCarrierId(user, force)
      } else {
          Completable.complete()
      }

  /**
   * The check uses the timestamp that saveChannels writes, so a refresh that fails never marks the
   * cache as fresh.
   */
  private fun isCacheExpired(): Boolean = keyValuePairStorage.hasExpired(
      "last_channel_list_update_time",
      cacheTime
  )

  /**
   * Reads the list getChannelList saved and returns the first entry with a matching channel id, or
   * null when the key is missing, the list is empty or nothing matches.
   */
  override fun getChannelCacheById(channelId: String): Channel? {
      val userChannels = if (keyValuePairStorage.contains("channel_list_key")) {
            keyValuePairStorage.getString("channel_list_key")?.let {
                val type = object : TypeToken<ArrayList<ChannelListItemEntity>>() {}.type
                Gson().fromJson<ArrayList<ChannelListItemEntity>>(it, type)
            } ?: ArrayList()
        } else ArrayList()

      val found = userChannels.takeIf { it.isNotEmpty() }?.filter { it.channel.id == channelId }

      return found?.takeIf { it.isNotEmpty() }?.get(0)?.channel
  }

  override fun getChannelsFromCache(): Single<ArrayList<ChannelListItemEntity>> {
      // The storage read and parsing run only on subscription. A missing key or a null string
      // gives an empty list, while malformed JSON makes Gson throw, which fails the Single.
      return Single.fromCallable {
          if (keyValuePairStorage.contains("channel_list_key")) {
              val gson = Gson()
              val type = object : TypeToken<ArrayList<ChannelListItemEntity>>() {}.type
              keyValuePairStorage.getString("channel_list_key")?.let {
                  gson.fromJson<ArrayList<ChannelListItemEntity>>(it, type)
              } ?: ArrayList()
          } else {
              ArrayList()
          }
      }
  }

  /**
   * Hidden items are removed before platform channels are added after them. If fetching platform
   * channels fails, the error is logged and the original list is returned, hidden items included
   * and with no platform channels.
   */
  private fun Single<List<ChannelListItem>>.addPlatformChannels(): Single<List<ChannelListItem>> {
      return this.flatMap { publicList ->
          platformChannelsDataSource.fetchPlatformChannels()
              .map { platformChannels ->
                  val filteredPublicList = publicList.filter { !it.hidden }

                  // Platform channels are numbered right after the last visible dial
                  val step = (filteredPublicList.lastOrNull()?.dial ?: 0) + 1

                  val finalPlatformChannels = platformChannels.mapIndexed { idx, item ->
                      ChannelListItem(
                          step + idx,
                          item.copy(dial = step + idx)
                      )
                  }

                  filteredPublicList + finalPlatformChannels
              }
              .doOnError {
                  logger.log(
                      "ChannelRepositoryImpl",
                      "error getting Platform Channels: ${it.message}",
                      Logger.Level.ERROR
                  )
                  logger.logException(it)
              }
              .onErrorReturnItem(publicList)
      }
  }

  companion object {
      const val TAG = "ChannelRepositoryImpl"
      /**
       * Ten minutes: 10 × 60 × 1000 = 600,000 ms.
       */
      const val CACHE_EXPIRE_TIME_MS = 10 * 60 * 1000L
      /**
       * A user with this postcode passes the postcode filter for every channel.
       */
      const val WILDCARD_POSTCODE = "99999"
  }
}
