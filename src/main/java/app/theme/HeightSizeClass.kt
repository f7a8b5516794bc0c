package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The window's height bucket, the height counterpart of [ScreenSize]; maxHeight is exclusive: a
 * height of exactly 480.dp is Medium.
 */
enum class HeightSizeClass(val maxHeight: Dp) {
    Compact(480.dp),
    Medium(900.dp),
    Expanded(Dp.Infinity);

    companion object {

        // Picks the smallest bucket whose maximum height lies above the given height.
        fun calculateFromHeight(height: Dp): HeightSizeClass =
            values().first { height < it.maxHeight }
    }
}
