/*
 * Shows a progress spinner centered over all available space, tinted with the theme's primary10
 * color, as content run inside an AnimatedVisibilityScope.
 */
package theater.sales

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeAccessor

internal object LoadingContent {
    /**
     * Stored once in the object, so each read returns the same lambda instance.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = {
            CircularProgressIndicator(color = ThemeAccessor.color.primary10)
        })
    }
}
