/*
 * Draws a small rounded badge from a PartyBadgeUiState: an icon loaded asynchronously from its
 * URL, a 2 dp gap, then the text. Text, colors and icon all come from the state, so restyling
 * means building a different state.
 */
package party

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import coil.compose.AsyncImage

@Composable
fun PartyBadge(
    modifier: Modifier = Modifier,
    uiState: PartyBadgeUiState,
) {
    // Background comes before padding, so its color fills the padded area too; bottom padding is
    // one dp larger than top.
    Row(
        modifier = modifier
            .background(color = uiState.backgroundColor, shape = RoundedCornerShape(3.dp))
            .padding(start = 4.dp, top = 3.dp, end = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is held at 13 dp square whatever the loaded image's size.
        AsyncImage(
            model = uiState.iconUrl,
            contentDescription = "Party Badge Icon",
            modifier = Modifier.size(13.dp)
        )

        Spacer(Modifier.width(2.dp))

        MaltText(
            text = uiState.text,
            color = uiState.textColor,
            style = ThemeAccessor.typography.badge14
        )
    }
}
