/*
 * Contract for subscribing to and unsubscribing from the user's push topics.
 */
package com.pelvavex.mobileapp.modules.common.utils

interface TopicManagerRepository {
    fun subscribeTopics()
    fun unsubscribeTopics()
}
