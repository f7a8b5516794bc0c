package app.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * 字体样式集合。
 */
@Stable
data class MaltTypography(
    val display1: TextStyle,
    val display2: TextStyle,
    val display3: TextStyle,

    val h1: TextStyle,
    val h2: TextStyle,
    val h2Long: TextStyle,
    val h3: TextStyle,
    val h3Long: TextStyle,
    val h4: TextStyle,

    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val subtitle3: TextStyle,

    val body1: TextStyle,
    val body2: TextStyle,
    val body3: TextStyle,
    val body4: TextStyle,

    val caption9: TextStyle,
    val caption10: TextStyle,
    val caption11: TextStyle,
    val caption12: TextStyle,

    val badge10: TextStyle,
    val badge14: TextStyle,
) {

    /**
     * 每个样式都会以 [defaultFontFamily] 作为默认字体族。
     *
     * @param defaultFontFamily 默认字体族。若未指定，则使用 [MaltFonts.maltFontFamily]。
     */
    constructor(
        defaultFontFamily: FontFamily = maltFontFamily,

        display1: TextStyle = TypographyDefaults.DisplayLarge,
        display2: TextStyle = TypographyDefaults.DisplayMedium,
        display3: TextStyle = TypographyDefaults.DisplaySmall,

        h1: TextStyle = TypographyDefaults.HeadlineLarge,
        h2: TextStyle = TypographyDefaults.HeadlineMedium,
        h2Long: TextStyle = TypographyDefaults.HeadlineSmall,
        h3: TextStyle = TypographyDefaults.TitleLarge,
        h3Long: TextStyle = TypographyDefaults.TitleMedium,
        h4: TextStyle = TypographyDefaults.TitleSmall,

        subtitle1: TextStyle = TypographyDefaults.BodyLarge,
        subtitle2: TextStyle = TypographyDefaults.BodyMedium,
        subtitle3: TextStyle = TypographyDefaults.BodySmall,

        body1: TextStyle = TypographyDefaults.LabelLarge,
        body2: TextStyle = TypographyDefaults.LabelMedium,
        body3: TextStyle = TypographyDefaults.LabelSmall,
        body4: TextStyle = TypographyDefaults.CaptionLarge,

        caption9: TextStyle = TypographyDefaults.CaptionMedium,
        caption10: TextStyle = TypographyDefaults.CaptionSmall,
        caption11: TextStyle = TypographyDefaults.Overline,
        caption12: TextStyle = TypographyDefaults.Footnote,

        badge10: TextStyle = TypographyDefaults.ButtonLarge,
        badge14: TextStyle = TypographyDefaults.ButtonSmall,
    ) : this(
        display1 = display1.withDefaultFontFamily(defaultFontFamily),
        display2 = display2.withDefaultFontFamily(defaultFontFamily),
        display3 = display3.withDefaultFontFamily(defaultFontFamily),

        h1 = h1.withDefaultFontFamily(defaultFontFamily),
        h2 = h2.withDefaultFontFamily(defaultFontFamily),
        h2Long = h2Long.withDefaultFontFamily(defaultFontFamily),
        h3 = h3.withDefaultFontFamily(defaultFontFamily),
        h3Long = h3Long.withDefaultFontFamily(defaultFontFamily),
        h4 = h4.withDefaultFontFamily(defaultFontFamily),

        subtitle1 = subtitle1.withDefaultFontFamily(defaultFontFamily),
        subtitle2 = subtitle2.withDefaultFontFamily(defaultFontFamily),
        subtitle3 = subtitle3.withDefaultFontFamily(defaultFontFamily),

        body1 = body1.withDefaultFontFamily(defaultFontFamily),
        body2 = body2.withDefaultFontFamily(defaultFontFamily),
        body3 = body3.withDefaultFontFamily(defaultFontFamily),
        body4 = body4.withDefaultFontFamily(defaultFontFamily),

        caption9 = caption9.withDefaultFontFamily(defaultFontFamily),
        caption10 = caption10.withDefaultFontFamily(defaultFontFamily),
        caption11 = caption11.withDefaultFontFamily(defaultFontFamily),
        caption12 = caption12.withDefaultFontFamily(defaultFontFamily),

        badge10 = badge10.withDefaultFontFamily(defaultFontFamily),
        badge14 = badge14.withDefaultFontFamily(defaultFontFamily),
    )

}
