/*
 * Refreshes the local event store for the next six days, one day at a time. For each day offset 1
 * to 6, it computes request bounds and fetches that day's events for the user's carrier through
 * CdnSync. The result goes through flatMapCompletableIfNotCached, which clears the day's stored
 * events and inserts the new ones. Concat runs the per-day Completables in order.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.cdn.CdnSync
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.flatMapCompletableIfNotCached
import com.pelvavex.mobileapp.modules.data.endOfDayTs
import com.pelvavex.mobileapp.modules.data.getFetchEventRequestDataWithAddDayParam
import com.pelvavex.mobileapp.modules.data.startOfDayTs
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao
import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Completable

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class FetchNextWeekEventsUseCase @Inject constructor(private val userRepository: UserRepository,
                                                     private val cdnSync: CdnSync,
                                                     internal val eventsDao: EventsDao) {
  companion object {
    const val TAG = "FetchNextWeekEventsUseCase"
    const val DAYS_TO_FETCH = 6
  }
  operator fun invoke(): Completable {
    return userRepository.getCarrierId().flatMapCompletable { carrierId ->
      (1..DAYS_TO_FETCH).map { nextInt ->
        val cal = Calendar.getInstance()
        cal.time = Date()
        cal.add(Calendar.DATE, nextInt)
        var (start, end, startWithDelta) = getFetchEventRequestDataWithAddDayParam(nextInt)
        // Only items that are EpgEventEntity are inserted; any others in the list are dropped.
        cdnSync.fetchEvents(carrierId, start, end, startWithDelta).flatMapCompletableIfNotCached({ events ->
          eventsDao.clearEventsBetweenLimits(
              cal.startOfDayTs, cal.endOfDayTs
          ).andThen(eventsDao.insertList(events.mapNotNull { it as? EpgEventEntity }))
        })
      }.let { Completable.concat(it) }
    }
  }
}
