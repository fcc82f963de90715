package com.pelvavex.mobileapp.modules.data.utils

object RecordingKeys {
    /**
     * -1 marks an error and 0 an unknown status; only 1 and 2 are known recording states.
     */
    object Status {
        const val ERROR = -1
        const val UNKNOWN = 0
        const val PROGRAMMED = 1
        const val RECORDED = 2
    }
}
