package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * minSizeWidth is inclusive: a width of exactly 600.dp is MEDIUM.
 */
enum class ScreenSize(val minSizeWidth: Dp) {
    SMALL(0.dp),
    MEDIUM(600.dp),
    LARGE(800.dp);

    /** The smallest size class, where screens use their compact layout. */
    val isCompact: Boolean get() = this == SMALL

    companion object {

        // Picks the largest size whose minimum width fits into the given width.
        fun calculateFromSize(size: DpSize): ScreenSize {
            val width = size.width

            // Sorting descending makes the first match the largest fitting bucket, e.g. 700.dp
            // yields MEDIUM, not SMALL.
            return values()
                .sortedByDescending { it.minSizeWidth }
                .firstOrNull { width >= it.minSizeWidth }
                ?: SMALL
        }
    }
}
