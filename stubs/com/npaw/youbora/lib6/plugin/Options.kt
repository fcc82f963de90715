// Stand-in for Youbora's Options (Youbora analytics library, which can't be had here): the
// settings the stand-in Plugin is given.
package com.npaw.youbora.lib6.plugin

class Options {
    var accountCode: String? = null
    var deviceCode: String? = null
    var username: String? = null
    var userType: String? = null
    var userAnonymousId: String? = null
    var appReleaseVersion: String? = null
    var contentIsLive: Boolean? = null
    var contentPlaybackType: String? = null
    var contentEpisodeTitle: String? = null
    var contentSeason: String? = null
    var program: String? = null
    var contentTvShow: String? = null
    var contentContractedResolution: String? = null
    var contentTitle: String? = null
    var contentId: String? = null
    var contentLanguage: String? = null
    var contentGenre: String? = null
    var contentDuration: Double? = null
    var contentResource: String? = null
    var contentPackage: String? = null
    var contentCustomDimension1: String? = null
    var contentCustomDimension2: String? = null
    var contentCustomDimension3: String? = null
}
