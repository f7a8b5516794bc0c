/*
 * Four fixed fractions from 0 to 1, each exposed as a Float through value.
 */
package app.player.ui

enum class ProgressThreshold(val value: Float) {
    START(0f),
    HALF(0.5f),
    EIGHTY(0.8f),
    END(1f)
}
