/*
 * Pairs an OkHttp response with the time value recorded for it.
 */
package com.npaw.balancer.loaders

import okhttp3.Response

open class CdnResponse(val response: Response, val time: Long)
