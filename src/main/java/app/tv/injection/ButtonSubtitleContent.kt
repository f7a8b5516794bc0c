package app.tv.injection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.rating.MaltText
import app.theme.ThemeAccessor

class ButtonSubtitleContent(val text: String) : @Composable (RowScope) -> kotlin.Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Scope is unused; the text is always drawn with normal weight and
        // subtitle3 typography.
        MaltText(text, fontWeight = FontWeight.Normal, style = ThemeAccessor.typography.subtitle3)
    }
}
