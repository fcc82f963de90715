/*
 * Passes a plan request to UserRepository.addPlan, turning the optional Functionality into the
 * string value that the repository call takes.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.repository.UserRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class AddPlanUseCase @Inject constructor(private val userRepository: UserRepository) {

    /**
     * Each constant holds its string value. None holds null, and so does a null functionality
     * argument, so addPlan receives null in both cases.
     */
    enum class Functionality(val value: String?){
        Record("record"),
        StartOver("startOver"),
        Chromecast("chromecast"),
        ChannelOrdering("channelOrdering"),
        Geoblocking("geoblocking"),
        DiskAllocation("diskAllocation"),
        None(null)
    }

    operator fun invoke(
        planId: String? = null,
        channelCode: String? = null,
        functionality: Functionality? = null
    ): Completable {
        return userRepository.addPlan(planId, channelCode, functionality?.value)
    }
}
