/*
 * Displays a tappable reload icon for a failed paged load. Tapping anywhere in the box calls
 * onRetryClicked, and the preview renders it with a no-op callback.
 */
package com.lorsatra.wplay.party.partypage.ui.loadstate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.event2.clickableThrottling
import app.theme.ThemeAccessor
import com.lorsatra.wplay.party.R

@Composable
fun PartyPagePagingErrorView(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit,
) {
    // The click goes through clickableThrottling rather than a plain click handler. It is attached
    // to the outer box, so the whole caller-sized area accepts taps, not just the 40 dp icon.
    Box(
        modifier = modifier.clickableThrottling { onRetryClicked() },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_reload_11_dp),
            contentDescription = "Retry Icon",
            modifier = Modifier.size(40.dp),
            colorFilter = ColorFilter.tint(ThemeAccessor.color.primary10),
        )
    }
}

@Preview
@Composable
private fun PreViewPartyPagePagingErrorView() {
    PartyPagePagingErrorView(
        onRetryClicked = {},
    )
}
