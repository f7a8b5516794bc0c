/*
 * Enumerates two audiences, each paired with a fixed path string.
 */
package app.rating5

enum class AudienceType(val typePath: String) {
    ALL("all"),
    FRIEND("friends"),
}
