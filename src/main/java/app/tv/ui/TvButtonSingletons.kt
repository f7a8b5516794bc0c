/*
 * Keeps shared composable lambdas for TV buttons as single instances, so callers reuse the same
 * values instead of building new lambdas.
 */
package app.tv.ui

import androidx.compose.foundation.layout.RowScope
import app.resources8.DrawableIds
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalContentColor

object TvButtonSingletons {
    /**
     * Tinted with the surrounding content color, so the 24 dp chevron follows the enclosing
     * surface's colors.
     */
    internal val backButtonIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.malt_ic_chevron_left_32),
            contentDescription = "back button",
            modifier = Modifier.size(24.dp),
            tint = LocalContentColor.current
        )
    }

    /**
     * Passes an empty lambda as TvBackButton's only argument.
     */
    internal val backButton: @Composable () -> Unit = { TvBackButton({}) }
}
