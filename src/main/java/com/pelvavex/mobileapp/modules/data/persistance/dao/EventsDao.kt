/*
 * Stores EPG events in MediaEpg and queries them by channel and time. Here "now" defaults to
 * timeInMillis() and is evaluated on each call. Queries look up the current, previous and next
 * event, return pages of future events, and remove old or out-of-window rows.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvavex.mobileapp.modules.common.timeInMillis
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
@Suppress("TooManyFunctions")
abstract class EventsDao {

    /**
     * Uses the default conflict strategy and runs synchronously, so inserting a row with an
     * existing key throws instead of replacing it.
     */
    @Insert
    abstract fun insert(event: EpgEventEntity)

    @Delete
    abstract fun delete(event: EpgEventEntity)

    /**
     * Deletes every event whose endTime is strictly earlier than edge. Edge must use the same time
     * unit as endTime.
     */
    @Query("DELETE FROM MediaEpg WHERE endTime < :edge")
    abstract fun cleanupEventsPastHours(edge: Long): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertList(event: List<EpgEventEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg event: EpgEventEntity): Completable

    /**
     * Returns pages of at most 10 events that have not ended yet, ordered by start. Offset 0 gives
     * events 1 to 10 and offset 10 gives events 11 to 20.
     */
    @Query(
        """SELECT * FROM MediaEpg where channelName = :channelName and endTime > :now
         ORDER BY startTime Asc limit 10 offset :offset"""
    )
    abstract fun getNextEventsPageForChannel(
        channelName: String,
        offset: Int = 0,
        now: Long = timeInMillis()
    ): Single<List<EpgEventEntity>>

    /**
     * Matches the title column against the channel argument, not channelName. Both time bounds are
     * inclusive. With events 10:00–11:00 and 11:00–12:00 and now at 11:00, both match, and ORDER
     * BY startTime LIMIT 1 picks the 10:00 one.
     */
    @Query(
        """SELECT * FROM MediaEpg where title = :channel and 
        startTime <= :now and endTime >= :now ORDER BY startTime LIMIT 1"""
    )
    abstract fun getCurrentEventForChannel(
        channel: String,
        now: Long = timeInMillis()
    ): Single<EpgEventEntity>

    @Query(
        """SELECT * FROM MediaEpg where channelName = :channelName and
         startTime <= :now and endTime >= :now ORDER BY startTime LIMIT 1"""
    )
    abstract fun getCurrentEventForChannelName(
        channelName: String,
        now: Long = timeInMillis()
    ): Single<EpgEventEntity>

    /**
     * Unlike getCurrentEventForChannelName, this returns every event that overlaps now, in start
     * order.
     */
    @Query(
        """SELECT * FROM MediaEpg where channelName = :channelName and
         startTime <= :now and endTime >= :now ORDER BY startTime"""
    )
    abstract fun getCurrentShowForChannel(
        channelName: String,
        now: Long = timeInMillis()
    ): Single<List<EpgEventEntity>>

    @Query("""SELECT * FROM MediaEpg where channelName = :channelName ORDER BY startTime""")
    abstract fun getAllEpgForChannel(channelName: String, now: Long = timeInMillis()):
            Single<List<EpgEventEntity>>

    /**
     * Returns the latest non-catchup event that starts at or before startTime. The event that
     * starts exactly at startTime qualifies itself.
     */
    @Query(
        """SELECT * FROM MediaEpg where startTime <= :startTime and channelName = :channelName
         and isCatchup = 0 ORDER BY startTime DESC LIMIT 1"""
    )
    abstract fun getPreviousEvent(channelName: String, startTime: Long): Single<EpgEventEntity>

    /**
     * Among the non-catchup events that end after endTime, returns the one that starts earliest.
     */
    @Query(
        """SELECT * FROM MediaEpg where endTime > :endTime and channelName = :channelName
         and isCatchup = 0 ORDER BY startTime LIMIT 1"""
    )
    abstract fun getNextEvent(channelName: String, endTime: Long): Single<EpgEventEntity>

    @Query("DELETE FROM MediaEpg")
    abstract fun clearEvents(): Completable

    @Query("DELETE FROM MediaEpg WHERE channelName = '' OR channelName IS NULL")
    abstract fun deleteMediaEpg(): Completable

    /**
     * Deletes only events that lie entirely inside the window and are not locked. An event that
     * crosses either limit stays.
     */
    @Query(
        "DELETE FROM MediaEpg WHERE startTime >= :leftLimit and endTime <= :rightLimit" +
                " AND isLocked = 0"
    )
    abstract fun clearEventsBetweenLimits(leftLimit: Long, rightLimit: Long): Completable

    /**
     * Matches the initTime column, while getEventByEventId matches the id column.
     */
    @Query("SELECT * FROM MediaEpg WHERE initTime = :id")
    @Transaction
    abstract fun getEventById(id: String): Single<EpgEventEntity>

    @Query("SELECT * FROM MediaEpg WHERE id = :eventId")
    @Transaction
    abstract fun getEventByEventId(eventId: String): Single<EpgEventEntity>

    /**
     * Counts only rows with isLocked set, not all events.
     */
    @Query("SELECT COUNT(*) FROM MediaEpg WHERE isLocked = 1")
    abstract fun numEvents(): Single<Int>

    @Query("SELECT * FROM MediaEpg WHERE channelName IN (:channelNameList) AND startTime <= :now AND endTime >= :now")
    abstract fun getNowEventsForChannelList(
        channelNameList: List<String>,
        now: Long = timeInMillis()
    ): Single<List<EpgEventEntity>>

    /**
     * Uses endTime >= now, so the event on air right now is counted along with future ones.
     */
    @Query("SELECT COUNT(*) FROM MediaEpg WHERE channelName = :channelName and endTime >= :now")
    abstract fun getFutureEventsCount(channelName: String, now: Long = timeInMillis()): Single<Int>

}
