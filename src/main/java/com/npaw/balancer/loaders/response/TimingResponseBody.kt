/*
 * Passes an OkHttp body's type, length and close straight through, but wraps its source so every
 * read adds its byte count and duration to bytes and time. The callback gets those totals once, at
 * the declared length or at end of stream.
 */
package com.npaw.balancer.loaders.response

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class TimingResponseBody(
    private val responseBody: ResponseBody,
    private val onDownloadComplete: (bytes: Long, millis: Long) -> Unit,
) : ResponseBody() {

    var bytes = 0L
    var time = 0L

    /**
     * Lazy, so every source() call returns one wrapped source and all reads feed the same
     * counters.
     */
    private val bufferedSource: BufferedSource by lazy {
        responseBody.source()
            .bufferedSourceWithTiming()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        return bufferedSource
    }

    override fun close() {
        responseBody.close()
    }

    private fun Source.bufferedSourceWithTiming(): BufferedSource {
        return object : ForwardingSource(this) {
            private var reported = false

            override fun read(sink: Buffer, byteCount: Long): Long {
                // Perform the actual read.
                val startTime = System.currentTimeMillis()
                val bytesRead = super.read(sink, byteCount)
                // Only time spent inside reads is counted, not the consumer's pauses between
                // reads.
                val duration = System.currentTimeMillis() - startTime

                // Report completion once the whole body or the end-of-stream is reached.
                if (bytesRead != -1L) {
                    bytes += bytesRead
                    time += duration
                    // With a length of 1000, reads of 600 and 400 report before end of stream. An
                    // unknown length (-1) never matches, so the end-of-stream branch reports
                    // instead.
                    if (bytes == responseBody.contentLength() && !reported) {
                        reported = true
                        this@TimingResponseBody.onDownloadComplete.invoke(
                            bytes,
                            time
                        )
                    }
                } else if (!reported) {
                    reported = true
                    this@TimingResponseBody.onDownloadComplete.invoke(bytes, time)
                }
                return bytesRead
            }
        }.buffer()
    }
}
