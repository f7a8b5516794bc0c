/*
 * Holds one shared progress-spinner lambda that can serve as AnimatedVisibility content. It draws
 * a 60 dp circular indicator with a 6 dp stroke in the app's progress color.
 */
package app.tv.injection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tv.text.AppColors

object TvComposables {
    val circularProgressContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(60.dp),
            color = AppColors.progressBarColor,
            strokeWidth = 6.dp
        )
    }
}
