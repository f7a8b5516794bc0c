/*
 * Log levels ranked by order; NONE's Int.MAX_VALUE places it above every other level.
 */
package app.callback

enum class LogLevel(internal val order: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(Int.MAX_VALUE)
}
