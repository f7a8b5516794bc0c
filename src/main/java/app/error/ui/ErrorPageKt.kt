/*
 * Shows a centered error screen: an illustration, a title, a message and an optional action below
 * them. ErrorPage and FullSizeErrorPage differ only in the drawable, the image size and two
 * spacing values. Both pass these values to ErrorContent, which lays everything out in one
 * scrollable column inside MaltTheme. ErrorTitle and ErrorMessage render the two texts with shared
 * alignment and their own weights and typography styles.
 */
package app.error.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.resources2.DrawableResources
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * Compact variant: a 165×177 dp image, 24 dp between the image and the title, and 10 dp between
 * the title and the message.
 */
@Composable
fun ErrorPage(title: String, message: String, actionComponent: @Composable (() -> Unit)? = null) {
    ErrorContent(
        resId = DrawableResources.as_error_chaz,
        imageSize = DpSize(width = 165.dp, height = 177.dp),
        contentSpacing = 24.dp,
        title = title,
        titleSpacing = 10.dp,
        message = message,
        actionComponent = actionComponent,
    )
}

/**
 * Larger variant with the big drawable: a 232×249 dp image and wider gaps of 32 dp and 16 dp.
 */
@Composable
fun FullSizeErrorPage(
    title: String,
    message: String,
    actionComponent: @Composable (() -> Unit)? = null,
) {
    ErrorContent(
        resId = DrawableResources.as_error_chaz_big,
        imageSize = DpSize(width = 232.dp, height = 249.dp),
        contentSpacing = 32.dp,
        title = title,
        titleSpacing = 16.dp,
        message = message,
        actionComponent = actionComponent,
    )
}

/**
 * Shared layout for both public pages. resId must name a drawable, because it is loaded with
 * painterResource.
 */
@Composable
internal fun ErrorContent(
    resId: Int,
    imageSize: DpSize,
    contentSpacing: Dp,
    title: String,
    titleSpacing: Dp,
    message: String,
    actionComponent: @Composable (() -> Unit)? = null,
) {
    val painter = painterResource(resId)
    MaltTheme {
        // Padding comes before verticalScroll, so the 32 dp side insets stay fixed while the
        // content scrolls. This keeps long messages reachable on short screens.
        Column(
            modifier = Modifier.fillMaxSize()
                .background(ThemeAccessor.color.background)
                .padding(horizontal = 32.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painter,
                modifier = Modifier.size(imageSize),
                contentDescription = "error chaz",
            )
            // contentSpacing separates the image from the title, and titleSpacing separates the
            // title from the message.
            Spacer(modifier = Modifier.height(contentSpacing))
            ErrorTitle(title)
            Spacer(modifier = Modifier.height(titleSpacing))
            ErrorMessage(message)
            // When actionComponent is null, nothing is drawn after the message. A caller can pass
            // ErrorRetryButton here, for example.
            actionComponent?.invoke()
        }
    }
}

@Composable
internal fun ErrorTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The title is bold and centered and uses the theme's subtitle2 style.
    MaltText(
        text = title,
        modifier = modifier,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = ThemeAccessor.typography.subtitle2,
    )
}

@Composable
internal fun ErrorMessage(
    message: String,
    modifier: Modifier = Modifier,
) {
    // FontWeight(500) is the numeric medium weight. With body3 it gives the message less emphasis
    // than the bold title.
    MaltText(
        text = message,
        modifier = modifier,
        fontWeight = FontWeight(500),
        textAlign = TextAlign.Center,
        style = ThemeAccessor.typography.body3,
    )
}
