/*
 * Draws a fixed 153 by 34 dp clickable TV surface with centered bold text. Its colors swap when it
 * gains focus, and it does not grow on focus. A caller can have it take focus once, after it first
 * enters composition. The text reads its color from LocalContentColor, so it follows the surface's
 * focused and unfocused content colors.
 */
package app.tv.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import app.tv.text.AppColors
import app.tv.text.TvBodyBoldText1

@Composable
fun TvAlertButton(
    text: String,
    onClickEvent: () -> Unit,
    requestFocus: Boolean = false
) {
    // Remembered so the same requester survives recomposition and stays bound to the surface
    // through the focusRequester modifier.
    val focusRequester = remember { FocusRequester() }
    Surface(
        onClick = { onClickEvent() },
        modifier = Modifier
            .width(153.dp)
            .height(34.dp)
            .focusRequester(focusRequester),
        scale = ClickableSurfaceDefaults.scale(
            focusedScale = 1f
        ),
        // Content colors are the inverse of the container colors
        colors = ClickableSurfaceDefaults.colors(
            containerColor = AppColors.unFocusedBackgroundColor,
            contentColor = AppColors.focusedBackgroundColor,
            focusedContainerColor = AppColors.focusedBackgroundColor,
            focusedContentColor = AppColors.unFocusedBackgroundColor
        ),
        shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(3.dp))
    ) {
        TvButtonText(
            modifier = Modifier.align(Alignment.Center),
            text = text
        )
    }
    // Keyed on Unit, this runs once each time the button enters composition, after the modifier
    // has attached the requester. A later change to requestFocus does not request focus again.
    LaunchedEffect(key1 = Unit) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * The color comes from LocalContentColor, which the enclosing Surface provides, so the text
 * switches color along with the focus state.
 */
@Composable
internal fun TvButtonText(modifier: Modifier = Modifier, text: String) {
    TvBodyBoldText1(
        modifier = modifier,
        text = text,
        color = LocalContentColor.current
    )
}
