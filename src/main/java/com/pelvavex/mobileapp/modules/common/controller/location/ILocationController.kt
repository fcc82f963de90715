/*
 * Decides whether a menu Option may be offered at an OptionsMenuLocation, using only the kind of
 * location and never the event or the user. isActionAvailableInLocation routes each option to one
 * private rule, several options share a rule, and each rule is a type check on the location. The
 * class holds no state and takes no dependencies, so one instance can serve any caller.
 */
package com.pelvavex.mobileapp.modules.common.controller.location

import com.pelvavex.mobileapp.modules.common.controller.option.Option
import com.pelvavex.mobileapp.modules.common.options.OptionsMenuLocation
import javax.inject.Inject

class ILocationController @Inject constructor() : LocationController {

    override fun isActionAvailableInLocation(option: Option, location: OptionsMenuLocation): Boolean =
        when (option) {
            Option.WatchNow -> isWatchNowAvailable(location)
            Option.Play -> isPlayAvailable(location)
            Option.PlayCpg -> isPlayCpgAvailable(location)
            Option.Restart -> isRestartAvailable(location)
            // All five recording actions share one rule. For example, CancelSeason at
            // LastSevenDays gives false.
            Option.Record, Option.CancelRecording, Option.DeleteRecording,
            Option.CancelEpisode, Option.CancelSeason -> isRecordAvailable(location)
            Option.SeeDetail -> isSeeDetailLAvailable(location)
            Option.Language -> isLanguageAvailable(location)
            // This controller never offers these options at any location.
            Option.Filter, Option.TVGuide, Option.TVGuideList -> false
            Option.OpenDial -> isOpenDialAvailable(location)
            Option.WatchLater, Option.StopWatching -> isWatchLaterAvailable(location)
            Option.LastSevenDays -> isLastSevenDaysAvailable(location)
            Option.OrderChannels -> isOrderChannelsAvailable(location)
        }

    private fun isWatchNowAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.Detail -> true
            else -> false
        }

    private fun isPlayAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.Pilot -> false
            else -> true
        }

    private fun isPlayCpgAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.Pilot -> false
            else -> true
        }

    private fun isRecordAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.MoviesU7D,
            is OptionsMenuLocation.LastSevenDays,
            is OptionsMenuLocation.ShowsU7D,
            is OptionsMenuLocation.TVShowsU7D -> false
            else -> true
        }

    private fun isRestartAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.MoviesU7D,
            is OptionsMenuLocation.ShowsU7D,
            is OptionsMenuLocation.LastSevenDays,
            is OptionsMenuLocation.TVShowsU7D -> false
            else -> true
        }

    /**
     * Opposite of isWatchNowAvailable: Detail shows Watch Now but hides See Detail, and every
     * other location does the reverse.
     */
    private fun isSeeDetailLAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.Detail -> false
            else -> true
        }

    /**
     * A smart cast lets the Pilot branch read multiAudio, so Language appears only in a Pilot menu
     * whose multiAudio is true.
     */
    private fun isLanguageAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.Pilot -> location.multiAudio
            else -> false
        }

    private fun isOpenDialAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.Pilot -> true
            else -> false
        }

    private fun isOrderChannelsAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.Dial -> true
            else -> false
        }

    /**
     * Hides the Last Seven Days option when the menu is already at the LastSevenDays location.
     */
    private fun isLastSevenDaysAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.LastSevenDays -> false
            else -> true
        }

    /**
     * Also used for StopWatching, so both are hidden only in Pilot.
     */
    private fun isWatchLaterAvailable(location: OptionsMenuLocation): Boolean =
        when (location) {
            is OptionsMenuLocation.Pilot -> false
            else -> true
        }
}
