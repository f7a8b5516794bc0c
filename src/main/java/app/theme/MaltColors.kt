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
    val primary10 = Color(0xFF7979B1)
    val primary20 = Color(0xFF475945)
    val primary40 = Color(0xFF5BA873)
    val primaryText = Color(0xFFEEEEEE)
    val secondaryText = Color(0xFFEEEEEE)
    val tertiaryText = Color(0xFFEEEEEE)
    val disabledText = Color(0xFFEEEEEE)
    val divider = Color(0xFF996885)
    val dividerAlt = Color(0xFF4E666B)
    val gray10 = Color(0xFF7785BC)
    val gray20 = Color(0xFF515373)
    val gray30 = Color(0xFF49B265)
    val gray40 = Color(0xFF528CBC)
    val gray50 = Color(0xFF9264A3)
    val gray60 = Color(0xFF467391)
    val gray70 = Color(0xFFA38664)
    val gray80 = Color(0xFF5159AB)
    val gray90 = Color(0xFF818449)
    val opacity10 = Color(0xFF8C6FAA)
    val opacity20 = Color(0xFF4847AA)
    val opacity40 = Color(0xFFB07F90)
    val opacity60 = Color(0xFF4B795B)
    val opacity70 = Color(0xFFA5AAB4)
    val blue10 = Color(0xFF4472A9)
    val blue20 = Color(0xFF4E5FA1)
    val pink10 = Color(0xFF488F49)
    val red10 = Color(0xFF594F60)
    val yellow10 = Color(0xFF418388)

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
