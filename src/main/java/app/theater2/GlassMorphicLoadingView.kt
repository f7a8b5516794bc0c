package app.theater2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tv.text.AppColors.progressBarColor

/**
 * The theater screen's loading view: a 42 dp spinner centred in the space the caller's modifier
 * gives it.
 */
@Composable
fun GlassMorphicLoadingView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.size(42.dp),
            color = progressBarColor
        )
    }
}
