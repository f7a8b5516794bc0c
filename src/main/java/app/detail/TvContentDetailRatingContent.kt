package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable lambda wrapper that forwards its captured arguments to RatingStar; changedFlags and
 * defaultFlags are kept from the restart form and not read.
 */
private class TvContentDetailRatingContent(
    private val modifier: Modifier,
    private val rating: () -> Unit,
    private val size: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RatingStar(
            modifier = modifier,
            onClick = rating,
            rating = size,
        )
    }
}
