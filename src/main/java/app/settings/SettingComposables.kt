package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ids.AppResources
import app.theme.ThemeAccessor

object SettingComposables {

    /**
     * Shared trailing slot for settings text fields: a close icon in secondary text colour, a 16dp
     * gap, then a check icon in the primary colour.
     */
    internal val settingTextFieldContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = AppResources.DrawableIds.malt_ic_close_input_20),
            contentDescription = "close",
            colorFilter = ColorFilter.tint(ThemeAccessor.color.secondaryText),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Image(
            painter = painterResource(id = AppResources.DrawableIds.malt_ic_check_24),
            contentDescription = "check",
            colorFilter = ColorFilter.tint(ThemeAccessor.color.primary10),
        )
    }
}
