/*
 * Animates a progress bar from the player's playback position, or as a fixed 8-second fill when
 * there is no player, and reports thresholds as they are crossed. The current step lives in a
 * MutableState that is read and written through two helpers. Each crossed threshold moves it one
 * entry forward and calls onStepChanged. Both the timed path and the player path end by reporting
 * END.
 */
package app.player.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun timelineProgressCoroutine(
    shouldStop: Boolean,
    progressAnimatable: Animatable<Float, AnimationVector1D>,
    player: ExoPlayer?,
    onStepChanged: (ProgressThreshold) -> Unit,
    currentStep: MutableState<ProgressThreshold>,
) {
    // Stopping freezes the animation at its current value and reports nothing.
    if (shouldStop) {
        progressAnimatable.stop()
        return
    }
    if (player == null) {
        // The remaining fraction scales 8000 ms, so resuming at 0.25 takes 6000 ms. A fresh start
        // at 0 also waits 50 ms.
        val duration = ((1f - progressAnimatable.value) * 8000L).toInt()
        val initialDelay = if (progressAnimatable.value == 0f) 50 else 0
        progressAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = duration,
                delayMillis = initialDelay,
                easing = LinearEasing,
            ),
        )
        onStepChanged(ProgressThreshold.END)
        return
    }
    do {
        val step = getTimelineProgressStep(currentStep)
        // At most one threshold advances per pass, by comparing the next entry's value with the
        // animated progress. The last entry has no next entry to compare.
        if (step.ordinal + 1 < ProgressThreshold.entries.size &&
            ProgressThreshold.entries[step.ordinal + 1].value <= progressAnimatable.value
        ) {
            setTimelineProgressStep(currentStep, ProgressThreshold.entries[step.ordinal + 1])
            onStepChanged(getTimelineProgressStep(currentStep))
        }
        // Position divided by duration gives the target, so 30000 of 120000 ms targets 0.25,
        // reached in a 300 ms linear tween.
        val progress = player.currentPosition.toFloat() / player.duration
        progressAnimatable.animateTo(
            targetValue = progress,
            animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        )
    } while (progressAnimatable.value < 1f)
    // The loop ends only once progress reaches 1, and END is reported after a further one-second
    // pause.
    delay(1000)
    onStepChanged(ProgressThreshold.END)
}

// The step state's getter and setter, as a delegated `var currentStep by mutableStateOf(...)` reads them.
private fun getTimelineProgressStep(state: MutableState<ProgressThreshold>): ProgressThreshold = state.value

private fun setTimelineProgressStep(state: MutableState<ProgressThreshold>, step: ProgressThreshold) {
    state.value = step
}
