/*
 * Builds a StreamingModel from either a StreamingDto or a Stream, passing the HLS, DASH, free and
 * subtitle values by position in that order.
 */
package com.pelvavex.mobileapp.modules.presentation.model.mapper

import com.pelvavex.mobileapp.domain.dto.StreamingDto
import com.pelvavex.mobileapp.modules.data.model.Stream
import com.pelvavex.mobileapp.modules.presentation.model.StreamingModel

import javax.inject.Inject

class StreamingModelDataMapper @Inject constructor() {

    fun transform(streamingDto: StreamingDto): StreamingModel {

        return StreamingModel(
            streamingDto.hls,
            streamingDto.dash,
            streamingDto.free,
            streamingDto.subs
        )
    }

    /**
     * This overload takes its free and subtitle values from freemiunStream and subtitlesStream, so
     * the argument order must still match the DTO overload.
     */
    fun transform(stream: Stream): StreamingModel {

        return StreamingModel(
            stream.hls,
            stream.dash,
            stream.freemiunStream,
            stream.subtitlesStream
        )
    }
}
