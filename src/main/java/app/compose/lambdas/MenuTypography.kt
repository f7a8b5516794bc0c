/*
 * Bundles three text styles, one each for items, the title and the subtitle.
 */
package app.compose.lambdas

import androidx.compose.ui.text.TextStyle

data class MenuTypography(
    val item: TextStyle,
    val title: TextStyle,
    val subTitle: TextStyle,
) {}
