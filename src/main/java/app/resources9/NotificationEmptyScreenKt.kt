/*
 * Shows an empty-state placeholder that fills its parent: an 80 dp drawable icon, a 12 dp gap,
 * then a themed message line, stacked in one centered column. Both the icon and the text come from
 * app resources.
 */
package app.resources9

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.wplay.R

@Composable
fun NotificationEmptyScreen() {
    // The Box's TopStart alignment applies only to children without their own alignment, and the
    // Column below sets Alignment.Center itself.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The Column wraps its content, so centering it places the whole icon-and-text group in
        // the middle of the Box.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_empty_notice),
                contentDescription = "empty icon",
                modifier = Modifier.size(80.dp),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The text color (opacity20) and style (subtitle2) are read from ThemeAccessor during
            // composition.
            MaltText(
                text = stringResource(id = R.string.notice_empty),
                color = ThemeAccessor.color.opacity20,
                style = ThemeAccessor.typography.subtitle2,
            )
        }
    }
}
