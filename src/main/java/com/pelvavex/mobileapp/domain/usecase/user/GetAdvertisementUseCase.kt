/*
 * Fetches the VAST tag item for the requested ad type from the user repository.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import com.pelvavex.mobileapp.modules.data.model.VastTagItem
import com.pelvavex.mobileapp.modules.data.model.VastTagType
import com.pelvavex.mobileapp.modules.data.repository.UserRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetAdvertisementUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    operator fun invoke(type: VastTagType): Single<VastTagItem> {
        // The identity map leaves each item unchanged, so the result matches the repository's
        // Single.
        return userRepository.getVastTagItem(type).map { it }
    }
}
