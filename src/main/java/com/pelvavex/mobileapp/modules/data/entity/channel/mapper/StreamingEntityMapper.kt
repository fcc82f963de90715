/*
 * Converts a StreamingEntity into a Stream, passing hls, dash, free and subs in that order. A null
 * input gives null instead of a Stream.
 */
package com.pelvavex.mobileapp.modules.data.entity.channel.mapper

import com.pelvavex.mobileapp.modules.data.entity.channel.StreamingEntity
import com.pelvavex.mobileapp.modules.data.model.Stream

object StreamingEntityMapper {
    fun transform(item: StreamingEntity?): Stream? {
        if (item == null) {
            return null
        }
        return Stream(item.hls, item.dash, item.free, item.subs)
    }
}
