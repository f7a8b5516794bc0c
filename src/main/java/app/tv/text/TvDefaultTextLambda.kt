package app.tv.text

import kotlin.Unit as C_2
import androidx.compose.ui.Modifier as e_2
import androidx.compose.ui.text.TextStyle as Z_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontStyle as E_2
import androidx.compose.ui.text.font.FontWeight as I_2
import androidx.compose.ui.text.font.FontFamily as q_2
import kotlin.Function1 as l_2
import androidx.compose.ui.text.style.TextAlign as j_2
import androidx.compose.ui.text.style.TextDecoration as k_2

// Restart lambda that re-invokes TvDefaultText with the captured arguments.
class TvDefaultTextLambda(
    @JvmField val text: String?,
    @JvmField val modifier: e_2,
    val color: Color,
    val fontSize: TextUnit,
    val fontStyle: E_2?,
    @JvmField val fontWeight: I_2?,
    @JvmField val fontFamily: q_2?,
    val letterSpacing: TextUnit,
    @JvmField val textDecoration: k_2?,
    val textAlign: j_2?,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val onTextLayout: l_2<TextLayoutResult, C_2>,
    @JvmField val style: Z_2,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : @Composable () -> C_2 {
    /**
     * changed, changed1 and defaults are kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        // TvDefaultText needs a non-null string, so a null text throws here.
        val text = this.text!!
        // Arguments go back in the exact captured order; swapping any of them would shift
        // parameters of the same type silently.
        TvDefaultText(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style
        )
    }
}
