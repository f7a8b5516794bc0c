/*
 * Gives every DotState transition segment a default spring animation for color, whichever states
 * it moves between.
 */
package app.cell.row

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val SpringColorSpec: @Composable Transition.Segment<DotState>.() -> FiniteAnimationSpec<Color> = { spring() }
