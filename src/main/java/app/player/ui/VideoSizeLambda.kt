/*
 * Writes into one held MutableState from a two-argument callback. Modes 0 and 1 both store the
 * pair of Ints as an IntSize, and any other mode stores an Alignment derived from two rectangles.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

internal class VideoSizeLambda(
    private val `$surfaceSize`: MutableState<*>,
    private val `$r8$switchingField`: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(first: Any, second: Any) {
        when (`$r8$switchingField`) {
            0 -> (`$surfaceSize` as MutableState<IntSize>).value = IntSize(first as Int, second as Int)
            1 -> (`$surfaceSize` as MutableState<IntSize>).value = IntSize(first as Int, second as Int)
            else -> {
                // Picks the tooltip alignment from its position relative to the parent bounds.
                val parentBounds = first as IntRect
                val tooltipBounds = second as IntRect
                (`$surfaceSize` as MutableState<Alignment>).value = if (tooltipBounds.top < parentBounds.top) {
                    // Left edges are checked before right ones, so a tooltip that matches the
                    // parent on both sides gets a Start alignment. For example, parent top 100 and
                    // tooltip top 40 with equal left edges give BottomStart.
                    if (tooltipBounds.left == parentBounds.left) Alignment.BottomStart
                    else if (tooltipBounds.right == parentBounds.right) Alignment.BottomEnd
                    else Alignment.BottomCenter
                } else {
                    if (tooltipBounds.left == parentBounds.left) Alignment.TopStart
                    else if (tooltipBounds.right == parentBounds.right) Alignment.TopEnd
                    else Alignment.TopCenter
                }
            }
        }
    }
}
