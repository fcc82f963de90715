/*
 * Keeps a list of recording entries as JSON in key-value storage and classifies an event as an
 * episode recording, a series recording or neither. getRecordingType reads the stored list on
 * every call. It may also set recordingIdSelected to the entry it matched, or clear it.
 * generateRecordingType saves the classification in recordingType, so the two public fields
 * describe the last lookup. Adding or deleting an entry rewrites the whole list, and both do
 * nothing when no list has been saved yet.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelvavex.mobileapp.modules.data.entity.user.RecordingEntity
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.data.gsonToString
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaManager @Inject constructor(private val keyValuePairStorage: KeyValuePairStorage) {
    val LOG_TAG = "MediaManager"

    var recordingType: RecordingItemType = RecordingItemType.NONE
    var recordingIdSelected: RecordingEntity? = null

    /**
     * Empty string when no entry is selected.
     */
    fun getRecordingId(): String = recordingIdSelected?.id ?: ""

    /**
     * Null when nothing is stored under the key, because Gson returns null for null input.
     */
    private fun getRecordingIds(): ArrayList<RecordingEntity>? {
        val listType = object : TypeToken<ArrayList<RecordingEntity>>() {}.type
        return GsonBuilder().create().fromJson(keyValuePairStorage.getString("recording_ids_key"), listType)
    }

    fun generateRecordingType(eventId: String?, seasonID: String?) {
        recordingType = getRecordingType(eventId, seasonID)
    }

    // Recording type 0 is a single episode, type 1 is a whole series
    fun getRecordingType(_eventId: String?, seasonID: String?): RecordingItemType {
        // With no stored list, the result is NONE and recordingIdSelected is left as it was.
        val recordingIds = getRecordingIds() ?: return RecordingItemType.NONE

        _eventId?.let { eventId ->
            if (recordingIds.isNotEmpty()) {
                // Episode entries (type 0) and series entries (type 1) for this event are
                // collected separately, and only the first of each list is used below.
                val recordingIdEpisode = recordingIds.filter {
                    it.eventId == eventId && (it.type == 0)
                }
                val recordingIdTvSeriesPending = recordingIds.filter {
                    it.eventId == eventId && (it.type == 1)
                }
                return when {
                    // Only episode entries match. A pending episode whose season has a pending
                    // series entry is reported as SEASON with that series entry selected;
                    // otherwise the episode itself is PENDINGEPISODE or EPISODE.
                    recordingIdEpisode.isNotEmpty() && recordingIdTvSeriesPending.isEmpty() -> {
                        val hasASeasonRecording = hasRecordingASeasonRecording(recordingIdEpisode[0])
                        when {
                            hasASeasonRecording != null -> {
                                recordingIdSelected = hasASeasonRecording
                                RecordingItemType.SEASON
                            }
                            recordingIdEpisode[0].recordingIsPending() -> {
                                recordingIdSelected = recordingIdEpisode[0]
                                RecordingItemType.PENDINGEPISODE
                            }
                            else -> {
                                recordingIdSelected = recordingIdEpisode[0]
                                RecordingItemType.EPISODE
                            }
                        }
                    }
                    // Any series entry for the event wins, with or without an episode entry.
                    recordingIdEpisode.isEmpty() && recordingIdTvSeriesPending.isNotEmpty() -> {
                        recordingIdSelected = recordingIdTvSeriesPending[0]
                        RecordingItemType.SEASON
                    }
                    recordingIdEpisode.isNotEmpty() && recordingIdTvSeriesPending.isNotEmpty() -> {
                        recordingIdSelected = recordingIdTvSeriesPending[0]
                        RecordingItemType.SEASON
                    }
                    (seasonID != "") -> {
                        val recordingIdTvSeries = recordingIds.filter {
                            it.seasonId == seasonID && it.type == 1
                        }

                        // Example: event E has no entries and seasonID is S. A stored type-1 entry
                        // with seasonId S gives PENDINGSEASON with that entry selected.
                        if (recordingIdEpisode.isEmpty() && recordingIdTvSeriesPending.isEmpty() && recordingIdTvSeries.isNotEmpty()) {
                            recordingIdSelected = recordingIdTvSeries[0]
                            RecordingItemType.PENDINGSEASON
                        } else {
                            recordingIdSelected = null
                            RecordingItemType.NONE
                        }
                    }
                    else -> {
                        recordingIdSelected = null
                        RecordingItemType.NONE
                    }
                }

            }
            // Reached only when the stored list is empty: the selection is cleared and NONE
            // follows.
            recordingIdSelected = null
        }

        // A null eventId also ends here, and recordingIdSelected is left unchanged.
        return RecordingItemType.NONE
    }

    /**
     * Returns the first type-1 entry with the same seasonId, but only when both the episode and
     * that entry are pending. If the first match is not pending, the result is null even when a
     * later match is pending.
     */
    private fun hasRecordingASeasonRecording(recording: RecordingEntity): RecordingEntity? {
        val recordingIds = getRecordingIds() ?: return null
        if (recording.recordingIsPending() && recording.seasonId != null && recording.seasonId != "" && recordingIds.isNotEmpty()) {
            val result = recordingIds.filter {
                it.seasonId == recording.seasonId && it.type == 1
            }
            if (result.isEmpty()) return null
            if (result[0].recordingIsPending()) return result[0]
        }
        return null
    }

    /**
     * True when at least one stored entry has this eventId; a null eventId or no stored list gives
     * false.
     */
    fun belongToRecordingIds(eventId: String?): Boolean {
        eventId?.let { _eventId ->
            val recordingId = getRecordingIds()?.filter { it.eventId == _eventId }
            recordingId?.let {
                if (it.isEmpty()) {
                    Log.d(LOG_TAG, "recordingId -> No recordingId with this eventId $_eventId")
                    return false
                } else {
                    Log.d(LOG_TAG, "recordingId -> ${it[0]}")
                    return true
                }
            } ?: run {
                return false
            }
        } ?: run {
            return false
        }
    }

    fun saveRecordingIds(recordingIds: List<RecordingEntity>) {
        // Overwrites the whole list under the same key that getRecordingIds reads.
        keyValuePairStorage.putString("recording_ids_key", recordingIds.gsonToString())
    }

    fun addRecordingId(recordingEntity: RecordingEntity) {
        // When no list has been saved yet, getRecordingIds is null and the new entry is not
        // stored, so saveRecordingIds must run first to create the list.
        getRecordingIds()?.apply {
            add(recordingEntity)
            saveRecordingIds(this)
        }
    }

    fun deleteRecordingId(recordingId: String) {
        getRecordingIds()?.apply {
            // Removes every entry with a matching id, not just the first one; an unknown id
            // rewrites the list unchanged.
            val modifiedRecordingIdsList = filter { it.id != recordingId }
            saveRecordingIds(modifiedRecordingIdsList)
        }
    }

}
