/*
 * Shows a TvAlert that asks whether to skip the opening. Confirm runs onClickEvent and close runs
 * onClickClose, and IntervalSkipPreview renders the alert with no-op handlers.
 */
package app.compose.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorsatra.wplay.R
import app.tv.ui.TvAlert

@Composable
fun IntervalSkipAlert(onClickClose: () -> Unit, onClickEvent: () -> Unit) {
    // Title and description are passed as resolved strings, while the button labels are passed as
    // resource ids.
    TvAlert(
        title = stringResource(R.string.aos_tv_skip_opening_title),
        description = stringResource(R.string.aos_tv_skip_opening_description),
        confirmTextId = R.string.aos_tv_good,
        closeTextId = R.string.no,
        onConfirm = onClickEvent,
        onClickClose = onClickClose
    )

}


@Composable
fun IntervalSkipPreview() {
    IntervalSkipAlert(onClickClose = {}, onClickEvent = {})
}
