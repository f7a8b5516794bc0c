/*
 * Draws a full-screen error state on the theme background, stacking a centred title, a muted
 * subtitle and an outlined login button. The caller supplies both texts and the click action, and
 * the button label comes from a string resource.
 */
package app.inject

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import app.ui.preview.MaltButton
import app.ui.preview.MaltButtonSize as ButtonSize
import app.ui.preview.SecondaryMaltButtonColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lorsatra.wplay.R

@Composable
fun NoLoginLibraryErrorPage(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onButtonClick: () -> Unit,
) {
    // The 53dp bottom padding shrinks the area the content is centred in, so the group sits a
    // little above the true vertical middle.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ThemeAccessor.color.background)
            .padding(
                bottom = 53.dp,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MaltText(
            text = title,
            style = ThemeAccessor.typography.h4,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Unlike the title, this gets no explicit textAlign, so a wrapped subtitle is not forced
        // to centre its lines.
        MaltText(
            text = subtitle,
            style = ThemeAccessor.typography.body3,
            color = ThemeAccessor.color.secondaryText,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The fixed 240dp width keeps the button the same size whatever the label length; a click
        // only calls onButtonClick.
        MaltButton(
            modifier = Modifier.width(240.dp),
            size = ButtonSize.MEDIUM,
            colors = SecondaryMaltButtonColors(outlined = true),
            text = stringResource(id = R.string.interact_login),
            onClick = onButtonClick,
        )
    }
}
