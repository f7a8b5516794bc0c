/*
 * Provides a composable lambda with an AnimatedVisibilityScope receiver, so it can be passed
 * directly as AnimatedVisibility content.
 */
package theater.sales.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeAccessor

// Full-screen centered progress indicator used as animated visibility content
internal val theaterSalesLoadingContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is given, so the indicator spins indefinitely, tinted with the theme's
        // primary10 color.
        CircularProgressIndicator(
            color = ThemeAccessor.color.primary10,
        )
    }
}
