/*
 * Implements NowTimeProvider; each read of now builds a fresh Calendar set to the current time.
 */
package com.pelvavex.mobileapp.modules.common.time

import com.pelvavex.mobileapp.domain.core.rx.NowTimeProvider

import java.util.Calendar

import javax.inject.Inject

class RealNowTimeProvider @Inject constructor() : NowTimeProvider {
    override val now: Calendar get() = Calendar.getInstance()
}
