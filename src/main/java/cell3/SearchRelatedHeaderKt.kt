/*
 * Draws a horizontally centered header with a single-line subtitle above a title, followed by
 * fixed gaps of 3dp and 22dp. An extra spacerHeight(22f) call comes first only when the header is
 * not in the first position. DefaultSearchRelatedHeader shows one header inside MaltTheme with
 * fixed sample strings. showSubtitle and showTitle style each text through ThemeAccessor.
 */
package cell3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import app.screens.spacerHeight

@Composable
fun DefaultSearchRelatedHeader() {
    MaltTheme {
        SearchRelatedHeader(
            uiState = SearchRelatedHeaderUiState(
                title = "1",
                subtitle = "2",
                isNotFirstPosition = false
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun SearchRelatedHeader(
    modifier: Modifier = Modifier,
    uiState: SearchRelatedHeaderUiState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When isNotFirstPosition is false, as in the sample and in the view holder's bind, the
        // column starts directly with the subtitle.
        if (uiState.isNotFirstPosition) {
            spacerHeight(22f, Modifier)
        }
        showSubtitle(text = uiState.subtitle)
        Spacer(modifier = Modifier.height(3.dp))
        showTitle(text = uiState.title)
        // This trailing 22dp gap is added in every case, so it separates the header from whatever
        // follows it.
        Spacer(modifier = Modifier.height(22.dp))
    }
}

@Composable
fun showSubtitle(
    modifier: Modifier = Modifier,
    text: String
) {
    // maxLines = 1 keeps the subtitle to one line, while showTitle sets no limit, so a long title
    // can wrap.
    MaltText(
        text = text,
        style = ThemeAccessor.typography.body4,
        color = ThemeAccessor.color.secondaryText,
        maxLines = 1,
        modifier = modifier
    )
}

@Composable
fun showTitle(
    modifier: Modifier = Modifier,
    text: String
) {
    MaltText(
        text = text,
        style = ThemeAccessor.typography.body1,
        fontWeight = FontWeight.W500,
        color = ThemeAccessor.color.primaryText,
        modifier = modifier
    )
}
