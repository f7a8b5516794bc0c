/*
 * Gradient axes for gradientBackground, which treats only Hoizontal as horizontal.
 */
package app.time

enum class Orientation {
    Hoizontal,
    Vertical
}
