package app.player.bottomsheet

/**
 * Turns dragging of the player sheet on and off, as the player's motion transitions require.
 */
interface BottomSheetController {
    fun enableDrag()

    fun disableDrag()
}
