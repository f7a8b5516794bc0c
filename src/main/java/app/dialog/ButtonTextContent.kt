/*
 * Renders a fixed annotated string as row-scoped content, styled with the theme's primary text
 * color, medium weight and body1 style.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * Implements the row-scoped composable function type directly, so an instance can be passed
 * wherever a (RowScope) -> Unit composable slot is expected.
 */
class ButtonTextContent(
    private val text: AnnotatedString,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        p0: RowScope,
    ) {
        MaltText(
            text = text,
            modifier = Modifier.padding(0.dp),
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.W500,
            style = ThemeAccessor.typography.body1,
        )
    }
}
