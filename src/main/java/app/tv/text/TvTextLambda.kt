package app.tv.text

import kotlin.Unit
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// Restart lambda shared by several TV text composables; kind selects which one is re-invoked.
// Kind 3 (TvIconButton) waits in TvTextLambda.2.kt.
class TvTextLambda : @Composable () -> Unit {
    @JvmField val kind: Int
    @JvmField val modifier: Modifier
    val color: Color
    val value: TextAlign
    @JvmField val content: Any?
    @JvmField val changed: Int
    @JvmField val defaults: Int

    /**
     * kind 0 to 2 picks description, primary text or header; content holds the text.
     */
    constructor(modifier: Modifier, text: String?, color: Color, value: TextAlign, changed: Int, defaults: Int, kind: Int) {
        this.kind = kind
        this.modifier = modifier
        content = text
        this.color = color
        this.value = value
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * changed and defaults are kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // A null text here fails the cast, so text kinds need a non-null string.
                val text = content as String
                TvDescription(modifier, text, color, value)
            }
            1 -> {
                val text = content as String
                TvPrimaryText(modifier, text, color, value)
            }
            else -> {
                val text = content as String
                TvHeader(modifier, text, color, value)
            }
        }
    }
}
