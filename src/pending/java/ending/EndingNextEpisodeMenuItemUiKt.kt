/*
 * Shows the play-next-episode menu item with a countdown that starts at ten and calls
 * onClickNextEpisode on reaching zero. An effect keyed on the count lowers it by one each second.
 * Any focus change on the enclosing Box puts the count back to ten. A separate one-time effect
 * focuses the item for series, and the number and seconds label show only while the count is above
 * zero.
 */
package ending

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import app.resources11.ResourceStrings
import app.tv.text.TvButtonText
import kotlinx.coroutines.delay
import player.FeatureMapper

@Composable
internal fun EndingNextEpisodeMenuItemUi(
    state: EndingVideoState,
    focusRequester: FocusRequester = FocusRequester(),
    onClickNextEpisode: () -> Unit
) {
    val isFocused = remember { mutableStateOf(false) }
    // Seconds left before the next episode starts on its own
    val countdownState = remember { mutableStateOf(10) }

    // Keyed on the value, so each decrement relaunches the effect: 10, one-second wait, 9, and so
    // on down to 0, where the else branch advances to the next episode.
    LaunchedEffect(countdownState.value) {
        if (countdownState.value > 0) {
            delay(1000)
            countdownState.value--
        } else if (countdownState.value == 0) {
            onClickNextEpisode()
        }
    }

    // The Unit key runs this once on entering composition; for non-series content, focus is left
    // where it is.
    LaunchedEffect(Unit) {
        if (state.isSeries) {
            focusRequester.requestFocus()
        }
    }

    Box(
        modifier = Modifier.onFocusChanged { focusState ->
            isFocused.value = focusState.isFocused
            // Gaining or losing focus both set the count to 10, so the episode advances on its own
            // only after ten seconds without a focus change.
            countdownState.value = 10
        },
        contentAlignment = Alignment.TopStart,
    ) {
        EndingMenuItemUi(
            iconRes = DrawableResources.lb_ic_skip_next,
            title = stringResource(ResourceStrings.play_next_episode),
            onClick = onClickNextEpisode,
            focusRequester = focusRequester,
        )

        // At zero the number and label vanish, but the item stays clickable.
        if (countdownState.value > 0) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .padding(end = 13.dp)
            ) {
                // Animates each change of the count.
                AnimatedContent(
                    targetState = countdownState.value,
                    transitionSpec = FeatureMapper(24),
                ) { count ->
                    TvButtonText(text = count.toString(), isFocused = isFocused.value)
                }

                TvButtonText(text = stringResource(ResourceStrings.aos_tv_after_seconds), isFocused = isFocused.value)
            }
        }
    }
}
