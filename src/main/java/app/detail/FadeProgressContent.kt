/*
 * Draws a 42 dp circular progress indicator in the app's progress bar color. The object is called
 * like a function through its invoke operator.
 */
package app.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tv.text.AppColors
import androidx.compose.material3.CircularProgressIndicator

internal object FadeProgressContent {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The size and color are fixed here, so callers cannot change them.
        CircularProgressIndicator(
            modifier = Modifier.size(42.dp),
            color = AppColors.progressBarColor
        )
    }
}
