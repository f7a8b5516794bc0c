/*
 * Two stateless composables build the parts of the welcome ad popup: an image loaded from a URL,
 * and a dark bar with two text actions shown beneath it. Every tap goes straight out through a
 * callback the caller supplies. WelcomeDisplayDialog stacks the image above the bar and wires up
 * those callbacks.
 */
package app.ui.colors

import com.lorsatra.wplay.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.rating.MaltText
import app.event2.clickableThrottling
import app.theme.ThemeAccessor
import app.theme.copy
import coil.compose.AsyncImage

/**
 * The bar has a fixed height of 50dp and 12dp of horizontal padding. SpaceBetween puts the
 * disable-for-a-period label at the left edge and the close label at the right edge.
 */
@Composable
fun WelcomeDaController(
    onClickDisableAd: () -> Unit,
    onClickDismiss: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(Color(0xFF191A1C))
            .padding(horizontal = 12.dp, vertical = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both labels use the same colour and the same medium-weight body3 style, so they differ
        // only in their text and callback.
        MaltText(
            text = stringResource(R.string.disable_ad_for_period),
            color = ThemeAccessor.color.tertiaryText,
            style = ThemeAccessor.typography.body3.copy(FontWeight.Medium),
            modifier = Modifier.clickableThrottling { onClickDisableAd() }
        )
        MaltText(
            text = stringResource(R.string.close),
            color = ThemeAccessor.color.tertiaryText,
            style = ThemeAccessor.typography.body3.copy(FontWeight.Medium),
            modifier = Modifier.clickableThrottling { onClickDismiss() }
        )
    }
}

/**
 * The image fills the given width and keeps a 0.8 width-to-height ratio, so at 280dp wide it is
 * 350dp tall. Unlike the bar's labels, it takes taps through a plain clickable.
 */
@Composable
fun WelcomeDaImage(imageUrl: String, onClick: () -> Unit) {
    // This flat colour fills the image area until the URL has loaded, which keeps the layout from
    // jumping.
    val painter = ColorPainter(colorResource(R.color.malt_background))
    AsyncImage(
        model = imageUrl,
        contentDescription = "Welcome DA Image",
        placeholder = painter,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.8f)
            .clickable { onClick() }
    )
}
