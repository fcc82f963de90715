/*
 * Declares the callbacks a screen implements so presenters can report progress, errors, login
 * results, playback, recordings, configuration and channel data back to it. It holds no state and
 * sets no call order, so each method is one outcome for the implementing screen to react to.
 */
package com.pelvavex.mobileapp.view.activity

import com.pelvavex.mobileapp.modules.presentation.model.ChannelModel
import com.pelvavex.mobileapp.modules.presentation.model.ConfigModel
import com.pelvavex.mobileapp.modules.presentation.model.MediaUserInfoModel
import com.pelvavex.mobileapp.modules.presentation.model.PlayModel
import com.pelvavex.mobileapp.modules.presentation.model.RecordingModel
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel
import com.pelvavex.mobileapp.modules.presentation.model.UserModel

/**
 * Base interface for all View interfaces for its next inheritors
 */
interface BaseActivityView {

    /**
     * showProgress in the base screen
     */
    fun showProgress()

    /**
     * hide progress
     */
    fun hideProgress()

    /**
     * navigate back player when finished vod
     */
    fun backPlayerWhenFinishedVod()

    /**
     * show message
     */
    fun showMediaError(message: String)

    fun showMediaData(showModel: ShowModel)

    /**
     * Overloaded with the next method: this one takes the message text, and the other takes an Int
     * message id for the implementer to resolve.
     */
    fun onLoginError(message:String)

    fun onLoginError(messageStringId:Int)

    fun showError(msg: String)

    fun showNetError()

    fun couldPlay(play: PlayModel)

    fun notFound()

    fun showDeleteRecordResult(recordingModel: RecordingModel)

    fun showRecordResult(recordingModel: RecordingModel)

    fun showErrorRecord(message: String)

    /**
     * The watch-later state arrives as an Int rather than a Boolean, and its values are not
     * interpreted at this level.
     */
    fun showWatchLaterResult(isWatchLater: Int)

    /**
     * configs is nullable, so implementers must handle a missing configuration.
     */
    fun setConfigs(configs: ConfigModel?)

    fun showUserOptions(userModel: UserModel)

    fun hasUser(name: String)

    fun showMediaUserInfo(mediaUserInfoModel: MediaUserInfoModel)

    /**
     * showChannels and showPrograms both receive mutable lists of ChannelModel.
     */
    fun showChannels(it: MutableList<ChannelModel>)

    fun showPrograms(it: MutableList<ChannelModel>)

    fun checkLoginDone()
}
