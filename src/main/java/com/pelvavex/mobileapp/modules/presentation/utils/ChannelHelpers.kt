/*
 * Turns a Single of channels into a Single of a map keyed by channel id. When two channels share
 * an id, the last one wins.
 */
package com.pelvavex.mobileapp.modules.presentation.utils

import com.pelvavex.mobileapp.modules.data.model.Channel
import io.reactivex.rxjava3.core.Single

fun Single<List<Channel>>.toMapById(): Single<Map<String, Channel>> {
    return map { it.associateBy { channel -> channel.id } }
}
