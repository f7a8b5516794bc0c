/*
 * Renders a caption as small gray text on a translucent black box with rounded corners; the
 * caller's modifier comes before the clip and background, so any size it sets bounds the tinted
 * area.
 */
package app.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.focus.TvTheme as TypographyTheme
import app.ui.modifier.clipRoundedCorners
import app.theme.ThemeAccessor

@Composable
fun TvContentDetailNotice(title: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clipRoundedCorners(4f)
            .background(ThemeAccessor.color.blackOpacity30),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding on the Text rather than the Box keeps the tint 10dp past the text on each side
        // and 5dp above and below.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            color = ThemeAccessor.color.gray80,
            lineHeight = 16.sp,
            style = TypographyTheme.typography.caption10r,
        )
    }
}
