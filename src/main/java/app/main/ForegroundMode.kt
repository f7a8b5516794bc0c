/*
 * Two constants, FOREGROUND and BACKGROUND, with no extra data.
 */
package app.main

enum class ForegroundMode {
    FOREGROUND,

    BACKGROUND,
}
