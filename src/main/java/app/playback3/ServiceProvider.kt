/*
 * Enumerates service providers, each paired with the lowercase string kept in code.
 */
package app.playback3

enum class ServiceProvider(val code: String) {
    OFFICIAL("official"),
    WATCHA("watcha"),
}
