package com.pelvavex.mobileapp.domain.core.rx

import java.util.Calendar

/**
 * Provider for current time.
 */
interface NowTimeProvider {
    /**
     * Behind an interface so a fixed time can replace the clock.
     */
    val now: Calendar
}
