/*
 * A show record that Realm stores locally and Gson reads from and writes to JSON, with each field
 * matched to the key named in its SerializedName annotation. The init block gives every new
 * instance a random UUID key and the sentinel -1 for score and updatedDetail, so values later read
 * from JSON or Realm replace these defaults. Lists marked Ignore live only on the in-memory
 * object, while the LinkingObjects fields are filled by Realm from other entities whose show or
 * shows field points here.
 */
package com.pelvavex.mobileapp.modules.legacydata.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.io.Serializable
import java.util.Date
import java.util.UUID

/**
 * Realm needs an open class with a no-argument constructor so it can build managed proxy
 * subclasses.
 */
@RealmClass
open class ShowEntity() : RealmObject(), Serializable {

    /**
     * Because init puts a random UUID here, an instance built with no id in its JSON still gets a
     * unique key; Required keeps the column non-null.
     */
    @PrimaryKey
    @Required
    @Expose @SerializedName("id") var id: String

    @Expose @SerializedName("url") open var url: String? = null
    /**
     * Holds plain strings; stays null when the JSON has no actors key, so callers must check
     * before reading.
     */
    @Expose @SerializedName("actors") open var actors: RealmList<String>? = null
    @Expose @SerializedName("ageCode") open var ageCode: String? = null
    @Expose @SerializedName("category") open var category: ShowCategoryEntity? = null
    @Expose @SerializedName("country") open var country: RealmList<String>? = null
    @Expose @SerializedName("directors") open var directors: RealmList<String>? = null
    @Expose @SerializedName("episode") open var episode: Int = 0
    @Expose @SerializedName("gender") open var gender: ShowGenderEntity? = null
    @Expose @SerializedName("kind") open var kind: String? = null
    @Expose @SerializedName("language") open var language: String? = null
    @Expose @SerializedName("length") open var length: Int = 0
    @Expose @SerializedName("moviePictures") open var moviePictures: ShowPicturesEntity? = null
    @Expose @SerializedName("productors") open var productors: RealmList<String>? = null
    @Expose @SerializedName("season") open var season: Int = 0
    /**
     * Links to another stored ShowEntity; serieId keeps the related id as a plain string beside
     * this link.
     */
    @Expose @SerializedName("serie") open var serie: ShowEntity? = null
    @Expose @SerializedName("serieId") open var serieId: String? = null
    @Expose @SerializedName("subGenre") open var subGenre: Int = 0
    @Expose @SerializedName("synopsis") open var synopsis: String? = null
    @Expose @SerializedName("synopsisLong") open var synopsisLong: String? = null
    @Expose @SerializedName("title") open var title: String? = null
    @Expose @SerializedName("titleOriginal") open var titleOriginal: String? = null
    @Expose @SerializedName("type") open var type: Int = 0
    @Expose @SerializedName("writers") open var writers: RealmList<String>? = null
    @Expose @SerializedName("year") open var year: Int = 0
    @Expose @SerializedName("recording") open var recording: RecordingEntity? = null
    @Expose @SerializedName("urlRecording") open var urlRecording: String? = null
    @Expose @SerializedName("recordType") open var recordType: String? = null
    @Expose @SerializedName("synopsisEpisode") open var synopsisEpisode: String? = null
    @Expose @SerializedName("episodeTitle") open var episodeTitle: String? = null
    @Expose @SerializedName("features") open var features: String? = null
    @Expose @SerializedName("episodeTitleOriginal") open var episodeTitleOriginal: String? = null
    /**
     * Not open and given no initializer here, so the init block must set it; -1 marks a show with
     * no score yet.
     */
    @Expose @SerializedName("score") var score: Float

    @Expose @SerializedName("beginTime") open var beginTime: Date? = null
    @Expose @SerializedName("endTime") open var endTime: Date? = null
    @Expose @SerializedName("catchup") open var catchup: Boolean = false
    @Expose @SerializedName("createdPlayback") open var createdPlayback: Date? = null
    @Expose @SerializedName("channel") open var channel: ChannelEntity? = null
    @Expose @SerializedName("seasonId") open var seasonId: String? = null
    @Expose @SerializedName("eventId") open var eventId: String? = null
    @Expose @SerializedName("seguirViendo") open var seguirViendo: Int = 0
    @Expose @SerializedName("seguirViendoSeconds") open var seguirViendoSeconds: Int = 0

    /**
     * Has no Expose annotation, so Gson leaves it out when set to handle exposed fields only; init
     * sets it to -1.
     */
    var updatedDetail: Long

    /**
     * Ignore keeps this list out of Realm, so it is lost when the show is read back from the
     * database.
     */
    @Ignore
    open var similarShows: List<ShowEntity>? = null

    @Ignore
    open var chapterShows: List<ShowEntity>? = null

    /**
     * Realm fills this read-only back-link with the SimilarsEntity objects whose shows list holds
     * this show, and only for managed objects.
     */
    @LinkingObjects("shows")
    val similarsEntity: RealmResults<SimilarsEntity>? = null

    /**
     * Each of these back-links gathers the entities of one type whose show field points at this
     * object.
     */
    @LinkingObjects("show")
    val missedShowEntity: RealmResults<MissedShowEntity>? = null

    @LinkingObjects("show")
    val nowShowEntity: RealmResults<NowShowEntity>? = null

    @LinkingObjects("show")
    val recordShowEntity: RealmResults<RecordShowEntity>? = null

    @LinkingObjects("show")
    val searchShowEntity: RealmResults<SearchShowEntity>? = null

    @LinkingObjects("show")
    val sliderShowEntity: RealmResults<SliderShowEntity>? = null

    @LinkingObjects("show")
    val startShowEntity: RealmResults<StartShowEntity>? = null

    @LinkingObjects("show")
    val watchLaterShowEntity: RealmResults<WatchLaterShowEntity>? = null

    /**
     * These defaults are set first; Gson or Realm then overwrites any field for which it has a
     * value.
     */
    init {
        id = UUID.randomUUID().toString()
        score = -1f
        updatedDetail = -1
    }

}
