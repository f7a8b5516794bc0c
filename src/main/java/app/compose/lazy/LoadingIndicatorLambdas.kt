/*
 * Defines a composable content lambda with an AnimatedVisibilityScope receiver that fills its
 * space and shows a 42 dp circular progress indicator in the app's progress bar colour.
 */
package app.compose.lazy

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tv.text.AppColors.progressBarColor
import androidx.compose.material3.CircularProgressIndicator

internal object LoadingIndicatorLambdas {
    /**
     * The AnimatedVisibilityScope receiver lets this lambda be passed as the content of an
     * AnimatedVisibility block.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Its align modifier overrides the Box's TopStart alignment, so the spinner is
            // centred.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).size(42.dp),
                color = progressBarColor
            )
        }
    }
}
