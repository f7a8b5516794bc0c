/*
 * Defines the library's log levels, each with a numeric order, and converts them to and from
 * app.callback.LogLevel. NONE uses Integer.MAX_VALUE so it ranks above every other level.
 * Converting outward loses detail: DEV and INTERNAL both become VERBOSE, so a round trip turns
 * them into VERBOSE.
 */
package logging2

enum class LogLevel(private val order: Int) {
    INTERNAL(0),
    DEV(1),
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(Integer.MAX_VALUE);

    internal fun getOrder(): Int = order

    fun toExternalLevel(): app.callback.LogLevel {
        return when (this) {
            VERBOSE -> app.callback.LogLevel.VERBOSE
            DEBUG -> app.callback.LogLevel.DEBUG
            INFO -> app.callback.LogLevel.INFO
            WARN -> app.callback.LogLevel.WARN
            ERROR -> app.callback.LogLevel.ERROR
            DEV -> app.callback.LogLevel.VERBOSE
            INTERNAL -> app.callback.LogLevel.VERBOSE
            NONE -> app.callback.LogLevel.NONE
        }
    }

    companion object {
        /**
         * Each of the six external levels maps to its same-named level, so this never returns DEV
         * or INTERNAL.
         */
        fun fromExternalLevel(externalLevel: app.callback.LogLevel): LogLevel {
            return when (externalLevel) {
                app.callback.LogLevel.VERBOSE -> VERBOSE
                app.callback.LogLevel.DEBUG -> DEBUG
                app.callback.LogLevel.INFO -> INFO
                app.callback.LogLevel.WARN -> WARN
                app.callback.LogLevel.ERROR -> ERROR
                app.callback.LogLevel.NONE -> NONE
            }
        }
    }
}
