/*
 * Maps each Option to an Android drawable and a string resource for drawing menu entries, through
 * two extension properties backed by private lookup tables. The @file:JvmName keeps the Java
 * facade class named OptionKt, so Java callers reach the getters as OptionKt.getDrawable and
 * OptionKt.getStringResId.
 */
@file:JvmName("OptionKt")

package com.pelvavex.mobileapp.modules.common.controller.option

import com.pelvavex.mobileapp.R

/**
 * Returns null for any Option missing from the table; PlayCpg has no drawable, so callers must
 * handle a null icon.
 */
val Option.drawable: Int?
    get() = optionToDrawableMap[this]

/**
 * The string table covers all Option values, but the type stays nullable, so a constant added to
 * Option without an entry yields null.
 */
val Option.stringResId: Int?
    get() = optionToStringResIdMap[this]

/**
 * Several options share an icon: WatchNow and Play use the same play drawable, the three cancel
 * options share one, and OrderChannels reuses the TV guide icon.
 */
private val optionToDrawableMap: Map<Option, Int> = mapOf(
    Pair(Option.WatchNow, R.drawable.ic_playoption),
    Pair(Option.Play, R.drawable.ic_playoption),
    Pair(Option.Restart, R.drawable.ic_catchup),
    Pair(Option.Record, R.drawable.ic_record),
    Pair(Option.CancelRecording, R.drawable.ic_cancel_recording),
    Pair(Option.CancelEpisode, R.drawable.ic_cancel_recording),
    Pair(Option.CancelSeason, R.drawable.ic_cancel_recording),
    Pair(Option.DeleteRecording, R.drawable.ic_delete_recording),
    Pair(Option.SeeDetail, R.drawable.ic_see_detail),
    Pair(Option.Language, R.drawable.ic_languages),
    Pair(Option.Filter, R.drawable.ic_filter),
    Pair(Option.LastSevenDays, R.drawable.ic_u7d),
    Pair(Option.TVGuide, R.drawable.ic_tv_guide),
    Pair(Option.TVGuideList, R.drawable.ic_tv_guide_list),
    Pair(Option.WatchLater, R.drawable.ic_watch_later),
    Pair(Option.StopWatching, R.drawable.ic_stop_watching),
    Pair(Option.OpenDial, R.drawable.ic_dial),
    Pair(Option.OrderChannels, R.drawable.ic_tv_guide)
)

private val optionToStringResIdMap: Map<Option, Int> = mapOf(
    Pair(Option.WatchNow, R.string.btn_watch_now),
    Pair(Option.Play, R.string.btn_play),
    Pair(Option.PlayCpg, R.string.tvup_button_start),
    Pair(Option.Restart, R.string.btn_restart),
    Pair(Option.Record, R.string.btn_rec1),
    Pair(Option.CancelRecording, R.string.btn_cancel_recording),
    Pair(Option.CancelEpisode, R.string.cancel_episode),
    Pair(Option.CancelSeason, R.string.cancel_season),
    Pair(Option.DeleteRecording, R.string.btn_delete_recording),
    Pair(Option.SeeDetail, R.string.bt_ver_ficha),
    Pair(Option.Language, R.string.bt_idioma),
    Pair(Option.Filter, R.string.bt_filtrar),
    Pair(Option.LastSevenDays, R.string.btn_u7d),
    Pair(Option.TVGuide, R.string.nav_home),
    Pair(Option.TVGuideList, R.string.btn_tv_list_guide),
    Pair(Option.WatchLater, R.string.btn_watch_later),
    Pair(Option.StopWatching, R.string.btn_stop_watching),
    Pair(Option.OpenDial, R.string.btn_open_dial),
    Pair(Option.OrderChannels, R.string.btn_order_channels)
)
