/*
 * Stores one incoming deeplink in key-value storage and later turns it into navigation.
 * saveDeeplink writes the action and data string and sets a handled flag, so later deeplinks are
 * ignored until clearDeeplink deletes all three keys. shouldCheckDeeplink and getDeeplink read the
 * stored values back as an action and a parsed Uri. handleDeeplink first clears the stored keys.
 * For an ACTION_VIEW intent it then picks a branch by the Uri path, looks up an event or a channel
 * through a use case on the IO scheduler, maps it to a ShowModel, and reports either a navigation
 * or an error to the DeeplinkInterface callback. Every lookup subscription is added to one shared
 * CompositeDisposable.
 */
package com.pelvavex.mobileapp.modules.common.utils

import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.util.Log
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.domain.usecase.channel.GetChannelByCodeUseCase
import com.pelvavex.mobileapp.domain.usecase.media.GetEventByEventId
import com.pelvavex.mobileapp.domain.usecase.media.GetEventById
import com.pelvavex.mobileapp.modules.common.rx.applyIOScheduler
import com.pelvavex.mobileapp.modules.data.model.FakeEvent
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.mapper.ShowModelDataMapper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keys in KeyValuePairStorage; saveDeeplink writes all three together and clearDeeplink deletes
 * all three together.
 */
private const val PREF_KEY_DEEPLINK_ACTION = "PREF_KEY_DEEPLINK_ACTION"
private const val PREF_KEY_DEEPLINK_DATA = "PREF_KEY_DEEPLINK_DATA"
private const val PREF_KEY_DEEPLINK_HANDLED = "PREF_KEY_DEEPLINK_HANDLED"

