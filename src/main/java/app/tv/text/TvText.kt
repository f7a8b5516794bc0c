/*
 * Draws every text style on the TV screens through thin composable wrappers, each of which ends in
 * one call to the Material3 Text. Public functions name a role on screen, such as header, menu
 * entry or description. Each one hands off to a preset that fixes only size and weight, and the
 * preset calls TvDefaultText with everything else left at its defaults. Where a wrapper takes a
 * focus or selection flag, the flag only picks one of two AppColors before the preset is called.
 * No preset sets letter spacing or font family, so all of them use maltFontFamily at -0.6 sp.
 */
package app.tv.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.maltFontFamily

/**
 * Every preset calls this, so its defaults decide everything except size, weight, color and
 * alignment. A null textAlign or fontStyle lets the value from style apply, while the values given
 * here override the matching fields of style.
 */
@Composable
fun TvDefaultText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppColors.titleColor,
    fontSize: TextUnit = 16.sp,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = FontWeight.Normal,
    fontFamily: FontFamily? = maltFontFamily,
    letterSpacing: TextUnit = (-0.6.sp),
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // Forwards each argument unchanged, so only direct callers can set overflow, maxLines or
    // onTextLayout, which the presets do not expose.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * True uses focusedTitleColor, false uses unFocusedTitleColor, both at 16 sp bold.
 */
@Composable
fun TvButtonText(
    modifier: Modifier = Modifier,
    text: String,
    focused: Boolean
) {
    TvBodyBoldText1(
        modifier = modifier,
        text = text,
        color = if (focused) AppColors.focusedTitleColor else AppColors.unFocusedTitleColor
    )
}

/**
 * 29 sp bold, the largest size here; alignment defaults to Start instead of the null used by
 * TvDefaultText.
 */
@Composable
fun TvHeader(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.titleColor,
    textAlign: TextAlign = TextAlign.Start
) {
    TvHeaderText(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign
    )
}

/**
 * 20 sp at normal weight, the same size as TvTitle but not bold.
 */
@Composable
fun TvPrimaryText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.titleColor,
    textAlign: TextAlign = TextAlign.Start
) {
    TvLargeText(
        modifier = modifier,
        color = color,
        text = text,
        textAlign = textAlign
    )
}

/**
 * 14 sp normal weight in descriptionColor unless the caller passes another color.
 */
@Composable
fun TvDescription(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.descriptionColor,
    textAlign: TextAlign = TextAlign.Start
) {
    TvSmallText(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign
    )
}

/**
 * 20 sp bold; takes no alignment, so textAlign stays null and style decides it.
 */
@Composable
fun TvTitle(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.titleColor
) {
    TvHeadline(
        color = color,
        modifier = modifier,
        text = text
    )
}
/**
 * 13 sp normal weight, the same caption preset that TvMenuDescription uses.
 */
@Composable
fun TvSecondaryText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.tvGray80
) {
    TvCaptionText(
        color = color,
        modifier = modifier,
        text = text
    )
}

/**
 * Selected maps to focusedTitleColor, otherwise unFocusedTitleColor, at 14 sp bold.
 */
@Composable
fun TvMenuTitle(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean
) {
    TvLabel(
        color = if (selected) AppColors.focusedTitleColor else AppColors.unFocusedTitleColor,
        modifier = modifier,
        text = text
    )
}

/**
 * Selection only swaps between the focused and unfocused description colors; the size stays 13 sp
 * either way.
 */
@Composable
fun TvMenuDescription(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean
) {
    TvCaptionText(
        color = if (selected) AppColors.focusedDescriptionColor else AppColors.unFocusedDescriptionColor,
        modifier = modifier,
        text = text
    )
}

/**
 * Gives the same result as TvButtonText, with selected in place of focused.
 */
@Composable
fun TvMenuText(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean
) {
    TvBodyBoldText1(
        modifier = modifier,
        text = text,
        color = if (selected) AppColors.focusedTitleColor else AppColors.unFocusedTitleColor
    )
}



/**
 * The only public preset, so any caller can use it with a free color; 16 sp bold.
 */
@Composable
fun TvBodyBoldText1(
    modifier: Modifier = Modifier,
    text: String,
    color: Color
) {
    TvDefaultText(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun TvLargeText(
    modifier: Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign
) {
    TvDefaultText(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 20.sp,
        textAlign = textAlign,
        fontWeight = FontWeight.Normal
    )
}

/**
 * Same 20 sp as TvLargeText, but bold and without alignment.
 */
@Composable
private fun TvHeadline(
    color: Color,
    modifier: Modifier,
    text: String
) {
    TvDefaultText(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * 13 sp, the smallest size in this file.
 */
@Composable
private fun TvCaptionText(
    color: Color,
    modifier: Modifier,
    text: String
) {
    TvDefaultText(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal
    )
}

@Composable
private fun TvSmallText(
    modifier: Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign
) {
    TvDefaultText(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        textAlign = textAlign
    )
}

@Composable
private fun TvHeaderText(
    modifier: Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign
) {
    TvDefaultText(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 29.sp,
        fontWeight = FontWeight.Bold,
        textAlign = textAlign
    )
}

/**
 * 14 sp like TvSmallText, but bold and without alignment.
 */
@Composable
private fun TvLabel(
    color: Color,
    modifier: Modifier,
    text: String
) {
    TvDefaultText(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
