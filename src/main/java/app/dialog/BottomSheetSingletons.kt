/*
 * Defines composable lambdas for bottom sheet content as fields of an object. Each is created
 * once, when the object is first used, and the same instance is returned on every read.
 */
package app.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ids.DrawableIds
import app.ids.StringResources
import app.theme.ThemeAccessor

/**
 * Static lambda holders for bottom sheet composables.
 */
internal object BottomSheetSingletons {
    /**
     * Draws an 18dp close icon tinted with the theme's gray60.
     */
    val Lambda1 = @Composable {
        Icon(
            painter = painterResource(DrawableIds.malt_ic_close_20),
            contentDescription = stringResource(StringResources.close),
            modifier = Modifier.size(18.dp),
            tint = ThemeAccessor.color.gray60,
        )
    }
    val Lambda2 = @Composable { MaltBottomSheetHeader() }
    /**
     * Fixed literal title and subtitle, not string resources.
     */
    val Lambda3 = @Composable { BottomSheetTitles(title = "Title", subtitle = "Subtitle") }
    /**
     * The ColumnScope receiver lets this fill a column content slot with an empty full-width box
     * 200dp tall.
     */
    val Lambda4: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().height(200.dp))
    }
}
