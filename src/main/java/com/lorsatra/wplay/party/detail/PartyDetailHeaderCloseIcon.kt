/*
 * Draws a close icon from a vector drawable, sized 18 dp and tinted with the theme's white.
 */
package com.lorsatra.wplay.party.detail

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.lorsatra.wplay.party.R
import app.theme.ThemeAccessor

@Composable
internal fun PartyDetailHeaderCloseIcon() {
    // The painter is remembered for its vector, so recomposition reuses it. The "close"
    // description gives screen readers a label.
    Icon(
        painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.malt_ic_close_20)),
        contentDescription = "close",
        modifier = Modifier.size(18.dp),
        tint = ThemeAccessor.color.white,
    )
}
