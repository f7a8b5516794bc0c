/*
 * Shows a full-width informational notice: an 18dp info icon beside a text string, both in the
 * theme's secondary text color, with 22dp of empty space above and below. The icon and text sit in
 * a row inside a column that only stacks the spacers around it.
 */
package adult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theater.DrawableIds
import app.theater.Strings
import app.theme.ThemeAccessor
import app.ui.rating.MaltText

@Composable
fun AdultPlusInfo() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(22.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon has no content description, so accessibility services read only the text
            // beside it.
            Icon(
                painter = painterResource(DrawableIds.malt_ic_info_18),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 3.dp)
                    .size(18.dp),
                tint = ThemeAccessor.color.secondaryText
            )
            Spacer(Modifier.width(4.dp))
            // Long strings wrap inside the remaining row width, below the icon's top edge.
            MaltText(
                text = stringResource(Strings.adult_plus_info),
                color = ThemeAccessor.color.secondaryText,
                lineHeight = 23.sp,
                style = ThemeAccessor.typography.body2
            )
        }
        Spacer(Modifier.height(22.dp))
    }
}
