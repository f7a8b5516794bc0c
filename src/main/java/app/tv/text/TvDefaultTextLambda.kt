/*
 * Stores every argument of one TvDefaultText call so the call can be replayed later as a
 * composable lambda with no parameters. The constructor captures the values, and invoke passes the
 * sixteen text and style values back to TvDefaultText. The three trailing integers travel along
 * but do not affect what is drawn.
 */
package app.tv.text

import kotlin.Unit
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import kotlin.Function1
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// Restart lambda that re-invokes TvDefaultText with the captured arguments.
class TvDefaultTextLambda(
    @JvmField val text: String?,
    @JvmField val modifier: Modifier,
    val color: Color,
    val fontSize: TextUnit,
    val fontStyle: FontStyle?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamily?,
    val letterSpacing: TextUnit,
    @JvmField val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val onTextLayout: Function1<TextLayoutResult, Unit>,
    @JvmField val style: TextStyle,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : @Composable () -> Unit {
    /**
     * changed, changed1 and defaults are kept from the restart form and not read.
     */
    @Composable
    override fun invoke() {
        // The constructor accepts null text, but !! makes invoke throw NullPointerException in
        // that case, so the failure shows up at recomposition rather than at construction.
        val text = this.text!!
        // Arguments are positional, so their order must match TvDefaultText's parameter list;
        // swapping two TextUnit values such as fontSize and letterSpacing would still compile.
        TvDefaultText(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style
        )
    }
}
