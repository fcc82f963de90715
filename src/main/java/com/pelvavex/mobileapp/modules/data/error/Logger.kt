package com.pelvavex.mobileapp.modules.data.error

/**
 * Implementations decide where entries go; log defaults to Level.DEBUG when no level is passed.
 */
interface Logger {
    /**
     * Logs [message] under [tag] with the given [level].
     */
    fun log(
        tag: String,
        message: String,
        level: Level = Level.DEBUG
    )

    sealed class Key {

        companion object {
            private const val USER_ID = "app:user_id"
        }

        open class StringKey(val name: String, val property: String) : Key()

        // Stores the user id as the property under the fixed name USER_ID.
        class UserId(userId: String) : StringKey(USER_ID, userId)
    }

    /**
     * Stores the given [key].
     */
    fun putKey(key: Key)

    /**
     * Logs the given [throwable].
     */
    fun logException(throwable: Throwable)

    enum class Level {
        DEBUG,
        INFO,
        WARN,
        ERROR
    }
}
