/*
 * Draws a small bar showing how much of a title has been played, wrapped as an object that can be
 * passed anywhere a composable taking a RowScope and a focus flag is expected. The calling row
 * supplies its scope, which lets the bar center itself vertically, and the focus flag, which picks
 * the track color.
 */
package app.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import com.lorsatra.tv.detail.viewmodel.PlayState

class DetailProgressBarContent(private val viewModel: PlayState.Play) : @Composable (RowScope, Boolean) -> Unit {

    @Composable
    override fun invoke(
        scope :RowScope,
        isFocused: Boolean
    ) {
        // No bar is drawn when either value is zero, so unstarted playback shows nothing and the
        // division below never has a zero divisor.
        if (viewModel.duration != 0 && viewModel.lastProgress != 0) {
            // Converting to Float before dividing makes 30 of 120 give 0.25 instead of integer 0.
            LinearProgressIndicator(
                progress = viewModel.lastProgress.toFloat() / viewModel.duration,
                modifier = with(scope) {
                    Modifier
                        .width(76.dp)
                        .height(4.dp).align(alignment = Alignment.CenterVertically)
                },
                trackColor = if (isFocused) {
                    ThemeAccessor.color.blackOpacity30
                } else {
                    ThemeAccessor.color.whiteOpacity10
                },
            )
        }
    }
}
