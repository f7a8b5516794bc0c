package app.tv.injection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.ui.rating.MaltText
import app.theme.ThemeAccessor

class ButtonSubtitleContent(val text: String) : Function3<RowScope, Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: kotlin.Int) {
        // Scope and changed flags are unused; the text is always drawn with normal weight and
        // subtitle3 typography.
        MaltText(text, fontWeight = FontWeight.Normal, typo = ThemeAccessor.typography.subtitle3)
    }
}
