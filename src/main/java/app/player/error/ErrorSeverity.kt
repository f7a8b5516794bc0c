/*
 * Levels of player error seriousness; the mapper defaults to Error.
 */
package app.player.error

enum class ErrorSeverity {
    Error, Warning, Info
}
