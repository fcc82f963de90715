/*
 * Refreshes today's stored EPG events. It reads the carrier id, fetches events from the CDN for
 * the range and step given by getFetchEventRequestDataWithAddDayParam, and keeps only
 * EpgEventEntity items. It then deletes stored events between the start and end of the current day
 * and inserts the new list, chained as one Completable so the delete finishes before the insert
 * starts.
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

import javax.inject.Inject

class FetchTodaysEpgUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val cdnSync: CdnSync,
    private val eventsDao: EventsDao
) {
    companion object {
        const val TAG = "FetchNextWeekEventsUseCase"
    }

    operator fun invoke(): Completable {
        return userRepository
            .getCarrierId()
            .flatMapCompletable { carrierId ->
                val cal = Calendar.getInstance()
                // The triple is destructured by position, so the helper must return from, to and
                // step in that order.
                val (from, to, step) = getFetchEventRequestDataWithAddDayParam()
                // The day bounds for the delete come from cal, created when the carrier id
                // arrives, not when the fetch returns.
                cdnSync.fetchEvents(carrierId, from, to, step)
                    .flatMapCompletableIfNotCached({ events ->
                        val list = events.filterIsInstance<EpgEventEntity>()
                        // Replace today's cached events with the fetched ones
                        eventsDao.clearEventsBetweenLimits(cal.startOfDayTs, cal.endOfDayTs)
                            .andThen(eventsDao.insertList(list))
                    })
            }
    }
}
