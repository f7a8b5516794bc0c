/*
 * View state of a player: aspect ratio, scale factor and scaling flag.
 */
package app.player2

data class PlayerViewState(
    val aspectRatio: AspectRatio,
    val scaleFactor: Float,
    val inScale: Boolean,
) {
    companion object {
        /**
         * Starting value with zero ratios, a neutral 1.0 scale and scaling off.
         */
        val EMPTY = PlayerViewState(
            aspectRatio = AspectRatio(0f, 0f),
            scaleFactor = 1.0f,
            inScale = false,
        )
    }
}
