package app.tv.text

import kotlin.Unit as C_2
import androidx.compose.ui.Modifier as e_2
import androidx.compose.ui.text.TextStyle as Z_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.font.FontStyle as E_2
import androidx.compose.ui.text.font.FontWeight as I_2
import androidx.compose.ui.text.font.FontFamily as q_2
import kotlin.jvm.functions.Function1 as l_2
import kotlin.jvm.functions.Function2 as p_2
import androidx.compose.ui.text.style.TextAlign as j_2
import androidx.compose.ui.text.style.TextDecoration as k_2

// Restart lambda that re-invokes TvDefaultText with the captured arguments.
class TvDefaultTextLambda(
    @JvmField val text: String?,
    @JvmField val modifier: e_2,
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontStyle: E_2?,
    @JvmField val fontWeight: I_2?,
    @JvmField val fontFamily: q_2?,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: k_2?,
    @JvmField val textAlign: j_2?,
    @JvmField val lineHeight: Long,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val onTextLayout: l_2?,
    @JvmField val style: Z_2?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int,
) : p_2 {
    /**
     * o is the composer; o1 is ignored.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as androidx.compose.runtime.Composer
        // TvDefaultText needs a non-null string, so a null text throws here.
        val text = this.text!!
        // Only the first flag word gets bit 1 set to force recomposition; changed1 passes through
        // updateChangedFlags as is.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        val updateChangedFlags1 = updateChangedFlags(changed1)
        // Arguments go back in the exact captured order; swapping any of them would shift
        // parameters of the same type silently.
        TvText.TvDefaultText_fLXpl1I(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style, composer, updateChangedFlags,
            updateChangedFlags1, defaults
        )
        return C_2.INSTANCE
    }
}
