/*
 * Draws one row of the ending menu as a clickable TV surface holding a tinted icon and a bold
 * title. When the surface gains focus it swaps its background and content colors, and the icon and
 * the text both read the content color from LocalContentColor, so the whole row follows that swap.
 * Callers pass a FocusRequester so that focus can be moved onto the item.
 */
package ending

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.Surface
import app.tv.text.TvBodyBoldText1
import app.tv.text.AppColors.focusedBackgroundColor
import app.tv.text.AppColors.focusedTitleColor
import app.tv.text.AppColors.unFocusedBackgroundColor
import app.tv.text.AppColors.unFocusedTitleColor

@Composable
internal fun EndingMenuItemUi(
    @DrawableRes icon: Int,
    title: String,
    onClick: () -> Unit,
    focusRequester: FocusRequester = FocusRequester(),
) {
    // The focused scale is 1, so focus shows only as a color change and not as a zoom, and the
    // zero corner radius keeps the row square.
    Surface(
        onClick = { onClick() },
        shape = ClickableSurfaceDefaults.shape(shape = RoundedCornerShape(0.dp)),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = unFocusedBackgroundColor,
            contentColor = unFocusedTitleColor,
            focusedContainerColor = focusedBackgroundColor,
            focusedContentColor = focusedTitleColor
        ),
        scale = ClickableSurfaceDefaults.scale(
            focusedScale = 1f,
        ),
        modifier = Modifier
            .width(311.5.dp)
            .height(33.dp)
            .focusRequester(focusRequester)

    ) {
        // The row measures only its content, so the icon and title sit together as one centered
        // group inside the fixed 311.5 by 33 dp surface.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.align(Alignment.Center)
        ) {
            Spacer(Modifier.width(10.dp))
            // Tinting with the current content color replaces the drawable's own colors, so the
            // icon turns the focused or unfocused title color along with the text.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "icon",
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(LocalContentColor.current),
            )
            Spacer(Modifier.width(10.dp))

            // The title reads the same content color as the icon, so the two always match.
            TvBodyBoldText1(
                text = title,
                color = LocalContentColor.current,
            )
        }

    }
}
