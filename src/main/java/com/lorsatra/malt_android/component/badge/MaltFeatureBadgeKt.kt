/*
 * A Compose badge 20dp tall, filled with the colour and shape that the spec gives. It shows either
 * the spec's string resource as caption text or, when that resource id is 0, the spec's image
 * scaled to fill the height.
 */
package com.lorsatra.malt_android.component.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.ThemeAccessor
import app.theme.copy
import app.ui.rating.MaltText

@Composable
fun MaltFeatureBadge(
    modifier: Modifier = Modifier,
    badge: MaltFeatureBadge.FeatureBadgeSpec
) {
    Box(
        modifier = modifier.height(20.dp).background(badge.backgroundAlt.color, badge.backgroundAlt.shape),
        contentAlignment = Alignment.Center,
    ) {
        // A text value of 0 picks the image branch. Any other value is passed to stringResource as
        // a resource id.
        if (badge.text != 0)
            MaltText(
                text = stringResource(badge.text),
                modifier = Modifier.padding(horizontal = 5.dp),
                style = ThemeAccessor.typography.caption12.copy(
                    fontWeight = FontWeight.W500
                ),
                color = ThemeAccessor.color.primaryText,
            )
        else
            Image(
                painter = painterResource(badge.imgRes),
                contentDescription = badge.nameCode,
                modifier = Modifier.height(18.dp).padding(horizontal = 2.dp),
                contentScale = ContentScale.FillHeight
            )
    }
}
