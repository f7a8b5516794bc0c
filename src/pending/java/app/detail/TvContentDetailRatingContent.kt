package app.detail

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Composable lambda wrapper that forwards its captured arguments to RatingStar, ignoring the
 * changed value it is invoked with.
 */
private class TvContentDetailRatingContent(
    private val modifier: Modifier,
    private val rating: () -> Unit,
    private val size: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        RatingStar(
            modifier = modifier,
            rating = rating,
            size = size,
            composer = composer,
            changedFlags = updateChangedFlags(changedFlags or 1),
            defaultFlags = defaultFlags,
        )
    }
}
