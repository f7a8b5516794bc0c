package app.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import com.lorsatra.tv.detail.viewmodel.InitFocus

/**
 * Composable lambda wrapper that forwards the captured row state and callbacks to
 * TvContentDetailIconActionRow; changedFlags is kept from the restart form and not read.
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
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TvContentDetailIconActionRow(
            focus = initFocus,
            hideActions = hideActions,
            showWish = showWish,
            userRating = userRating,
            onFocusOut = onFocusOut,
            onClickWish = onClickWish,
            showRating = showRating,
            showComment = showComment,
            isLoggedIn = isLoggedIn,
        )
    }
}
