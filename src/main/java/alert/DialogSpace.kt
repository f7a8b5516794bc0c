/*
 * Gaps between dialog parts; only descriptionToButton must be given, others default to zero.
 */
package alert

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class DialogSpace(
    val imageToTitle: Dp = 0.dp,
    val titleToDescription: Dp = 0.dp,
    val descriptionToButton: Dp,
)
