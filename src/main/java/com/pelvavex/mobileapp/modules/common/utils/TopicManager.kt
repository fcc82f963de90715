/*
 * Keeps push-topic subscriptions for the current user's province and city in step with a stored
 * flag. subscribeTopics and unsubscribeTopics each start with a combined check of the int stored
 * under PREF_KEY_TOPIC_USER_IN_MODE and UserDataManager's own check. For each non-null place, they
 * then build a prefixed topic name, store or delete it under a per-topic key, and call
 * FirebaseMessaging. Only after that per-topic work is the shared flag written as OK or KO, so a
 * repeated subscribe is skipped while both checks pass.
 */
package com.pelvavex.mobileapp.modules.common.utils

import com.google.android.exoplayer2.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvavex.mobileapp.modules.data.persistance.preferences.KeyValuePairStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopicManager @Inject constructor(
    private val keyValuePairStorage: KeyValuePairStorage,
    private val userDataManager: UserDataManager
) : TopicManagerRepository {

    private val LOG_TAG = "TopicManager"

    /**
     * Fetched once at construction, so the default FirebaseApp must already be initialized when
     * this singleton is injected.
     */
    private val firebaseMessaging: FirebaseMessaging = FirebaseMessaging.getInstance()

    override fun subscribeTopics() {
        // Skips only when both the local flag and UserDataManager's check are true; otherwise each
        // topic is checked on its own below.
        if (isUserAlreadySubscribedToProvinceAndCityTopics()) {
            Log.d(LOG_TAG, "User is already subscribed to province and city topics.")
        } else {
            // subscribe to PROVINCE topic
            val province = userDataManager.getProvinceOfCurrentUser()
            province?.let {
                if (userDataManager.isUserAlreadySubscribedToProvinceTopic()) {
                    Log.d(LOG_TAG, "User is already subscribed to province topic.")
                } else {
                    val provinceTopic = generateTopic("province_", province)
                    manageTopic(SubscribeInMode.OK, "key_topic_province", provinceTopic)
                }
            }

            // subscribe to CITY topic
            val city = userDataManager.getCityOfCurrentUser()
            city?.let {
                if (userDataManager.isUserAlreadySubscribedToCityTopic()) {
                    Log.d(LOG_TAG, "User is already subscribed to province topic.")
                } else {
                    val cityTopic = generateTopic("city_", city)
                    manageTopic(SubscribeInMode.OK, "key_topic_city", cityTopic)
                }
            }

            // save the status - "user is subscribed to province and city topics"
            manageUserTopic(SubscribeInMode.OK)
        }
    }

    /**
     * Plain concatenation with no separator or escaping: prefix "city_" and value "Rome" give
     * "city_Rome".
     */
    private fun generateTopic(path: String, topic: String): String {
        return path + topic
    }

    private fun isUserAlreadySubscribedToProvinceAndCityTopics(): Boolean {
        return isUserSubscribeToTopics() && userDataManager.isUserAlreadySubscribedToProvinceAndCityTopics()
    }

    /**
     * A missing key counts as not subscribed, and any stored id that SubscribeInMode.fromId does
     * not map to OK also gives false.
     */
    private fun isUserSubscribeToTopics(): Boolean {
        return if (keyValuePairStorage.contains("PREF_KEY_TOPIC_USER_IN_MODE")) {
            val status = keyValuePairStorage.getInt("PREF_KEY_TOPIC_USER_IN_MODE", 0)
            SubscribeInMode.fromId(status) == SubscribeInMode.OK
        } else {
            false
        }
    }
    private fun manageUserTopic(mode: SubscribeInMode) {
        when (mode) {
            SubscribeInMode.OK -> subscribeUserToTopics()
            SubscribeInMode.KO -> unsubscribeUserToTopics()
            else -> {
                // do nothing here
            }
        }
    }

    private fun subscribeUserToTopics() {
        keyValuePairStorage.putInt("PREF_KEY_TOPIC_USER_IN_MODE", SubscribeInMode.OK.value)
    }

    private fun unsubscribeUserToTopics() {
        keyValuePairStorage.putInt("PREF_KEY_TOPIC_USER_IN_MODE", SubscribeInMode.KO.value)
    }

    private fun manageTopic(mode: SubscribeInMode, key: String, topic: String) {
        when (mode) {
            SubscribeInMode.OK -> subscribeToTopic(key, topic)
            SubscribeInMode.KO -> unsubscribeToTopic(key, topic)
            else -> {
                // do nothing here
            }
        }
    }

    /**
     * The Task returned by subscribeToTopic is not observed, so the stored topic records the
     * request, not a confirmed subscription.
     */
    private fun subscribeToTopic(key: String, topic: String) {
        keyValuePairStorage.putString(key, topic)
        firebaseMessaging.subscribeToTopic(topic)
    }

    private fun unsubscribeToTopic(key: String, topic: String) {
        keyValuePairStorage.delete(key)
        firebaseMessaging.unsubscribeFromTopic(topic)
    }

    override fun unsubscribeTopics() {
        // Runs only when both checks pass; otherwise nothing is unsubscribed and the flag stays as
        // it is.
        if (isUserAlreadySubscribedToProvinceAndCityTopics()) {
            Log.d(LOG_TAG,"User is subscribed to province and city topics.")

            // unsubscribe from PROVINCE topic
            val province = userDataManager.getProvinceOfCurrentUser()
            province?.let {
                // The topic name is rebuilt from the user's current province, so it names the
                // subscribed topic only if the province has not changed since subscribing.
                if (userDataManager.isUserAlreadySubscribedToProvinceTopic()) {
                    val provinceTopic = generateTopic("province_", province)
                    manageTopic(SubscribeInMode.KO, "key_topic_province", provinceTopic)
                } else {
                    Log.d(LOG_TAG, "User is NOT subscribed to province topic.")
                }
            }

            // unsubscribe from CITY topic
            val city = userDataManager.getCityOfCurrentUser()
            city?.let {
                if (userDataManager.isUserAlreadySubscribedToCityTopic()) {
                    val cityTopic = generateTopic("city_", city)
                    manageTopic(SubscribeInMode.KO, "key_topic_city", cityTopic)
                } else {
                    Log.d(LOG_TAG, "User is NOT subscribed to province topic.")
                }
            }

            // save the status - "user is unsubscribe from province and city topics"
            manageUserTopic(SubscribeInMode.KO)
        } else {
            Log.d(LOG_TAG,"User is NOT subscribed to province and city topics.")
        }
    }
}
