/*
 * Base ViewModel that publishes loading state and errors as one-shot events wrapped in LiveData.
 * Callers push changes through makeLoadingVisible and showError, while observers see only the
 * read-only LiveData and subclasses get the mutable versions.
 */
package com.pelvavex.mobileapp.modules.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelvavex.mobileapp.modules.common.viewmodel.livedata.SingleShotEvent
import com.pelvavex.mobileapp.modules.data.error.Logger
import com.pelvavex.mobileapp.modules.data.network.exception.ForbiddenAccountStateException

abstract class CommonViewModel(private val logger: Logger) : ViewModel() {

    private val LOG_TAG = CommonViewModel::class.java.simpleName

    /**
     * True only once a loading event holding false has been emitted; before any event the value is
     * null, so this stays false.
     */
    val isContentLoaded: Boolean
        get() = loadingLiveData.value?.peekContent() == false

    protected val mutableLoadingLiveData = MutableLiveData<SingleShotEvent<Boolean>>()
    val loadingLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = mutableLoadingLiveData

    protected val mutableThrowableLiveData = MutableLiveData<SingleShotEvent<Throwable>>()
    val throwableLiveData: LiveData<SingleShotEvent<Throwable>>
        get() = mutableThrowableLiveData

    fun makeLoadingVisible(visible: Boolean) {
        // Assigning value must happen on the main thread, as LiveData requires.
        mutableLoadingLiveData.value = SingleShotEvent(visible)
    }

    fun showError(throwable: Throwable) {
        // Every throwable is logged first, including the one that is then not shown.
        logger.logException(throwable)
        if (throwable is ForbiddenAccountStateException) {
            // Handled at the app level, so no error message is emitted here.
            logger.log(LOG_TAG, "ForbiddenAccountStateException · skipping error message display, it will be handled at the app level")
            return
        }
        mutableThrowableLiveData.value = SingleShotEvent(throwable)
    }
}
