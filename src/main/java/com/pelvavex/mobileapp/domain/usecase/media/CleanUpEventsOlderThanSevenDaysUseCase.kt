/*
 * Deletes stored events older than a cutoff set one week before the current local time.
 */
package com.pelvavex.mobileapp.domain.usecase.media

import com.pelvavex.mobileapp.modules.data.repository.MediaRepository

import io.reactivex.rxjava3.core.Completable

import java.util.Calendar

import javax.inject.Inject

class CleanUpEventsOlderThanSevenDaysUseCase @Inject constructor(
    private val mediaRepository: MediaRepository) {
  operator fun invoke(): Completable {
    // The cutoff is computed when invoke runs, so a Thursday 14:00 call yields the previous
    // Thursday 14:00.
    val c = Calendar.getInstance()
    c.add(Calendar.DATE, DAYS_TO_ADD)
    val timeToEliminate = c.time
    return mediaRepository.cleanupEvents(timeToEliminate)
  }

  companion object {
    const val DAYS_TO_ADD = -7
  }
}
