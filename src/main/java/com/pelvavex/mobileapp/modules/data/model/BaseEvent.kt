/*
 * Abstract event model that keeps raw program, episode and people data and derives display-ready
 * values from it. Getters turn nullable inputs into non-null strings. Missing pictures give an
 * empty poster or landscape, people lists are joined with ", ", and the synopsis falls back from
 * episode to long to short text. Live and VOD status are recomputed on every read from kind,
 * catchup, mType and the current clock, so the same object can report different values over time.
 */
package com.pelvavex.mobileapp.modules.data.model

import java.util.Date

abstract class BaseEvent(
    val eventId: String,
    override val id: String,
    val programId: String?,
    open val kind: String?,
    override val ageCode: String?,
    val beginTime: Date?,
    val endTime: Date?,
    private val actorsList: List<String>?,
    private val directorsList: List<String>?,
    override val sourceId: String,
    override val season: Int,
    override val episode: Int,
    override val episodeTitle: String?,
    val originalTitle: String?,
    val originalEpisodeTitle: String?,
    val language: String?,
    val quality: String?,
    val countryList: List<String>?,
    override val length: Int,
    val pictures: Pictures?,
    override val seasonId: String?,
    override val serieId: String?,
    private val synopsisShort: String?,
    val synopsisEpisode: String?,
    val synopsisLong: String?,
    val tags: List<String>?,
    override val title: String,
    private val producersList: List<String>?,
    private val writersList: List<String>?,
    val year: Int,
    val mediaGenre: MediaGenre?,
    val mediaCategory: MediaCategory?,
    val mediaChannel: Channel?,
    val score: Double,
    val catchup: Boolean?,
    val mType: Int,
    override val allowRecord: Boolean?,
    val deeplink: String? = null,
    ) : SerieEvent {


    /**
     * Every instance reports a future EPG event, whatever its beginTime and endTime are.
     */
    override val type: TvEvent.Type
        get() = TvEvent.Type.EPGEvent(TvEvent.Type.EPGEvent.Lifetime.Future)
    /**
     * Only an mType of exactly 1 marks a parent. Any other value, including 0, does not.
     */
    override val isParent: Boolean
        get() = mType == 1
    override val poster: String
        get() {
            return pictures?.poster ?: ""
        }
    override val landscape: String
        get() {
            return pictures?.photo ?: ""
        }
    /**
     * A "MediaProduction" kind counts as live with no time check. Otherwise both times must be set
     * and now must lie strictly between them. With begin 10:00 and end 11:00, the result is true
     * at 10:30 but false at exactly 10:00 or 11:00.
     */
    override val isLive: Boolean
        get() {
            return if (kind == "MediaProduction") {
                true
            } else {
                if (beginTime != null && endTime != null) {
                    val currentTimestamp = Date()
                    currentTimestamp.after(beginTime) && currentTimestamp.before(endTime)
                } else {
                    false
                }
            }
        }

    /**
     * Picks the first non-empty text among episode, long and short synopsis, skipping empty
     * strings as well as nulls. For example, an episode synopsis of "" and a long synopsis of "X"
     * give "X".
     */
    val synopsisText: String
        get() = when {
            !this.synopsisEpisode.isNullOrEmpty() -> {
                this.synopsisEpisode
            }
            !this.synopsisLong.isNullOrEmpty() -> {
                this.synopsisLong
            }
            !this.synopsisShort.isNullOrEmpty() -> {
                this.synopsisShort
            }
            else -> {
                ""
            }
        }
    /**
     * A null catchup is treated like true, so only an explicit false excludes the event. Parent
     * rows are never VOD.
     */
    val isVod: Boolean
        get() = (!isParent
                && (this.mediaKind == TvEvent.Kind.MediaProduction)
                && (catchup == true || catchup == null))

    val category: String
        get() = this.mediaCategory?.title ?: ""

    val genre: String
        get() = this.mediaGenre?.title ?: ""

    /**
     * Only the first country is shown. A null or empty list gives "".
     */
    val country: String
        get() = countryList?.firstOrNull() ?: ""

    /**
     * For example, ["A", "B"] becomes "A, B", and a null list gives "".
     */
    val directors: String
        get() = directorsList?.joinToString(", ") ?: ""

    val actors: String
        get() = actorsList?.joinToString(", ") ?: ""

    val producers: String
        get() = producersList?.joinToString(", ") ?: ""

    val writers: String
        get() = writersList?.joinToString(", ") ?: ""
}
