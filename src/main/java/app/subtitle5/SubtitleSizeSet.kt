/*
 * Holds subtitle text sizes in pixels, top and bottom margins, and stroke widths, which default to
 * 0.
 */
package app.subtitle5

data class SubtitleSizeSet(
    val mainTextSizePx: Float,
    val subTextSizePx: Float,
    val topMargin: Float,
    val bottomMargin: Float,
    val strokeWidth: Float = 0f,
    val strokeWidthSmall: Float = 0f
)
