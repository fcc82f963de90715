/*
 * Immutable description of one error screen: the message, the error kind and optional primary and
 * secondary button labels, all Serializable so the whole config fits in a Bundle.
 */
package com.pelvavex.mobileapp.view.fragment.error

import java.io.Serializable

data class ErrorViewConfig (
    val message: String,
    val errorType: ErrorType,
    val primaryAction: Action.Primary? = null,
    val secondaryAction: Action.Secondary? = null
) : Serializable {

    sealed class ErrorType : Serializable {
        object Network : ErrorType()
        object Fatal : ErrorType()
    }

    sealed class Action(open val text: String) : Serializable {
        data class Primary(override val text: String) : Action(text)
        data class Secondary(override val text: String) : Action(text)
    }

}
