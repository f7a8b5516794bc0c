/*
 * Fades content in, fades it out, then calls onFinished. The LaunchedEffect flips visibility and
 * AnimatedVisibility animates each change.
 */
package alert

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun DurationComposable(
    modifier: Modifier = Modifier,
    totalDuration: Long = 0,
    startDelay: Long = 0,
    interval: AlertDuration = AlertDuration.SHORT,
    onFinished: () -> Unit = {},
    content: @Composable () -> Unit,
) {

    // Starts false so the change to true triggers the enter fade.
    var visible by remember { mutableStateOf(false) }

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = interval.interval, delayMillis = totalDuration.toInt()
            )
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = interval.interval)
        ),
    ) {
        content()
    }

    // Show, start fading out so the fade ends after startDelay, then report completion.
    LaunchedEffect(key1 = Unit) {

        // Keyed on Unit, this sequence runs once while the composable stays in composition.
        visible = true
        
        // With startDelay 1000 and SHORT, this waits 700 ms so the 300 ms fade-out ends at 1000;
        // non-positive values return immediately.
        delay(startDelay - interval.interval)

        visible = false

        // Waits out the fade-out before reporting completion.
        delay(interval.interval.toLong())

        onFinished()

    }
}
