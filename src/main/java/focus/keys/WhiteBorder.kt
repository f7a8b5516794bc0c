/*
 * Outlines a composable in the given shape with a 3 dp white stroke while focused and a black
 * stroke of negative width otherwise. Both branches use the same shape, so toggling focus changes
 * only the stroke.
 */
package focus.keys

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.whiteBorder(
    shape: Shape,
    isFocused: Boolean,
) = (
    if (isFocused) {
        this.border(
            border = BorderStroke(3.dp, Color.White),
            shape = shape
        )
    } else {
        this.border(
            border = BorderStroke(-1.dp, Color.Black),
            shape = shape
        )
    }
    )