@Singleton
class DeeplinkManager @Inject constructor(
    private val keyValuePairStorage: KeyValuePairStorage,
    private val rxScheduler: RxScheduler,
    private val getEventByEventId: GetEventByEventId,
    private val getEventById: GetEventById,
    private val getChannelByCodeUseCase: GetChannelByCodeUseCase
) : DeeplinkManagerRepository {
    private val LOG_TAG = "DeeplinkManager"
    /**
     * Collects each subscription started by the three private lookup methods.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Maps a Uri path to a branch of handleDeeplink by exact, case-sensitive comparison of the
     * whole path, so "/vod/" or "/VOD" give UNKNOWN.
     */
    private enum class DeepLinkPath(val path: String) {
        VOD("/vod"),
        DETAIL("/ficha"),
        CHANNEL("/channel"),
        PLAYER("/player"),
        UNKNOWN("");

        companion object {
            fun getByPath(code: String): DeepLinkPath {
                // Returns the first entry whose path equals code; UNKNOWN has an empty path, so an
                // empty code (a Uri with no path) lands on UNKNOWN, the same as any unmatched
                // path.
                return values().firstOrNull { it.path == code } ?: UNKNOWN
            }
        }
    }

    /**
     * Implemented by the caller of handleDeeplink; one handleDeeplink call starts at most one
     * lookup, and these methods are called only from that lookup's subscription, never when a
     * parameter is missing or the path is unknown.
     */
    interface DeeplinkInterface {
        fun navigateToDetailsWithShowSelected(show: ShowModel)
        fun navigateToPlayerWithShowSelected(show: ShowModel)
        fun onDeeplinkError(key: String?, error: String)
    }

    /**
     * A missing flag counts as not handled, so the first saveDeeplink call on empty storage is
     * stored.
     */
    private fun isDeepLinkHandled() = if (keyValuePairStorage.contains(PREF_KEY_DEEPLINK_HANDLED)) {
        keyValuePairStorage.getBoolean(
            PREF_KEY_DEEPLINK_HANDLED
        )
    } else {
        false
    }

    override fun saveDeeplink(
        action: String,
        data: String
    ) {
        // Only the first deeplink is kept until it is handled: clearDeeplink removes the flag set
        // below, so a later deeplink is saved again.
        if (!isDeepLinkHandled()) {
            keyValuePairStorage.putString(PREF_KEY_DEEPLINK_ACTION, action)
            keyValuePairStorage.putString(PREF_KEY_DEEPLINK_DATA, data)
            keyValuePairStorage.putBoolean(PREF_KEY_DEEPLINK_HANDLED, true)
        }
    }

    /**
     * Returns null when either key is absent or holds null; the two catches also turn a
     * NullPointerException or IllegalArgumentException thrown while reading or parsing into null.
     */
    override fun getDeeplink(): Pair<String, Uri>? {
        return try {
            val action = keyValuePairStorage.getString(PREF_KEY_DEEPLINK_ACTION)
            val data = keyValuePairStorage.getString(PREF_KEY_DEEPLINK_DATA)
            if (action != null && data != null) {
                Pair(action, Uri.parse(data))
            } else {
                null
            }
        } catch (exception: NullPointerException) {
            Log.d(LOG_TAG, "Error getting deeplink: ${exception.message}")
            null
        } catch (exception: IllegalArgumentException) {
            Log.d(LOG_TAG, "Error getting deeplink: ${exception.message}")
            null
        }
    }

    /**
     * Needs both keys to exist and hold non-null strings, the same condition under which
     * getDeeplink builds a pair, but without parsing the Uri.
     */
    override fun shouldCheckDeeplink(): Boolean {
        return if (keyValuePairStorage.contains(PREF_KEY_DEEPLINK_ACTION)
            && keyValuePairStorage.contains(PREF_KEY_DEEPLINK_DATA)
        ) {
            keyValuePairStorage.getString(PREF_KEY_DEEPLINK_ACTION) != null && keyValuePairStorage.getString(
                PREF_KEY_DEEPLINK_DATA
            ) != null
        } else {
            false
        }
    }

    /**
     * The handled flag goes too, so saveDeeplink stores the next deeplink.
     */
    override fun clearDeeplink() {
        keyValuePairStorage.delete(PREF_KEY_DEEPLINK_ACTION)
        keyValuePairStorage.delete(PREF_KEY_DEEPLINK_DATA)
        keyValuePairStorage.delete(PREF_KEY_DEEPLINK_HANDLED)
    }

    /**
     * Looks up an event by eventId and maps it to a ShowModel with no channel; on error it logs
     * the message, if there is one, and passes null, which handleDeeplink turns into
     * onDeeplinkError.
     */
    private fun getEventDetailsByEventId(
        eventId: String,
        callback: (ShowModel?) -> Unit
    ) {
        val disposable = getEventByEventId(eventId)
            .applyIOScheduler(rxScheduler)
            .subscribe({ event ->
                callback(
                    ShowModelDataMapper().transformTVEvent(
                        channel = null,
                        event,
                        null
                    )
                )
            }, { error ->
                error.message?.let { Log.e(LOG_TAG, it) }
                callback(null)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as getEventDetailsByEventId, but through the GetEventById use case; handleDeeplink
     * uses it for the fallbacks to the id query parameter.
     */
    private fun getEventDetailsById(
        eventId: String,
        callback: (ShowModel?) -> Unit
    ) {
        val disposable = getEventById(eventId)
            .applyIOScheduler(rxScheduler)
            .subscribe({ event ->
                callback(
                    ShowModelDataMapper().transformTVEvent(
                        channel = null,
                        event,
                        null
                    )
                )
            }, { error ->
                error.message?.let { Log.e(LOG_TAG, it) }
                callback(null)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Resolves a channel code to a ShowModel that carries the channel; CHANNEL and PLAYER
     * deeplinks both use it, and an error passes null just as the event lookups do.
     */
    private fun getShowOfChannelByChannelCode(
        channelCode: String,
        callback: (ShowModel?) -> Unit
    ) {
        // A channel comes with no event, so a FakeEvent built from the channel takes its place.
        val disposable = getChannelByCodeUseCase(channelCode)
            .applyIOScheduler(rxScheduler)
            .subscribe({ channel ->
                callback(
                    ShowModelDataMapper().transformTVEvent(
                        channel = channel,
                        tvEvent = FakeEvent(channel)
                    )
                )
            }, { error ->
                error.message?.let { Log.e(LOG_TAG, it) }
                callback(null)
            })
        compositeDisposable.add(disposable)
    }

    override fun handleDeeplink(
        action: String,
        data: Uri,
        callback: DeeplinkInterface
    ) {
        // Cleared before anything else, so the stored deeplink is consumed even when the action is
        // not ACTION_VIEW, the path is unknown or a lookup later fails, and a later getDeeplink
        // returns null.
        clearDeeplink()

        // Only ACTION_VIEW intents are routed; any other action returns without a log line or a
        // callback.
        if (Intent.ACTION_VIEW == action) {
            val path = data.path ?: ""

            when (DeepLinkPath.getByPath(path)) {
                // Opens the player on the event named by eventId; a missing or empty eventId only
                // logs, and no callback is called.
                DeepLinkPath.VOD -> {
                    val eventId = data.getQueryParameter("eventId")
                    if (!eventId.isNullOrEmpty()) {
                        getEventDetailsByEventId(eventId) { show ->
                            if (show == null) {
                                callback.onDeeplinkError(
                                    eventId,
                                    "There is no event with eventId with $eventId"
                                )
                            } else {
                                // VOD goes to the player, whereas DETAIL does the same eventId
                                // lookup and goes to the details screen.
                                callback.navigateToPlayerWithShowSelected(show)
                            }
                        }
                    } else {
                        Log.d(LOG_TAG, "Path is correct {$path} but there is no query param with eventid: $data")
                    }
                }
                // eventId is tried first, and id only when eventId is missing or empty; for
                // example, "/ficha?id=7" skips the eventId lookup and calls
                // getEventDetailsById("7").
                DeepLinkPath.DETAIL -> {
                    val eventId = data.getQueryParameter("eventId")
                    if (!eventId.isNullOrEmpty()) {
                        getEventDetailsByEventId(eventId) { show ->
                            if (show == null) {
                                callback.onDeeplinkError(
                                    eventId,
                                    "There is no event with eventId with $eventId"
                                )
                            } else {
                                callback.navigateToDetailsWithShowSelected(show)
                            }
                        }
                    } else {
                        Log.d(LOG_TAG, "Path is correct {$path} but there is no query param with eventid: $data")

                        // Without an eventId, fall back to the "id" query parameter
                        val id = data.getQueryParameter("id")
                        if (!id.isNullOrEmpty()) {
                            getEventDetailsById(id) { show ->
                                if (show == null) {
                                    callback.onDeeplinkError(
                                        id,
                                        "There is no event with id with $id"
                                    )
                                } else {
                                    callback.navigateToDetailsWithShowSelected(show)
                                }
                            }
                        } else {
                            Log.d(LOG_TAG, "Path is correct {$path} but there is no query param with iid: $data")
                        }

                    }
                }
                // The code comes from the channelCode query parameter, and the player opens on
                // that channel's show.
                DeepLinkPath.CHANNEL -> {
                    val channelCode = data.getQueryParameter("channelCode")
                    if (!channelCode.isNullOrEmpty()) {
                        getShowOfChannelByChannelCode(channelCode) { show ->
                            if (show == null) {
                                callback.onDeeplinkError(
                                    channelCode,
                                    "There is no channel  with $channelCode"
                                )
                            } else {
                                callback.navigateToPlayerWithShowSelected(show)
                            }
                        }
                    } else {
                        Log.d(LOG_TAG, "Path is correct {$path} but there is no query param with channelCode: $data")
                    }
                }
                // Like CHANNEL, but the code comes from the "channel" parameter; when that is
                // missing or empty, id is looked up as an event, and the result still goes to the
                // player.
                DeepLinkPath.PLAYER -> {
                    val channelCode = data.getQueryParameter("channel")
                    if (!channelCode.isNullOrEmpty()) {
                        getShowOfChannelByChannelCode(channelCode) { show ->
                            if (show == null) {
                                callback.onDeeplinkError(
                                    channelCode,
                                    "There is no channel  with $channelCode"
                                )
                            } else {
                                callback.navigateToPlayerWithShowSelected(show)
                            }
                        }
                    } else {
                        Log.d(LOG_TAG, "Path is correct {$path} but there is no query param with channelCode: $data")

                        // Without a channel, fall back to the "id" query parameter
                        val showId = data.getQueryParameter("id")
                        if (!showId.isNullOrEmpty()) {
                            getEventDetailsById(showId) { show ->
                                if (show == null) {
                                    callback.onDeeplinkError(
                                        channelCode,
                                        "There is no channel  with $channelCode"
                                    )
                                } else {
                                    callback.navigateToPlayerWithShowSelected(show)
                                }
                            }
                        } else {
                            Log.d(LOG_TAG, "Path is correct {$path} but there is no query param with vod id: $data")
                        }
                    }
                }
                // An unmatched path only logs; no callback is called, and the deeplink has already
                // been cleared.
                DeepLinkPath.UNKNOWN -> {
                    Log.d(LOG_TAG, "Path is not correct: $data")
                }
            }
        }
    }
}
