package app.tv.text

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of the TV screens, which are always dark. The grey scale is named by lightness:
 * tvGray90 is nearly white, tvGray20 nearly black. Focused items turn white with dark text; the
 * others keep light text on a dark grey fill, whose colour is also a focused item's text and check.
 */
object AppColors {
    val tvDarkBlack = Color(0xFF000000)
    val tvDefaultBlack = Color(0xFF101010)
    val tvDetailBlack = Color(0xFF141414)
    val tvDialogBackground = Color(0xFF222222)
    val tvBlack60 = Color(0x99000000)

    val tvGray20 = Color(0xFF333333)
    val tvGray50 = Color(0xFF808080)
    val tvGray60 = Color(0xFF999999)
    val tvGray70 = Color(0xFFB3B3B3)
    val tvGray80 = Color(0xFFCCCCCC)
    val tvGray90 = Color(0xFFE6E6E6)

    val tvWhite20 = Color(0x33FFFFFF)
    val tvWhite30 = Color(0x4DFFFFFF)
    val tvWhite50 = Color(0x80FFFFFF)
    val tvWhite90 = Color(0xE6FFFFFF)
    val tvBackground10 = Color(0x1AFFFFFF)
    val tvBackground50 = Color(0x80FFFFFF)

    val watchaPrimaryColor = Color(0xFFFF0558)
    val tvPrimary40 = watchaPrimaryColor.copy(alpha = 0.4f)
    val tvPrimary20 = watchaPrimaryColor.copy(alpha = 0.2f)
    val tvPrimary10 = watchaPrimaryColor.copy(alpha = 0.1f)
    val progressBarColor = watchaPrimaryColor

    val titleColor = Color(0xFFFFFFFF)
    val descriptionColor = tvGray70

    val focusedBackgroundColor = Color(0xFFFFFFFF)
    val unFocusedBackgroundColor = tvGray20
    val focusedTitleColor = tvDefaultBlack
    val unFocusedTitleColor = tvGray90
    val focusedDescriptionColor = tvGray20
    val unFocusedDescriptionColor = tvGray50
}
