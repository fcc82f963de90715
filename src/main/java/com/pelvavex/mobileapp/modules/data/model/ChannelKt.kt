/*
 * Adds a FakeEvent builder for channels; Java callers reach it through ChannelKt.
 */
@file:JvmName("ChannelKt")

package com.pelvavex.mobileapp.modules.data.model

fun Channel.buildFakeEvent(): FakeEvent =
    FakeEvent(this)
