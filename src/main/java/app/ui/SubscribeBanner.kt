/*
 * Renders a full-width rounded banner row holding an icon, a title and a small secondary button
 * that calls onClick. Icon size and spacing come from the theme size class and grow on medium and
 * larger screens. Colors and type come from ThemeAccessor.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.R
import app.theme.ScreenSize
import app.theme.ThemeAccessor
import app.ui.preview.MaltButton
import app.ui.preview.SecondaryMaltButtonColors
import app.ui.rating.MaltText

@Composable
fun MaltSubscribeBanner(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    iconRes: Int = R.drawable.malt_ic_watcha_circle,
    title: String,
    actionText: String,
    onClick: () -> Unit,
) {
    // This value is read once and reused below. At MEDIUM or larger the icon is 24dp and the title
    // gap is 19dp; otherwise they are 22dp and 15dp.
    val sizeClass = ThemeAccessor.sizeClass
    // The background is drawn before the padding, so the 16dp horizontal inset lies inside the
    // rounded fill.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = ThemeAccessor.color.background20,
                    shape = RoundedCornerShape(5.dp),
                ).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The icon is decorative, so it has no content description. Color.Unspecified keeps the
        // drawable's own colors instead of tinting it.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier =
                androidx.compose.ui
                    .Modifier
                    .size(
                        if (sizeClass >= ScreenSize.MEDIUM) 24.dp else 22.dp,
                    ),
            tint = Color.Unspecified,
        )
        androidx.compose.foundation.layout.Spacer(
            modifier =
                androidx.compose.ui
                    .Modifier
                    .width(4.dp),
        )
        MaltText(
            text = title,
            color = ThemeAccessor.color.primaryText,
            fontWeight = FontWeight.Medium,
            style = ThemeAccessor.typography.body3,
        )
        androidx.compose.foundation.layout.Spacer(
            modifier =
                androidx.compose.ui
                    .Modifier
                    .width(
                        if (sizeClass >= ScreenSize.MEDIUM) 19.dp else 15.dp,
                    ),
        )
        // The row sets no height or vertical padding, so the 11dp above and below the button helps
        // set the banner's height.
        MaltButton(
            size = app.ui.preview.MaltButtonSize.SMALL,
            text = actionText,
            leadingIconResId = null,
            modifier = androidx.compose.ui.Modifier.padding(vertical = 11.dp),
            colors = SecondaryMaltButtonColors(false),
            onClick = onClick,
        )
    }
}
