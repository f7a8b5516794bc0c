package order

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import app.tv.text.AppColors

/**
 * The wide action button of the TV dialogs: a flat surface that turns white with dark text while
 * focused (the colours of TvAlertButton), its label centred in [textStyle]. A given
 * [focusRequester] is attached, so the screen can move focus onto the button.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    focusRequester: FocusRequester? = null,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1f),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = AppColors.unFocusedBackgroundColor,
            contentColor = AppColors.focusedBackgroundColor,
            focusedContainerColor = AppColors.focusedBackgroundColor,
            focusedContentColor = AppColors.focusedTitleColor
        ),
        shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(3.dp))
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            style = textStyle,
            color = LocalContentColor.current
        )
    }
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    focusRequester: FocusRequester? = null,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    ActionButton(modifier, AnnotatedString(text), focusRequester, textStyle, onClick)
}
