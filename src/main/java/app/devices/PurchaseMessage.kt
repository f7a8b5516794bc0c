/*
 * Renders a full-screen, theme-colored status message: an animation, then a centered title and
 * description, then a spinning progress indicator. Items are stacked top-down in one column. The
 * function holds no state, and the caller supplies only the two strings.
 */
package app.devices

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.player.ui.VideoUrlPlayer
import app.ui.rating.MaltText
import app.ui.common.HorizontalBiasAlignment
import app.playback3.AnimationSource

@Composable
fun PurchaseMessage(
    title: String,
    description: String,
) {
    MaltTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeAccessor.color.background),
            contentAlignment = HorizontalBiasAlignment(0f)
        ) {
            // The 30 dp side padding keeps long centered text off the screen edges, and
            // Arrangement.Top stacks the items from the top instead of spreading them out.
            Column(
                modifier = Modifier.padding(horizontal = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The animation plays from a URL inside a fixed 90 dp square, so its size does not
                // depend on the source.
                VideoUrlPlayer(
                    modifier = Modifier.size(90.dp),
                    url = AnimationSource.Confetti.Black.url.value,
                )
                // Fixed gaps of 24, 8 and 28 dp separate the animation, title, description and
                // indicator, in that order.
                Spacer(modifier = Modifier.height(24.dp))
                MaltText(
                    text = title,
                    style = ThemeAccessor.typography.h3Long,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(8.dp))
                MaltText(
                    text = description,
                    style = ThemeAccessor.typography.body1,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(28.dp))
                // No progress value is passed, so the indicator is the indeterminate kind and
                // keeps spinning while the message is shown.
                CircularProgressIndicator(
                    color = ThemeAccessor.color.primary10
                )
            }
        }
    }
}
