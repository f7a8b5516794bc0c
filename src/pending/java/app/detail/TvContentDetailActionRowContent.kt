package app.detail

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import com.lorsatra.tv.detail.viewmodel.InitFocus

/**
 * Composable lambda wrapper that forwards the captured row state and callbacks to
 * TvContentDetailIconActionRow, ignoring the changed argument.
 */
private class TvContentDetailActionRowContent(
    private val initFocus: InitFocus,
    private val hideActions: Boolean,
    private val showWish: Boolean,
    private val userRating: Float,
    private val onFocusOut: () -> Unit,
    private val onClickWish: () -> Unit,
    private val showRating: () -> Unit,
    private val showComment: () -> Unit,
    private val isLoggedIn: () -> Boolean,
    private val changedFlags: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        TvContentDetailIconActionRow(
            initFocus = initFocus,
            hideActions = hideActions,
            showWish = showWish,
            userRating = userRating,
            onFocusOut = onFocusOut,
            onClickWish = onClickWish,
            showRating = showRating,
            showComment = showComment,
            isLoggedIn = isLoggedIn,
            composer = composer,
            changedFlags = updateChangedFlags(changedFlags or 1),
        )
    }
}
