/*
 * Directions a D-pad key maps to; NONE covers every other key.
 */
package app.time

enum class FocusDirection {
    NONE,
    LEFT,
    RIGHT,
    UP,
    DOWN
}
