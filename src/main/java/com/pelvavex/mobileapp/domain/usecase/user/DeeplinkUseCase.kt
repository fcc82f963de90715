/*
 * Turns an incoming Android Intent into a deep-link String by handing it to a FirebaseDynamicLinks
 * handler built from the injected repository.
 */
package com.pelvavex.mobileapp.domain.usecase.user

import android.content.Intent
import com.pelvavex.mobileapp.modules.common.utils.DeeplinkManagerRepository
import com.pelvavex.mobileapp.modules.common.utils.deeplink.FirebaseDynamicLinks
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class DeeplinkUseCase @Inject constructor(val deeplinkManagerRepository: DeeplinkManagerRepository) {

    /**
     * A new handler is created on every invoke, and none is cached between calls.
     */
    private fun getDeepLinkManager(): FirebaseDynamicLinks {
        return FirebaseDynamicLinks(deeplinkManagerRepository)
    }

    operator fun invoke(intent: Intent): Single<String> = getDeepLinkManager().handleDeepLink(intent)

}
