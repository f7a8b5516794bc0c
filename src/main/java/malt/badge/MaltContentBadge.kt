/*
 * Draws one badge whose text joins every entry of state.texts in list order, each span in its own
 * color, on a rounded background. Unset values fall back: the background to the theme's
 * blackOpacity90, the corner radius to 1 dp, and each span's color to primaryText. A 1 dp border
 * is drawn only when borderColor is set.
 */
package malt.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * config 형태의 상태를 받아 복수개의 텍스트를 하나의 배지로 표시합니다.
 */
@Composable
fun MaltContentBadge(
    modifier: Modifier = Modifier,
    state: MaltContentBadgeState,
) {
    val backgroundColor = state.backgroundColor ?: ThemeAccessor.color.blackOpacity90
    // A null borderRadius gives 1.dp. The same shape is used for both the background and the
    // border, so their corners line up.
    val shape = RoundedCornerShape((state.borderRadius ?: 1).dp)
    val contents = buildAnnotatedString {
        state.texts.forEach {
            withStyle(style = SpanStyle(color = it.color ?: ThemeAccessor.color.primaryText)) {
                append(it.text)
            }
        }
    }
    MaltText(
        text = contents,
        modifier = modifier.background(
            color = backgroundColor,
            shape = shape
        ).let {
            // The modifiers apply background first, then the optional border, then padding, so the
            // padding sits inside both the fill and the border.
            if (state.borderColor == null) {
                it
            } else {
                it.border(
                    width = 1.dp,
                    color = state.borderColor,
                    shape = shape
                )
            }
        }.padding(start = 3.dp, top = 3.dp, end = 3.dp, bottom = 4.dp),
        overflow = TextOverflow.Visible,
        style = ThemeAccessor.typography.badge10
    )
}
