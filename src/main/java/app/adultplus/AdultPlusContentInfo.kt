/*
 * Shows one informational line: an 18 dp info icon and a localized note string, both tinted with
 * the theme's secondary text color, in a full-width row with 8 dp of vertical padding. The caller
 * can only adjust the outer modifier; the icon and text are fixed.
 */
package app.adultplus

import com.lorsatra.wplay.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

/**
 * The caller's modifier comes first in the chain, so the row's own full width and padding are
 * applied after whatever the caller sets.
 */
@Composable
internal fun AdultPlusContentInfo(
    modifier: Modifier = Modifier,
) {
    // Children are spaced 4 dp apart and centered vertically, so the icon lines up with the middle
    // of the text block.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes accessibility services skip the icon as decorative and
        // read only the text.
        Icon(
            painter = painterResource(id = R.drawable.malt_ic_info_18),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = ThemeAccessor.color.secondaryText,
        )
        MaltText(
            text = stringResource(R.string.adult_plus_info),
            color = ThemeAccessor.color.secondaryText,
            lineHeight = 23.sp,
            style = ThemeAccessor.typography.body2,
        )
    }
}
