package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Fills [modifier]'s bounds with [color] behind a rectangle whose corners are rounded by
 * [cornerRadius] dp; a radius of half the height or more gives a pill.
 */
fun roundedBackground(cornerRadius: Int, modifier: Modifier, color: Color): Modifier =
    modifier.background(color, RoundedCornerShape(cornerRadius.dp))
