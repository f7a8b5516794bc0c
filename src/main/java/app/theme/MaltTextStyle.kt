/*
 * Wraps a Compose TextStyle and checks its weight against the type scale's allowed weights each
 * time one is built, logging any mismatch rather than rejecting it. copy and merge both build
 * through the constructor, so derived styles are checked again.
 */
package app.theme

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

@JvmInline
value class MaltTextStyle(
    val value: TextStyle
) {

    init {
        // The first entry with an equal font size and line height decides; a style that matches no
        // entry passes unchecked.
        TypographyDefaults.weightsByStyle
            .firstOrNull { (style, _) -> value.fontSize == style.fontSize && value.lineHeight == style.lineHeight }
            ?.let { (_, allowedWeights) ->
                if (value.fontWeight !in allowedWeights) {
                    Log.e("MaltTextStyle", "Font weight must be in $allowedWeights : $this")
                }
            }
    }

    fun copy(
        fontWeight: FontWeight? = value.fontWeight,
        shadow: androidx.compose.ui.graphics.Shadow? = value.shadow,
        lineHeight: TextUnit = value.lineHeight,
        color: Color = value.color,
        textAlign: TextAlign = value.textAlign,
        fontSize: TextUnit = value.fontSize,
    ) = MaltTextStyle(
        value.copy(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            shadow = shadow,
            textAlign = textAlign,
            lineHeight = lineHeight,
        )
    )

    /**
     * A null or default-equal argument returns this as is, with no new check.
     */
    fun merge(other: TextStyle? = null): MaltTextStyle =
        if (other == null || other == TextStyle.Default) {
            this
        } else {
            MaltTextStyle(value.merge(other))
        }
}
