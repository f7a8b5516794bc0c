package app.ui.modifier

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Clips the content to a rectangle whose corners are rounded by [cornerRadius] dp; what follows
 * (ripple, background) stays inside the rounded outline.
 */
fun Modifier.clipRoundedCorners(cornerRadius: Float): Modifier =
    clip(RoundedCornerShape(cornerRadius.dp))
