package app.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * The Malt palette read by [ThemeAccessor.color]. The values are those of the malt_* colors in
 * res/values/colors.xml, so Compose screens match the XML views.
 */
@Stable
class MaltColors(val isDark: Boolean = true) {
    val background = Color(0xFF222222)
    val background10 = Color(0xFF222222)
    val background20 = Color(0xFF222222)
    val background30 = Color(0xFF222222)
    val background40 = Color(0xFF222222)
    val background50 = Color(0xFF222222)
    val background60 = Color(0xFF222222)
    val background80 = Color(0xFF222222)
    val background100 = Color(0xFF222222)
    val backgroundElevated = Color(0xFF222222)
    val backgroundElevatedAlt = Color(0xFF222222)
    val primary10 = Color(0xFFFF0558)
    val primary20 = Color(0xFFC9215A)
    val primary40 = Color(0xFF7B1037)
    val primaryText = Color(0xFFEEEEEE)
    val secondaryText = Color(0xFFEEEEEE)
    val tertiaryText = Color(0xFFEEEEEE)
    val disabledText = Color(0xFFEEEEEE)
    val divider = Color(0x33FFFFFF)
    val dividerAlt = Color(0x1AFFFFFF)
    val gray10 = Color(0xFF1A1A1A)
    val gray20 = Color(0xFF333333)
    val gray30 = Color(0xFF4C4C4C)
    val gray40 = Color(0xFF666666)
    val gray50 = Color(0xFF808080)
    val gray60 = Color(0xFF999999)
    val gray70 = Color(0xFFB2B2B2)
    val gray80 = Color(0xFFCCCCCC)
    val gray90 = Color(0xFFE6E6E6)
    val opacity10 = Color(0x1AFFFFFF)
    val opacity20 = Color(0x33FFFFFF)
    val opacity40 = Color(0x66FFFFFF)
    val opacity60 = Color(0x99FFFFFF)
    val opacity70 = Color(0xB3FFFFFF)
    val blue10 = Color(0xFF3D8BFF)
    val blue20 = Color(0xFF2B6FD6)
    val pink10 = Color(0xFFFF5C8A)
    val red10 = Color(0xFFFF4D4D)
    val yellow10 = Color(0xFFFFC83D)

    val dark = Color.Black
    val white = Color.White
    val transparent = Color.Transparent

    val blackOpacity15 = Color.Black.copy(alpha = 0.15f)
    val blackOpacity30 = Color.Black.copy(alpha = 0.3f)
    val blackOpacity40 = Color.Black.copy(alpha = 0.4f)
    val blackOpacity50 = Color.Black.copy(alpha = 0.5f)
    val blackOpacity60 = Color.Black.copy(alpha = 0.6f)
    val blackOpacity70 = Color.Black.copy(alpha = 0.7f)
    val blackOpacity80 = Color.Black.copy(alpha = 0.8f)
    val blackOpacity90 = Color.Black.copy(alpha = 0.9f)

    val whiteOpacity10 = Color.White.copy(alpha = 0.1f)
    val whiteOpacity15 = Color.White.copy(alpha = 0.15f)
    val whiteOpacity20 = Color.White.copy(alpha = 0.2f)
    val whiteOpacity30 = Color.White.copy(alpha = 0.3f)
    val whiteOpacity40 = Color.White.copy(alpha = 0.4f)
    val whiteOpacity50 = Color.White.copy(alpha = 0.5f)
    val whiteOpacity60 = Color.White.copy(alpha = 0.6f)
    val whiteOpacity70 = Color.White.copy(alpha = 0.7f)
    val whiteOpacity80 = Color.White.copy(alpha = 0.8f)
    val whiteOpacity90 = Color.White.copy(alpha = 0.9f)
}
