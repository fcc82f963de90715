/*
 * Stores recording rows, read by eventId and removed by recordingId, by eventId, or all at once.
 */
package com.pelvavex.mobileapp.modules.data.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface RecordingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecordings(recordings: List<RecordingEntity>): Completable

    /**
     * The Single fails when no recording has this eventId, and it always fails for a null id.
     */
    @Transaction
    @Query("SELECT * FROM RecordingEntity WHERE eventId = :eventId")
    fun getRecording(eventId: String?): Single<RecordingEntity>

    /**
     * Not reactive: this delete and deleteRecording block the calling thread until they finish.
     */
    @Query("DELETE FROM RecordingEntity WHERE recordingId = :recordingId")
    fun deleteRecordingByRecordingId(recordingId: String)

    @Query("DELETE FROM RecordingEntity WHERE eventId = :eventId")
    fun deleteRecording(eventId: String)

    @Transaction
    @Query("DELETE FROM RecordingEntity")
    fun deleteAll(): Completable

    /**
     * Runs synchronously and overwrites any row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRecording(recording: RecordingEntity)
}
