/*
 * Holds one mutable base image URL in an app-wide singleton and reports it as a sealed value:
 * Placeholder until updateBaseImageUrlConfig is first called, then TVUpBaseUrl wrapping the latest
 * URL.
 */
package com.pelvavex.mobileapp.modules.common.view.image

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BaseUrlProvider @Inject constructor() {

    companion object {
        const val TAG = "BaseUrlProvider"
    }

    private var baseUrl: String? = null

    fun updateBaseImageUrlConfig(url: String) {
        baseUrl = url
    }

    fun getBaseUrl(): BaseUrl =
        baseUrl?.let {
            BaseUrl.TVUpBaseUrl(it)
        } ?: BaseUrl.Placeholder

    sealed class BaseUrl {
        object Placeholder : BaseUrl()
        data class TVUpBaseUrl(val url: String) : BaseUrl()
    }
}
