package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.window.layout.WindowMetricsCalculator
import app.event2.findActivity

object ThemeAccessor {
    /** Reads the replacement colors from the current composition local. */
    val color: MaltColors
        @Composable
        @ReadOnlyComposable
        get() = LocalReplacementColor.current

    val typography: MaltTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalReplacementTypography.current

    val sizeClass: ScreenSize
        @Composable
        get() {
            // Read so the composable recomposes when the configuration changes, even though the
            // value is unused.
            LocalConfiguration.current
            val density = LocalDensity.current
            val context = LocalContext.current
            // Falls back to the plain context when no hosting activity is found.
            val bounds = WindowMetricsCalculator.getOrCreate()
                .computeCurrentWindowMetrics(context.findActivity() ?: context).bounds
            // Window bounds are in pixels, so density turns them into dp before classifying.
            return ScreenSize.calculateFromSize(with(density) { bounds.toComposeRect().size.toDpSize() })
        }

    val heightSizeClass: HeightSizeClass
        @Composable
        get() {
            // Read so the composable recomposes when the configuration changes, as in sizeClass.
            LocalConfiguration.current
            val density = LocalDensity.current
            val context = LocalContext.current
            val bounds = WindowMetricsCalculator.getOrCreate()
                .computeCurrentWindowMetrics(context.findActivity() ?: context).bounds
            return HeightSizeClass.calculateFromHeight(with(density) { bounds.height().toDp() })
        }
}
