/*
 * Pairs two float ratios, filmed and encoded, as one value.
 */
package app.player2

data class AspectRatio(val filmed: Float, val encoded: Float)
