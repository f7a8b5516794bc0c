package composable

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeAccessor

/**
 * The app's common loading spinner in the primary color; the caller places it through the modifier.
 */
@Composable
fun CommonProgressBar(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = ThemeAccessor.color.primary10
    )
}
