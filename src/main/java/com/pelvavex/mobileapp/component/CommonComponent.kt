/*
 * Dagger component that extends ActivityComponent with member-injection methods for three player
 * and recording fragments.
 */
package com.pelvavex.mobileapp.component

import com.pelvavex.mobileapp.di.component.ActivityComponent
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerDialChannelsFragment
import com.pelvavex.mobileapp.view.fragment.player.options.PlayerOptionsFragment
import com.pelvavex.mobileapp.view.fragment.recording.SeriesRecordingActionsFragment

interface CommonComponent : ActivityComponent {

    fun inject(seriesRecordingActionsFragment: SeriesRecordingActionsFragment)

    fun inject(playerOptionsFragment: PlayerOptionsFragment)

    fun inject(playerDialChannelsFragment: PlayerDialChannelsFragment)
}
