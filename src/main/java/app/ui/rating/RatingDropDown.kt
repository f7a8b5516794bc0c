/*
 * Draws five star images for a fractional rating and turns touches on the row into new ratings in
 * half-star steps. RatingDropDown does not store the rating: it maps the touch position to a value
 * and passes it to onRatingChanged, so the stars change only when the caller passes a new rating
 * back in. A flag set from press to release scales one star, and onGestureEnd fires once all
 * pointers are up. StarIcon picks the image for each star state and animates its scale.
 */
package app.ui.rating

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ids.AppResources
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import pool.GeneralHelpers

val StarSpacing = 4.dp
val StarSize = 42.dp

@Composable
fun RatingDropDown(
    modifier: Modifier = Modifier,
    rating: Float,
    onRatingChanged: ((Float) -> Unit)? = null,
    onGestureEnd: (() -> Unit)? = null,
) {
    // For rating 3.5, up is 4 and down is 3; for a whole rating such as 3, both are 3.
    val up = kotlin.math.ceil(rating).toInt()
    val down = kotlin.math.floor(rating).toInt()

    // This is true from a press until its release and scales the star at index up - 1.
    val selectedCount = remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .widthIn(max = StarSize * 5 + StarSpacing * 4)
            .padding(vertical = 20.dp)
            .pointerInput(Unit) {
                forEachGesture {
                    awaitPointerEventScope {
                        // This local down is the first pointer change and shadows the floored
                        // rating above.
                        var down = awaitFirstDown(requireUnconsumed = false)
                        selectedCount.value = true
                        // The formula is x * 10 / width, rounded and then halved, which gives 5 *
                        // x / width in half steps. For example, with width 300 and x 100, 1000 /
                        // 300 = 3.33 rounds to 3, giving 1.5. The result is then clamped to 0..5.
                        onRatingChanged?.invoke(
                            max(
                                min(
                                    (down.position.x * 5f / (size.width * 0.5f)).roundToInt() * 0.5f,
                                    5f
                                ),
                                0f
                            )
                        )
                        // The loop runs until no pointer is pressed. Every change reports a
                        // rating, so with several fingers the last change in the list sets the
                        // value.
                        do {
                            val event: PointerEvent = awaitPointerEvent()

                            for (change in event.changes) {
                                onRatingChanged?.invoke(
                                    max(
                                        min(
                                            (change.position.x * 5f / (size.width * 0.5f)).roundToInt() * 0.5f,
                                            5f
                                        ),
                                        0f
                                    )
                                )

                                // Only changes that moved are consumed, so other handlers that
                                // check consumption skip drags.
                                if (change.positionChange() != Offset.Zero) change.consume()
                            }
                        } while (event.changes.any { it.pressed })
                        selectedCount.value = false
                        onGestureEnd?.invoke()
                    }
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.weight(0.14999998f, false))
        repeat(5) { i ->
            if (i > 0) {
                GeneralHelpers.addSpacer(StarSpacing, Modifier)
            }
            StarIcon(
                kind = when {
                    // For rating 2.5, down is 2: stars 0 and 1 are filled, star 2 is half because
                    // 2 < 2.5, and the rest are empty. For rating 3, star 3 is empty because 3 < 3
                    // fails.
                    i < down -> StarState.Filled
                    i == down && i < rating -> StarState.Half
                    else -> StarState.Empty
                },
                selected = selectedCount.value && i + 1 == up,
                modifier = Modifier
                    .sizeIn(maxWidth = StarSize)
                    .weight(1f, false)
            )
        }
        Spacer(Modifier.weight(0.14999998f, false))
    }
}

@Composable
private fun StarIcon(
    kind: StarState,
    selected: Boolean,
    modifier: Modifier
) {
    // Eases between normal size and 1.3 times when selected flips.
    val scale = animateFloatAsState(if (selected) 1.3f else 1f)

    val res = when (kind) {
        StarState.Filled -> AppResources.DrawableIds.malt_ic_rate_filled_42
        StarState.Half -> AppResources.DrawableIds.malt_ic_rate_half_42
        StarState.Empty -> AppResources.DrawableIds.malt_ic_rate_empty_42
    }
    // ContentScale.None draws the drawable at its own size rather than fitting it to the bounds.
    Image(
        painter = painterResource(res),
        contentDescription = "star",
        modifier = modifier
            .scale(scale.value),
        contentScale = ContentScale.None
    )
}
