package app.focus

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.maltFontFamily

/**
 * Malt design system typography for TV
 * Combines Text Styles (headings, titles, body) and Button Styles
 */
data class TvMaltTypography(
    // Heading styles
    val head10b: TextStyle = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = maltFontFamily,
        lineHeight = 40.sp,
        letterSpacing = (-1).sp
    ),
    val head20b: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = maltFontFamily,
        lineHeight = 28.sp,
        letterSpacing = (-1).sp
    ),

    // Title styles
    val title10b: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = maltFontFamily,
        lineHeight = 23.sp,
        letterSpacing = (-1).sp
    ),
    val title10m: TextStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = maltFontFamily,
        lineHeight = 23.sp,
        letterSpacing = (-1).sp
    ),
    val title20r: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 20.sp,
        letterSpacing = (-1).sp
    ),

    // Body styles
    val body10b: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = maltFontFamily
    ),
    val body10m: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = maltFontFamily
    ),
    val body10r: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily
    ),
    val body11r: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 20.sp
    ),
    val body20m: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = maltFontFamily,
        lineHeight = 18.sp
    ),
    val body20r: TextStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 18.sp
    ),

    // Caption styles
    val caption10r: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 16.sp,
        letterSpacing = (-1).sp
    ),
    val caption20r: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 15.sp
    ),
    val caption30r: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 14.sp,
        letterSpacing = (-1).sp
    ),
    val caption40r: TextStyle = TextStyle(
        fontSize = 9.5.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily
    ),

    // Button styles - Large
    val button34m: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = maltFontFamily,
        lineHeight = 17.sp,
        letterSpacing = (-1).sp
    ),
    val button34r: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 17.sp,
        letterSpacing = (-1).sp
    ),

    // Button styles - Medium
    val button32m: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = maltFontFamily,
        lineHeight = 16.sp,
        letterSpacing = (-1).sp
    ),
    val button32r: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 16.sp,
        letterSpacing = (-1).sp
    ),

    // Button styles - Small
    val button28m: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = maltFontFamily,
        lineHeight = 14.sp
    ),
    val button28r: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 14.sp
    ),

    // Button styles - Extra Small
    val button24m: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = maltFontFamily,
        lineHeight = 12.sp
    ),
    val button24r: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 12.sp
    ),

    // Button styles - Tiny
    val button22b: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = maltFontFamily,
        lineHeight = 11.sp,
        letterSpacing = 0.sp
    ),
    val button20m: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = maltFontFamily,
        lineHeight = 10.sp,
        letterSpacing = (-1).sp
    ),
    val button20r: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = maltFontFamily,
        lineHeight = 10.sp,
        letterSpacing = (-1).sp
    )
)
