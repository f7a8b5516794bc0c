/*
 * Draws the toast body, a single row of medium-weight text on a rounded gray card inside the app
 * theme. The wideLayout flag switches between a card of fixed width with wider side margins and a
 * card stretched across its container.
 */
package app.toast3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.rating.MaltText
import app.theme.MaltTheme
import app.theme.ThemeAccessor

/**
 * Fixed card width, applied only in the wide layout.
 */
private val ToastWidth = 318.dp
/**
 * Side margin outside the card in the normal layout.
 */
private val ToastPaddingDefault = 10.dp
/**
 * Side margin outside the card in the wide layout.
 */
private val ToastPaddingWide = 30.dp
/**
 * Applied as a bottom margin below the card in both layouts.
 */
private val ToastPaddingEnd = 10.dp

@Composable
fun ToastViewCompose(text: String, wideLayout: Boolean) {
    MaltTheme {
        // Modifier order sets the layout: the first two paddings come before the background, so
        // they stay outside the gray card as margins, and the width applies to the card itself.
        // The last padding adds 14 dp above and below the text inside the card. For example, in
        // the wide layout there are 30 dp on each side around a 318 dp card. In the normal layout
        // there are 10 dp on each side, and the card fills whatever width is left.
        Row(
                modifier = Modifier
                        .padding(
                                vertical = 0.dp,
                                horizontal = if (wideLayout) ToastPaddingWide else ToastPaddingDefault
                        )
                        .padding(
                                start = 0.dp,
                                end = 0.dp,
                                top = 0.dp,
                                bottom = ToastPaddingEnd
                        )
                        .let { mod ->
                            if (wideLayout) mod.width(ToastWidth)
                            else mod.fillMaxWidth()
                        }
                        .background(
                                color = ThemeAccessor.color.gray20,
                                shape = RoundedCornerShape(8.dp),
                        )
                        .padding(
                                vertical = 14.dp,
                                horizontal = 0.dp,
                        )
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    Spacer(modifier = Modifier.width(14.dp))
                    MaltText(
                            text = text,
                            color = ThemeAccessor.color.primaryText,
                            style = ThemeAccessor.typography.body3,
                            fontWeight = FontWeight.Medium,
                    )
                    Spacer(modifier = Modifier.width(14.dp))
                },
        )
    }
}
