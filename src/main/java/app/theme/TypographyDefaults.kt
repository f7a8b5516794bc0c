package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The Malt type scale that [MaltTypography] starts from. Each size and line height pair is used by
 * one style only, so [weightsByStyle] can tell a style by them.
 */
object TypographyDefaults {
    private fun style(size: Int, lineHeight: Int, weight: FontWeight): TextStyle =
        TextStyle(fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)

    val DisplayLarge = style(32, 42, FontWeight.Bold)
    val DisplayMedium = style(28, 38, FontWeight.Bold)
    val DisplaySmall = style(24, 34, FontWeight.Bold)

    val HeadlineLarge = style(22, 30, FontWeight.Bold)
    val HeadlineMedium = style(20, 28, FontWeight.Bold)
    val HeadlineSmall = style(20, 30, FontWeight.Bold)
    val TitleLarge = style(18, 26, FontWeight.Bold)
    val TitleMedium = style(18, 28, FontWeight.Bold)
    val TitleSmall = style(16, 22, FontWeight.Bold)

    val BodyLarge = style(16, 24, FontWeight.Medium)
    val BodyMedium = style(15, 21, FontWeight.Medium)
    val BodySmall = style(14, 20, FontWeight.Medium)

    val LabelLarge = style(16, 26, FontWeight.Normal)
    val LabelMedium = style(15, 23, FontWeight.Normal)
    val LabelSmall = style(14, 21, FontWeight.Normal)
    val CaptionLarge = style(13, 18, FontWeight.Normal)

    val CaptionMedium = style(9, 12, FontWeight.Normal)
    val CaptionSmall = style(10, 14, FontWeight.Normal)
    val Overline = style(11, 16, FontWeight.Normal)
    val Footnote = style(12, 16, FontWeight.Normal)

    val ButtonLarge = style(10, 13, FontWeight.Bold)
    val ButtonSmall = style(14, 18, FontWeight.Bold)

    private val headings = listOf(FontWeight.Bold)
    private val subtitles = listOf(FontWeight.Medium, FontWeight.Bold)
    private val texts = listOf(FontWeight.Normal, FontWeight.Medium, FontWeight.Bold)

    /** The font weights each style allows. */
    val weightsByStyle: List<Pair<TextStyle, List<FontWeight>>> = listOf(
        DisplayLarge to headings, DisplayMedium to headings, DisplaySmall to headings,
        HeadlineLarge to headings, HeadlineMedium to headings, HeadlineSmall to headings,
        TitleLarge to headings, TitleMedium to headings, TitleSmall to headings,
        BodyLarge to subtitles, BodyMedium to subtitles, BodySmall to subtitles,
        LabelLarge to texts, LabelMedium to texts, LabelSmall to texts, CaptionLarge to texts,
        CaptionMedium to texts, CaptionSmall to texts, Overline to texts, Footnote to texts,
        ButtonLarge to headings, ButtonSmall to headings,
    )
}

/** A style that names no font family takes [fontFamily]; one that does keeps its own. */
internal fun TextStyle.withDefaultFontFamily(fontFamily: FontFamily): TextStyle =
    if (this.fontFamily != null) this else copy(fontFamily = fontFamily)
