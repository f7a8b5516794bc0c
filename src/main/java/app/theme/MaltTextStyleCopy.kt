package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Copies a typography entry with another font weight (and color); the copy goes through
 * [MaltTextStyle], so its weight check runs on the result.
 */
fun TextStyle.copy(fontWeight: FontWeight?, color: Color = this.color): TextStyle =
    MaltTextStyle(this).copy(fontWeight = fontWeight, color = color).value

/** The same copy called with the style as an argument. */
fun copy(style: TextStyle, fontWeight: FontWeight? = style.fontWeight): TextStyle =
    style.copy(fontWeight, style.color)
