/*
 * Builds the exit entry of the ending menu. On first composition it moves focus to this entry for
 * rated or erotic content that is not a series.
 */
package ending

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import com.lorsatra.wplay.R

@Composable
internal fun EndingExitMenuItemUi(
    state: EndingVideoState,
    onClick: () -> Unit
) {
    val focusRequester = FocusRequester()
    LaunchedEffect(Unit) {
        // A rated movie (isRated true, isSeries false) takes focus, while a series never does.
        if ((state.isRated || state.isEroticContent) && !state.isSeries) {
            focusRequester.requestFocus()
        }
    }
    EndingMenuItemUi(
        R.drawable.ic_player_exit,
        stringResource(R.string.exit_play),
        onClick,
        focusRequester
    )
}
