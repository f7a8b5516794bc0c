/*
 * Holds reusable composable lambdas stored as values, so callers can pass them directly as content
 * blocks. The AnimatedVisibility one draws a 60dp spinner with a 6dp stroke, and the lazy-list one
 * draws a horizontally centered spinner in the primary10 theme color.
 */
package app.theater.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tv.text.AppColors.progressBarColor
import app.theme.ThemeAccessor
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope

object TheaterComposables {
    internal val progressIndicatorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(60.dp),
            color = progressBarColor, strokeWidth = 6.dp
        )
    }
    /**
     * fillMaxWidth followed by wrapContentWidth lets the indicator keep its own width while
     * centering it in the full row, with 16dp of space above it.
     */
    internal val loadingItemContent: @Composable LazyItemScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(top = 16.dp),
            color = ThemeAccessor.color.primary10,
        )
    }
    internal val postCellContent: @Composable BoxScope.() -> Unit = {
    }
}
