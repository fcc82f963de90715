/*
 * Applies the base trickmode engine to on-demand content, with both directions available.
 */
package com.pelvavex.mobileapp.modules.common.playback.control.trickmodes

import com.google.android.exoplayer2.Player
import com.pelvavex.mobileapp.domain.core.rx.RxScheduler
import com.pelvavex.mobileapp.modules.common.playback.PlaybackManagerAction
import io.reactivex.rxjava3.subjects.PublishSubject

class VodTrickmodes(
    player: Player,
    scheduler: RxScheduler,
    private val subject: PublishSubject<PlaybackManagerAction>
) : BaseTrickmodes(player, scheduler, subject) {

    override val isFastForwardAvailable: Boolean
        get() = true

    override val isRewindAvailable: Boolean
        get() = true

    /**
     * OnVodEnds is emitted only after the base handler has reset speed and released the player.
     */
    override fun onRightOverflow() {
        super.onRightOverflow()
        subject.onNext(PlaybackManagerAction.PlaybackEvent.OnVodEnds)
    }
}
