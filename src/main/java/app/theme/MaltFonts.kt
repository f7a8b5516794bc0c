/*
 * Defines the app's only font family from three bundled font resources.
 */
package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.ids.FontRes

/**
 * The first entry takes Font's default Normal weight, alongside Medium and Bold.
 */
val maltFontFamily =
    FontFamily(
        Font(FontRes.pretendard_regular),
        Font(FontRes.pretendard_medium, FontWeight.Medium),
        Font(FontRes.pretendard_bold, FontWeight.Bold),
    )
