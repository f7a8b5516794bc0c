package app.dispatch

import androidx.compose.runtime.State
import radiobutton.RadioButtonDimens
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Branch of app.dispatch.LambdaDispatcher.invoke() `when (caseIndex)`, kind 21.
// It is the drawing lambda from inside compose-material's RadioButton, which reads that library's
// private radio dimensions (here under the name RadioButtonDimens). Nothing in the app builds this
// kind.

            21 -> {
                val drawScope = value as DrawScope
                val radioColor = first as State<Color>
                val dotRadius = second as State<Dp>
                with(drawScope) {
                    // Both sizes are converted with the draw scope's density so the circle scales
                    // with the screen.
                    val strokeWidth = RadioButtonDimens.StrokeWidth.toPx()
                    val radius = RadioButtonDimens.Radius.toPx()
                    val halfStrokeWidth = strokeWidth / 2
                    // The stroke is centred on the path, so the radius is reduced by half the
                    // stroke width to keep the ring inside its bounds, e.g. a 10 px radius with a
                    // 2 px stroke draws at 9 px.
                    drawCircle(radioColor.value, radius - halfStrokeWidth, style = Stroke(strokeWidth))
                    // A zero dot radius draws only the outer ring, the unselected look.
                    if (dotRadius.value > 0.dp) {
                        drawCircle(radioColor.value, dotRadius.value.toPx() - halfStrokeWidth, style = Fill)
                    }
                }
                Unit
            }
