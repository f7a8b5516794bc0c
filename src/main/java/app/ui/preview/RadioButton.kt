/*
 * Draws a radio button on a Canvas as a stroked outer ring plus a filled inner dot. When checked
 * changes, the dot's radius animates between 0 and 4 dp over 100 ms. Ring and dot share one color,
 * which RadioButtonColors picks from the enabled and selected state. Selection semantics, input
 * handling and the ripple are attached only when onClick is non-null, so passing null gives a
 * display-only indicator. The caller may pass its own interaction source to observe or share press
 * state.
 */
package app.ui.preview

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

private val RippleRadius =
        24.dp
private val ContentPadding = 3.dp
private val BoxSize = 18.dp
private val HalfBoxSize = BoxSize / 2
/**
 * Here Gap only sets the checked dot: half of it, 4 dp, is the dot radius.
 */
private val Gap = 8.dp
private val BorderWidth = 1.dp

@Composable
fun MaltComposeRadioButton(
        checked: Boolean,
        onClick: (() -> Unit)?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        colors: RadioButtonColors = ComposeRadioButtonDefaults.colors()
){
    val radius by animateDpAsState(
            targetValue = if (checked) Gap / 2 else 0.dp,
            animationSpec = tween(durationMillis = 100),
            label = ""
    )
    val radioColor = colors.radioColor(enabled = enabled, selected = checked)
    val selectableModifier =
            if (onClick != null) {
                Modifier.selectable(
                    selected = checked,
                    interactionSource = interactionSource,
                    indication = ripple(
                        bounded = false, radius =
                            RippleRadius),
                    enabled = enabled,
                    role = Role.RadioButton,
                    onClick = onClick
                )
            } else {
                Modifier
            }
    // The caller's modifier and the selectable come before the padding, so the clickable area
    // spans the 18 dp box plus 3 dp on each side, 24 dp in all. requiredSize keeps the box at 18
    // dp even under tighter constraints.
    Canvas(
        modifier
            .then(selectableModifier)
            .wrapContentSize(Alignment.Center)
            .padding(ContentPadding)
            .requiredSize(BoxSize),
        {
            // A stroke is centered on the circle's path, so the ring radius is cut by half the
            // stroke: 9 dp minus 0.5 dp gives 8.5 dp, which keeps the 1 dp ring inside the box.
            val strokeWidth = BorderWidth.toPx()
            // Outer ring
            drawCircle(
                color = radioColor.value,
                radius = HalfBoxSize.toPx() - strokeWidth / 2,
                style = Stroke(width = strokeWidth),
            )
            // Inner dot, sized by the animated radius
            if (radius > 0.dp) {
                // Skipped at 0 dp, so an unchecked button draws only the ring; while unchecking,
                // the dot shrinks until this check stops drawing it.
                drawCircle(color = radioColor.value, radius = radius.toPx(), style = Fill)
            }
        },
    )
}
