package app.theme

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.TextStyle as Z_2
import androidx.compose.ui.text.font.FontFamily as q_2

/**
 * 字体样式集合。
 */
@Stable
data class MaltTypography(
    val display1: Z_2,
    val display2: Z_2,
    val display3: Z_2,

    val h1: Z_2,
    val h2: Z_2,
    val h2Long: Z_2,
    val h3: Z_2,
    val h3Long: Z_2,
    val h4: Z_2,

    val subtitle1: Z_2,
    val subtitle2: Z_2,
    val subtitle3: Z_2,

    val body1: Z_2,
    val body2: Z_2,
    val body3: Z_2,
    val body4: Z_2,

    val caption9: Z_2,
    val caption10: Z_2,
    val caption11: Z_2,
    val caption12: Z_2,

    val badge10: Z_2,
    val badge14: Z_2,
) {

    /**
     * 每个样式都会以 [defaultFontFamily] 作为默认字体族。
     *
     * @param defaultFontFamily 默认字体族。若未指定，则使用 [MaltFonts.maltFontFamily]。
     */
    constructor(
        defaultFontFamily: q_2 = maltFontFamily,

        display1: Z_2 = TypographyDefaults.DisplayLarge,
        display2: Z_2 = TypographyDefaults.DisplayMedium,
        display3: Z_2 = TypographyDefaults.DisplaySmall,

        h1: Z_2 = TypographyDefaults.HeadlineLarge,
        h2: Z_2 = TypographyDefaults.HeadlineMedium,
        h2Long: Z_2 = TypographyDefaults.HeadlineSmall,
        h3: Z_2 = TypographyDefaults.TitleLarge,
        h3Long: Z_2 = TypographyDefaults.TitleMedium,
        h4: Z_2 = TypographyDefaults.TitleSmall,

        subtitle1: Z_2 = TypographyDefaults.BodyLarge,
        subtitle2: Z_2 = TypographyDefaults.BodyMedium,
        subtitle3: Z_2 = TypographyDefaults.BodySmall,

        body1: Z_2 = TypographyDefaults.LabelLarge,
        body2: Z_2 = TypographyDefaults.LabelMedium,
        body3: Z_2 = TypographyDefaults.LabelSmall,
        body4: Z_2 = TypographyDefaults.CaptionLarge,

        caption9: Z_2 = TypographyDefaults.CaptionMedium,
        caption10: Z_2 = TypographyDefaults.CaptionSmall,
        caption11: Z_2 = TypographyDefaults.Overline,
        caption12: Z_2 = TypographyDefaults.Footnote,

        badge10: Z_2 = TypographyDefaults.ButtonLarge,
        badge14: Z_2 = TypographyDefaults.ButtonSmall,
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
