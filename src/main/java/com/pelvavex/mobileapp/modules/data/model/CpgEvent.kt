/*
 * Models an event that plays by handing off to another app, built on BaseEvent with no start or
 * finish time, no live state and no stream URL. Playback goes through the companion's
 * handlePlayCpg, which first tries the event's deeplink as an ACTION_VIEW intent. If that does not
 * start, it launches the app by package name, taking the application's packageName or else
 * appName.
 */
package com.pelvavex.mobileapp.modules.data.model

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.fragment.app.Fragment

import java.util.Date

/**
 * Most parameters go straight to BaseEvent; appName and application stay here because they pick
 * the package to open or launch.
 */
class CpgEvent(

    eventId: String,
    id: String,
    programId: String?,
    kind: String?,
    actorsList: List<String>?,
    directorsList: List<String>?,
    sourceId: String,
    season: Int,
    episode: Int,
    episodeTitle: String?,
    originalTitle: String?,
    originalEpisodeTitle: String?,
    language: String?,
    quality: String?,
    countryList: List<String>?,
    length: Int,
    pictures: Pictures?,
    seasonId: String?,
    serieId: String?,
    synopsisShort: String?,
    synopsisEpisode: String?,
    synopsisLong: String?,
    tags: List<String>?,
    title: String,
    producersList: List<String>?,
    writersList: List<String>?,
    year: Int,
    mediaGenre: MediaGenre?,
    mediaCategory: MediaCategory?,
    score: Double,
    mType: Int,
    val appName: String,
    val application: App?,
    deeplink: String?

) : BaseEvent(
     eventId,
     id,
     programId,
     kind,
     null,
     null,
     null,
     actorsList,
     directorsList,
     sourceId,
     season,
     episode,
     episodeTitle,
     originalTitle,
     originalEpisodeTitle,
     language,
     quality,
     countryList,
     length,
     pictures,
     seasonId,
     serieId,
     synopsisShort,
     synopsisEpisode,
     synopsisLong,
     tags,
     title,
     producersList,
     writersList,
     year,
     mediaGenre,
     mediaCategory,
     null,
     score,
     false,
     mType,
     false,
     deeplink
) {
    override val mediaKind = TvEvent.Kind.CpgEvent

    /**
     * The event id is the eventId constructor value.
     */
    override val tvEventId: String
        get() = eventId

    /**
     * Times start as null and stay mutable, like the bookmarks below.
     */
    override var startTime: Date? = null
    override var finishTime: Date? = null

    override val isLive = false

    override var endBookmark: Long? = null
    override var startBookmark: Long? = null

    /**
     * There is never a stream, so playback always means opening another app.
     */
    override val streamUrl: String?
        get() = null

    companion object {

        private const val YOUTUBE = "com.google.android.youtube.tv"

        /**
         * Packages in this set skip the resolveActivity check, so their deeplink starts whichever
         * activity handles it.
         */
        private val lauchActivitySet = setOf(
            YOUTUBE
        )

        fun handlePlayCpg(event: CpgEvent, fragment: Fragment) {
            if (!openDeepLink(event, fragment)) {
                // A detached fragment has no context, so nothing is launched.
                val context = fragment.context ?: return
                App.Companion.launchAppByPackageNameTv(context, event.application?.packageName ?: event.appName)
            }
        }

        fun openDeepLink(cpgEvent: CpgEvent, fragment: Fragment): Boolean {
            // Without a deeplink this returns false, and handlePlayCpg launches the app instead.
            val deeplink = cpgEvent.deeplink ?: return false
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(deeplink)
                // CLEAR_TASK with NEW_TASK starts the target in a fresh task, replacing any task
                // it already had.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            val packageManager: PackageManager = fragment.activity?.packageManager ?: return false

            var packageName = cpgEvent.application?.packageName ?: cpgEvent.appName

            // For example, YOUTUBE always opens the deeplink; another package opens it only if the
            // intent resolves to that same package, else false.
            if ((packageName in lauchActivitySet) || (intent.resolveActivity(packageManager)?.packageName == packageName)) {
                fragment.requireActivity().startActivity(intent)
                return true
            }

            return false
        }
    }
}
