/*
 * Builds a modifier that animates a tooltip's scale and alpha from a Boolean visibility
 * Transition. Each animateFloat takes its tween from a spec object chosen by the segment's
 * direction. invoke combines both values into one graphicsLayer appended to the caller's modifier.
 * It must run during composition because animateFloat is composable.
 */
package app.tooltip2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

internal class TooltipAnimateModifier(private val visibleState: Transition<Boolean>) {
    object ScaleTransitionSpec {
        /**
         * Only a false-to-true segment (showing) gets 150 ms. Every other segment, including
         * hiding, gets 75 ms, so a tooltip leaves twice as fast as it appears.
         */
        fun spec(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
            return when {
                with(segment) { false isTransitioningTo true } -> tween(
                    durationMillis = 150,
                    easing = LinearOutSlowInEasing
                )

                else -> tween(
                    durationMillis = 75,
                    easing = LinearOutSlowInEasing
                )
            }
        }
    }

    object AlphaTransitionSpec {
        /**
         * Same 150/75 ms split as the scale spec, but with linear easing, so the fade runs evenly
         * while the scaling decelerates.
         */
        fun spec(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
            return when {
                with(segment) { false isTransitioningTo true } -> tween(
                    durationMillis = 150,
                    easing = LinearEasing
                )

                else -> tween(
                    durationMillis = 75,
                    easing = LinearEasing
                )
            }
        }
    }

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val state = visibleState
        val scaling by state.animateFloat(
            transitionSpec = { ScaleTransitionSpec.spec(this) },
            label = "tooltip transition: scaling"
        ) {
            // The hidden target is 80% size, so a showing tooltip grows from 0.8 to 1 while it
            // fades in from 0 to 1.
            if (it) 1f else .8f
        }

        val alpha by state.animateFloat(
            transitionSpec = { AlphaTransitionSpec.spec(this) },
            label = "tooltip transition: alpha"
        ) {
            when (it) {
                true -> 1f
                false -> 0f
            }
        }

        // Scaling uses graphicsLayer's default centre pivot, so the tooltip grows outward from its
        // middle.
        return modifier.then(
            Modifier.graphicsLayer(
                scaleX = scaling,
                scaleY = scaling,
                alpha = alpha,
            )
        )
    }

}
